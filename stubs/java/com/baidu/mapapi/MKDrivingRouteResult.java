package com.baidu.mapapi;

// Stand-in for the map SDK's driving-route result (SDK not served): only passed through MKSearchListener, never filled.
public class MKDrivingRouteResult {
}
