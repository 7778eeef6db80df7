package com.dalvevan.springcity.activity.index;

import android.util.Log;

import com.dalvevan.springcity.config.CityDefaults;

/**
 * Fallback: if no location has matched a city within 5 seconds, it matches the configured default
 * address instead.
 */
final class IndexActivity$1 extends Thread {

	IndexActivity$1(IndexActivity indexactivity) {
		super();
		activity = indexactivity;
	}

	public final void run() {
		try {
			// 若5秒后还没获取到经纬度，暂时使用默认地址进行搜索
			sleep(5000L);
			if (activity.searchPending) {
				Log.e("33333333333", "333333333");
				// This runs on the worker thread, so the network call in matchCityFromAddress
				// stays off the UI thread.
				activity.matchCityFromAddress(CityDefaults.defaultLocationName);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	final IndexActivity activity;
}
