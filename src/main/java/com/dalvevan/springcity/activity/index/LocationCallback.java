package com.dalvevan.springcity.activity.index;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;
import com.dalvevan.springcity.config.AppConfig;

/**
 * On each fix, it stores the coordinates as strings and starts a reverse geocode, whose result
 * goes to AddressSearchListener.
 */
final class LocationCallback implements LocationListener {

	LocationCallback(IndexActivity indexactivity) {	 
		activity = indexactivity;
	}

	public final void onLocationChanged(Location location) {
		// GeoPoint takes microdegrees; for example, latitude 26.5 becomes 26500000. The cast
		// truncates rather than rounds.
		int i = (int) (location.getLatitude() * 1000000D);
		int j = (int) (location.getLongitude() * 1000000D);
		String s = String.valueOf(location.getLatitude()).toString();
		String s1 = String.valueOf(location.getLongitude()).toString();
		AppConfig.userLatitude = s;
		AppConfig.userLongitude = s1;
		MKSearch mksearch = new MKSearch();
		mksearch.init(activity.mapManager,
				new AddressSearchListener(activity));
		mksearch.reverseGeocode(new GeoPoint(i, j));
	}

	final IndexActivity activity;
}
