// Stand-in for the ad SDK's WQAdEventListener: the banner's event callbacks.
package com.bravator.sdk;

public interface WQAdEventListener {
	void onWQAdReceived(WQAdView view);

	void onWQAdFailed(WQAdView view);

	void onWQAdLoadTimeout(WQAdView view);

	void onWQAdDismiss(WQAdView view);
}
