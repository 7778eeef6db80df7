package com.dalvevan.springcity.activity.index;

import com.google.gson.reflect.TypeToken;
import com.dalvevan.springcity.model.dest.WeatherInfo;

import java.util.List;

/**
 * Captures the generic type List<WeatherInfo> for Gson, which type erasure would otherwise lose.
 */
final class DestListAdapter$1$1 extends TypeToken<List<WeatherInfo>> {

	DestListAdapter$1$1(DestListAdapter$1 task) {
		super();
		weatherTask = task;
	}

	final DestListAdapter$1 weatherTask;
}
