/*
 * Passes location fixes to a DeviceBridge: each new fix is stored in the bridge's lastLocation
 * before DeviceBridge.onLocationUpdated is called, so that call can read the fresh value. Provider
 * and status events are ignored.
 */
package com.bravator.sdk.bridge;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationForwarder implements LocationListener {
	private DeviceBridge tracker;

	LocationForwarder(DeviceBridge tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onLocationChanged(Location location) {
		this.tracker.lastLocation = location;
		DeviceBridge.onLocationUpdated(this.tracker);
	}

	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle bundle) {
	}
}
