/*
 * Wrapper whose single list holds the parsed weather entries.
 */
package com.dalvevan.springcity.model;

import java.util.List;

/** 天气列表, 接口返回的数组被包成 {"weather":[...]} */
public class WeatherList {
	private List<Weather> weather;

	public List<Weather> getWeather() {
		return weather;
	}
}
