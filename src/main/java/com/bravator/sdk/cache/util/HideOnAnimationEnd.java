/*
 * Animation listener that sets a RelativeLayout to GONE when the animation ends, so a hide
 * animation also frees the layout's space.
 */
package com.bravator.sdk.cache.util;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

final class HideOnAnimationEnd implements Animation.AnimationListener {
	private final RelativeLayout layout;

	HideOnAnimationEnd(RelativeLayout layout) {
		this.layout = layout;
	}

	public final void onAnimationEnd(Animation arg0) {
		layout.setVisibility(View.GONE);
	}

	public final void onAnimationRepeat(Animation arg0) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
