/*
 * Applies requests posted to this Handler to one AdContainer on the thread that owns the handler's
 * Looper. The message code picks the action, and any payload comes from the message's Bundle. The
 * resize and leave-behind cases change the container's state field, and the close case reads that
 * field to choose a close routine. Hide, show, transparent and resize changes are reported to the
 * page script through window.ormmaview.fireChangeEvent.
 */
package com.bravator.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class OrmmaViewHandler extends Handler {
	/**
	 * Set once in the constructor, and every message case acts on it.
	 */
	private AdContainer view;

	OrmmaViewHandler(AdContainer view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Message.getData creates an empty Bundle when none was attached, so the lookups below
		// return null or 0 rather than throwing.
		Bundle data = msg.getData();
		switch (msg.what) {
		case 1007:
			this.view.expand(data);
			break;
		case 1004:
			AdContainer.applyProperties(this.view, data);
			break;
		case 1008:
			this.view.open(data);
			break;
		case 1013:
			// The callback name is stored before loadUrl so that OrmmaWebViewClient.onPageFinished
			// or onReceivedError can find it and call it once. A missing load_width or load_height
			// reads as 0.
			String url = data.getString("load_url");
			String onloadCallback = data.getString("onloadCallback");
			this.view.onloadCallback = onloadCallback;
			this.view.loadUrl(url);
			int width = data.getInt("load_width");
			int height = data.getInt("load_height");
			ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			this.view.invalidate();
			this.view.requestLayout();
			break;
		case 1000:
			this.view.state = ViewState.RESIZED;
			ViewGroup.LayoutParams lp = this.view.getLayoutParams();
			// A missing key keeps the current value: a Bundle holding only resize_width=320 leaves
			// the height unchanged, sets the width to 320 and reports both to the page.
			lp.height = data.getInt("resize_height", lp.height);
			lp.width = data.getInt("resize_width", lp.width);
			String js = "window.ormmaview.fireChangeEvent({ state: 'resized', size: { width: "
					+ lp.width + ", height: " + lp.height + "}});";
			this.view.injectJavaScript(js);
			this.view.requestLayout();
			if (this.view.getListener() != null) {
				this.view.getListener();
			}
			break;
		case 1001:
			// LEFT_BEHIND and HIDDEN run no state-specific routine, but finishClose runs after the
			// switch in every state.
			switch (this.view.state) {
			case LEFT_BEHIND:
				break;
			case DEFAULT:
				this.view.closeDefault();
				break;
			case EXPANDED:
				this.view.closeExpanded();
				break;
			case RESIZED:
				this.view.closeResized();
				break;
			case HIDDEN:
				break;
			}
			this.view.finishClose();
			break;
		case 1006:
			this.view.state = ViewState.LEFT_BEHIND;
			break;
		case 1002:
			FrameLayout frameToHide = (FrameLayout) this.view.getRootView()
					.findViewById(101);
			// The frame with id 101 is hidden only when it is the container's direct parent;
			// otherwise only the container is hidden.
			if (this.view.getParent() == frameToHide) {
				frameToHide.setVisibility(View.GONE);
			}
			this.view.setVisibility(View.GONE);
			js = "window.ormmaview.fireChangeEvent({ state: 'hidden' });";
			this.view.injectJavaScript(js);
			break;
		case 1012:
			// INVISIBLE keeps the view's layout space, unlike the GONE used by the hide case.
			this.view.setVisibility(View.INVISIBLE);
			js = "window.ormmaview.fireChangeEvent({ state: 'transparent' });";
			this.view.injectJavaScript(js);
			break;
		case 1003:
			FrameLayout frameToShow = (FrameLayout) this.view.getRootView()
					.findViewById(101);
			if (this.view.getParent() == frameToShow) {
				frameToShow.setVisibility(View.VISIBLE);
			}
			this.view.setVisibility(View.VISIBLE);
			js = "window.ormmaview.fireChangeEvent({ state: 'default' });";
			this.view.injectJavaScript(js);
			break;
		case 1005:
			if (this.view.getListener() != null) {
				this.view.getListener();
			}
			break;
		case 1009:
			String message = data.getString("message");
			String action = data.getString("action");
			js = "window.ormmaview.fireErrorEvent(\"" + message + "\", \"" + action
					+ "\")";
			this.view.injectJavaScript(js);
			break;
		case 1011:
			// Nothing happens without a preset animation. For the in type the view is made visible
			// first so the animation can be seen, and the animation listener is cleared after the
			// start.
			if (this.view.animation != null) {
				int animationType = data.getInt("animationType");
				if (animationType == AdJsBridge.ANIMATION_TYPE_IN) {
					this.view.setVisibility(View.VISIBLE);
				}
				this.view.startAnimation(this.view.animation);
				this.view.setAnimationListener(null);
			}
			break;
		default:
			break;
		}
		// Runs after every case, including unknown codes.
		super.handleMessage(msg);
	}
}
