package com.baidu.mapapi;

// Stand-in for the map SDK's transit-route result (SDK not served): only passed through MKSearchListener, never filled.
public class MKTransitRouteResult {
}
