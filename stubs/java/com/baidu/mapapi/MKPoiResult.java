package com.baidu.mapapi;

// Stand-in for the map SDK's point-of-interest search result (SDK not served): only passed through MKSearchListener, never filled.
public class MKPoiResult {
}
