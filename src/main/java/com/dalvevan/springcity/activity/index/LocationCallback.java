/*
 * Handles each location fix from Baidu location updates: it saves the coordinates in AppConfig as
 * decimal strings and reverse-geocodes them, passing the result to AddressSearchListener for the
 * same IndexActivity.
 */
package com.dalvevan.springcity.activity.index;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;
import com.dalvevan.springcity.config.AppConfig;

final class LocationCallback implements LocationListener {

	LocationCallback(IndexActivity indexactivity) {	 
		activity = indexactivity;
	}

	public final void onLocationChanged(Location location) {
		// GeoPoint takes microdegrees, and the int cast truncates, so 30.2741234 becomes 30274123.
		int latitudeE6 = (int) (location.getLatitude() * 1000000D);
		int longitudeE6 = (int) (location.getLongitude() * 1000000D);
		AppConfig.userLatitude = String.valueOf(location.getLatitude());
		AppConfig.userLongitude = String.valueOf(location.getLongitude());
		// A new MKSearch is created for every fix, so each update starts its own reverse geocode.
		MKSearch mksearch = new MKSearch();
		mksearch.init(activity.mapManager,
				new AddressSearchListener(activity));
		mksearch.reverseGeocode(new GeoPoint(latitudeE6, longitudeE6));
	}

	final IndexActivity activity;
}
