package com.baidu.mapapi;

// Stand-in for the map SDK's manager and its location manager (SDK not served). The device is still:
// its fix is the system property baidu.location ("lat,lon"), else the app's default city coordinates
// (CityDefaults). A still device never moves past the notify distance, so each listener gets one fix,
// posted to the main looper once it is registered and the manager is started.

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.dalvevan.springcity.config.CityDefaults;
import java.util.ArrayList;
import java.util.List;

public class BMapManager {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final LocationManager locationManager = new LocationManager();
	private boolean started;

	public BMapManager(Context context) {}

	public LocationManager getLocationManager() { return locationManager; }

	public boolean start() {
		started = true;
		for (LocationListener l : locationManager.listeners) locationManager.post(l);
		return true;
	}

	public boolean stop() {
		started = false;
		main.removeCallbacksAndMessages(null);
		return true;
	}

	public void destroy() { stop(); locationManager.listeners.clear(); }

	public class LocationManager {
		final List<LocationListener> listeners = new ArrayList<LocationListener>();

		/** Interval in seconds and distance in metres between notifications; a still device gives one fix. */
		public void setNotifyInternal(int seconds, int metres) {}

		public void requestLocationUpdates(LocationListener l) {
			if (listeners.contains(l)) return;
			listeners.add(l);
			if (started) post(l);
		}

		public void removeUpdates(LocationListener l) { listeners.remove(l); }

		void post(final LocationListener l) {
			main.post(() -> { if (started && listeners.contains(l)) l.onLocationChanged(fix()); });
		}
	}

	static Location fix() {
		String[] p = System.getProperty("baidu.location",
				CityDefaults.defaultLatitude + "," + CityDefaults.defaultLongitude).split(",");
		Location loc = new Location("gps");
		loc.setLatitude(Double.parseDouble(p[0].trim()));
		loc.setLongitude(Double.parseDouble(p[1].trim()));
		loc.setTime(System.currentTimeMillis());
		return loc;
	}
}
