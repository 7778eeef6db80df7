// Stand-in for the ad SDK's WQAdView: the banner frame. init() sets up its ad WebView with the SDK's script
// bridges; with no ad service behind it, it then reports through WQAdViewHandler that no ad came.
package com.bravator.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bravator.sdk.bridge.CacheDownloader;
import com.bravator.sdk.bridge.FailUrlStore;
import com.bravator.sdk.bridge.JsHttpBridge;
import com.bravator.sdk.bridge.KeyValueStore;

public class WQAdView extends FrameLayout {
	WQAdEventListener adListener;
	AdContainer[] containers;
	final Refresher refresher = new Refresher();
	private final WQAdViewHandler handler = new WQAdViewHandler(this);

	static final class Refresher {
		void reset() {
			// no ad is refreshed in the stand-in
		}
	}

	public WQAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdEventListener(WQAdEventListener listener) {
		adListener = listener;
	}

	WQAdEventListener getListener() {
		return adListener;
	}

	public void init(String appId, String appKey) {
		Context c = getContext();
		AdContainer ad = new AdContainer(c);
		containers = new AdContainer[3];
		containers[0] = ad;
		AdJsBridge bridge = new AdJsBridge(containers, this);
		ad.jsBridge = bridge;
		ad.addJavascriptInterface(bridge, "WQAdJsBridge");
		ad.addJavascriptInterface(new KeyValueStore(ad, c), "WQKeyValue");
		ad.addJavascriptInterface(new FailUrlStore(c), "WQFailUrl");
		ad.addJavascriptInterface(new JsHttpBridge(c, ad), "WQJsHttp");
		ad.addJavascriptInterface(new CacheDownloader(ad, c), "WQCacheDownloader");
		addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		notifyAdFailed();
	}

	void onLoadFailed() {
		notifyAdFailed();
	}

	void notifyAdReceived() {
		handler.sendEmptyMessage(1002);
	}

	void notifyAdFailed() {
		handler.sendEmptyMessage(1003);
	}

	void notifyAdLoadTimeout() {
		handler.sendEmptyMessage(1004);
	}

	void notifyAdDismiss() {
		handler.sendEmptyMessage(1007);
	}

	void notifyAdClick() {
		handler.sendEmptyMessage(1008);
	}

	void notifyAdClickFail() {
		handler.sendEmptyMessage(1009);
	}

	void notifyAdView() {
		handler.sendEmptyMessage(1010);
	}

	void notifyAdViewFail() {
		handler.sendEmptyMessage(1011);
	}

	void closeAdView() {
		handler.sendEmptyMessage(1005);
	}

	void showAdView() {
		handler.sendEmptyMessage(1006);
	}

	boolean isViewable() {
		return getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE;
	}

	boolean isInWindow() {
		return getGlobalVisibleRect(new Rect());
	}
}
