// Stand-in for the ad SDK's AdContainer: the ad WebView that the present bridges, OrmmaWebViewClient and
// OrmmaViewHandler work on (no ad service behind it). UI changes go through OrmmaViewHandler's messages.
package com.bravator.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;

import java.util.Locale;

import com.bravator.sdk.bridge.BaseBridge;

public class AdContainer extends WebView {
	Context context;
	String sdkSrc;
	String onloadCallback;
	ViewState state = ViewState.DEFAULT;
	Animation animation;
	Animation.AnimationListener animationListener;
	BaseBridge jsBridge;
	AdContainer scriptRunner = this;
	private final Handler handler = new OrmmaViewHandler(this);
	private String currentUrl;
	private boolean loaded, changeable;

	public AdContainer(Context context) {
		super(context);
		this.context = context;
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new OrmmaWebViewClient(this));
	}

	private void send(int what, Bundle data) {
		Message m = handler.obtainMessage(what);
		m.setData(data);
		handler.sendMessage(m);
	}

	void loadUrl(String url, String onloadCallback, int width, int height) {
		Bundle b = new Bundle();
		b.putString("load_url", url);
		b.putString("onloadCallback", onloadCallback);
		b.putInt("load_width", width);
		b.putInt("load_height", height);
		send(1013, b);
	}

	void play(Animation animation, int type) {
		this.animation = animation;
		Bundle b = new Bundle();
		b.putInt("animationType", type);
		send(1011, b);
	}

	void show() {
		send(1003, new Bundle());
	}

	void hide() {
		send(1002, new Bundle());
	}

	void makeTransparent() {
		send(1012, new Bundle());
	}

	void setChangeable(boolean changeable) {
		this.changeable = changeable;
	}

	boolean isChangeable() {
		return changeable;
	}

	boolean isLocked() {
		return false;
	}

	String getExpandState() {
		return state.toString().toLowerCase(Locale.getDefault());
	}

	void expand(Bundle data) {
		state = ViewState.EXPANDED;
		setSize(ViewGroup.LayoutParams.MATCH_PARENT);
		injectJavaScript("window.ormmaview.fireChangeEvent({ state: 'expanded' });");
	}

	static void applyProperties(AdContainer view, Bundle data) {
		// the stand-in has no expand properties to apply
	}

	void open(Bundle data) {
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getString("url")))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	WQAdEventListener getListener() {
		return getParent() instanceof WQAdView ? ((WQAdView) getParent()).adListener : null;
	}

	private void setSize(int size) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.width = lp.height = size;
			requestLayout();
		}
	}

	void closeDefault() {
		state = ViewState.HIDDEN;
		setVisibility(GONE);
	}

	void closeExpanded() {
		state = ViewState.DEFAULT;
		setSize(ViewGroup.LayoutParams.MATCH_PARENT);
	}

	void closeResized() {
		closeExpanded();
	}

	void finishClose() {
		injectJavaScript("window.ormmaview.fireChangeEvent({ state: '" + getExpandState() + "' });");
	}

	void setAnimationListener(Animation.AnimationListener listener) {
		animationListener = listener;
	}

	void injectJavaScript(final String js) {
		handler.post(new Runnable() {
			public void run() {
				loadUrl("javascript:" + js);
			}
		});
	}

	public void loadJavaScript(String js) {
		injectJavaScript(js);
	}

	void setCurrentUrl(String url) {
		currentUrl = url;
	}

	void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	boolean handleUrl(Uri uri) {
		return false;
	}

	void setActive(boolean active) {
		if (active)
			onResume();
		else
			onPause();
	}
}
