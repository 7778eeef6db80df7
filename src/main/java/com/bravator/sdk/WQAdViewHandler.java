/*
 * Turns messages posted for a WQAdView into calls on its adListener: received, failed, load
 * timeout and dismiss. Two codes also change the view. One resets the refresher and sets the third
 * container's activity to match visibility; the other shows the view and activates that container.
 * Several codes only query getListener.
 */
package com.bravator.sdk;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class WQAdViewHandler extends Handler {
	private WQAdView adView;

	WQAdViewHandler(WQAdView adView) {
		this.adView = adView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1007:
			// When adListener is null the event is dropped.
			if (this.adView.adListener != null) {
				this.adView.adListener.onWQAdDismiss(this.adView);
			}
			break;
		case 1008:
			if (this.adView.getListener() != null) {
				this.adView.getListener();
			}
			break;
		case 1009:
			if (this.adView.getListener() != null) {
				this.adView.getListener();
			}
			break;
		case 1010:
			if (this.adView.getListener() != null) {
				this.adView.getListener();
			}
			break;
		case 1011:
			if (this.adView.getListener() != null) {
				this.adView.getListener();
			}
			break;
		case 1005:
			this.adView.refresher.reset();
			// Visible only when both the view and its window are VISIBLE. A visible view in a
			// hidden window gives setActive(false).
			boolean visible = false;
			if (this.adView.getVisibility() == View.VISIBLE
					&& this.adView.getWindowVisibility() == View.VISIBLE) {
				visible = true;
			}
			// Both the array and slot 2 are null-checked before use.
			if (this.adView.containers != null && this.adView.containers[2] != null) {
				this.adView.containers[2].setActive(visible);
			}
			if (this.adView.adListener != null) {
				this.adView.adListener.onWQAdDismiss(this.adView);
			}
			break;
		case 1006:
			// Unlike the previous case, this activates the container without checking window
			// visibility.
			this.adView.setVisibility(View.VISIBLE);
			if (this.adView.containers != null && this.adView.containers[2] != null) {
				this.adView.containers[2].setActive(true);
			}
			break;
		case 1002:
			if (this.adView.adListener != null) {
				this.adView.adListener.onWQAdReceived(this.adView);
			}
			break;
		case 1003:
			if (this.adView.adListener != null) {
				this.adView.adListener.onWQAdFailed(this.adView);
			}
			break;
		case 1004:
			if (this.adView.adListener != null) {
				this.adView.adListener.onWQAdLoadTimeout(this.adView);
			}
			break;
		default:
			break;
		}
		// Runs after every case, including unknown codes.
		super.handleMessage(msg);
	}
}
