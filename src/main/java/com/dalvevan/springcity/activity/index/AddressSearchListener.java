package com.dalvevan.springcity.activity.index;

import android.util.Log;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.CityDefaults;

/**
 * Handles reverse-geocode results only; every other search callback is left empty.
 */
final class AddressSearchListener implements MKSearchListener {

	final IndexActivity activity;

	AddressSearchListener(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGetAddrResult(MKAddrInfo res, int error) {
		// Results are ignored unless the activity has flagged a search as pending.
		if (activity.searchPending) {
			if (res == null) {
				Log.e("没得到地址", "jinl ");
				// With no result, both currentName and provinceName fall back to the default
				// location name, and city matching still runs, so the page always gets a city.
				AppConfig.currentName = AppConfig.provinceName = CityDefaults.defaultLocationName;
				matchCity(CityDefaults.defaultLocationName);
				return;
			}
			GeoPoint pt = res.geoPt;
			AppConfig.currentName = AppConfig.provinceName = res.strAddr;
			Log.e("地址=====", res.strAddr);

			// The full address string, not a parsed city, is passed on for matching.
			matchCity(res.strAddr);
		}
	}

	/** Results arrive on the UI thread; the match makes a blocking network call, so it runs on a worker thread. */
	private void matchCity(final String address) {
		new Thread(() -> activity.matchCityFromAddress(address)).start();
	}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult busResult,
			int result) {
	}

	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult driveResult,
			int result) {
	}

	@Override
	public final void onGetPoiResult(MKPoiResult res, int arg1, int error) {
	}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult res, int error) {
	}

	@Override
	public final void onGetTransitRouteResult(
			MKTransitRouteResult transitResult, int result) {
	}

	@Override
	public final void onGetWalkingRouteResult(
			MKWalkingRouteResult walkingResult, int result) {
	}
}
