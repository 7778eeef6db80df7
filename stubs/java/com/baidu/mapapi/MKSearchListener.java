package com.baidu.mapapi;

// Stand-in for the map SDK's search callback interface (SDK not served); only onGetAddrResult is ever called here.
public interface MKSearchListener {
	void onGetAddrResult(MKAddrInfo res, int error);
	void onGetBusDetailResult(MKBusLineResult res, int error);
	void onGetDrivingRouteResult(MKDrivingRouteResult res, int error);
	void onGetPoiResult(MKPoiResult res, int type, int error);
	void onGetSuggestionResult(MKSuggestionResult res, int error);
	void onGetTransitRouteResult(MKTransitRouteResult res, int error);
	void onGetWalkingRouteResult(MKWalkingRouteResult res, int error);
}
