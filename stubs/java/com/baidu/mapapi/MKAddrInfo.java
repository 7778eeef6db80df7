package com.baidu.mapapi;

// Stand-in for the map SDK's address result (SDK not served): the point searched and its address.
public class MKAddrInfo {
	public GeoPoint geoPt;
	public String strAddr;
}
