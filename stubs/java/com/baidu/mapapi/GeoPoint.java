package com.baidu.mapapi;

// Stand-in for the map SDK's GeoPoint (SDK not served): a point in microdegrees (degrees * 1e6).
public class GeoPoint {
	private final int latE6, lonE6;

	public GeoPoint(int latE6, int lonE6) { this.latE6 = latE6; this.lonE6 = lonE6; }
	public int getLatitudeE6() { return latE6; }
	public int getLongitudeE6() { return lonE6; }
}
