// Stand-in for the ad SDK's DeviceBridge: keeps the last location LocationForwarder hands over (no script is told of it here).
package com.bravator.sdk.bridge;

import android.location.Location;

public class DeviceBridge extends BaseBridge {
	Location lastLocation;

	static void onLocationUpdated(DeviceBridge bridge) {
	}
}
