// Stand-in for the ad SDK's AdState: the expand state name AdJsBridge compares with.
package com.bravator.sdk;

public enum AdState {
	EXPANDED
}
