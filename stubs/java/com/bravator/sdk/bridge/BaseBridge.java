// Stand-in for the ad SDK's BaseBridge: base of the objects shown to the ad's script; keeps the context and SDK source given at page load.
package com.bravator.sdk.bridge;

import android.content.Context;

public class BaseBridge {
	protected Context pageContext;
	protected String sdkSrc;

	public void init(Context context, String sdkSrc) {
		this.pageContext = context;
		this.sdkSrc = sdkSrc;
	}
}
