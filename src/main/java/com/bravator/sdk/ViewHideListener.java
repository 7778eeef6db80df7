/*
 * Animation listener that sets its target view to GONE once the animation ends, so an exit
 * animation leaves the view hidden; start and repeat events do nothing.
 */
package com.bravator.sdk;

import android.view.View;
import android.view.animation.Animation;

final class ViewHideListener implements Animation.AnimationListener {

	private View target;

	public ViewHideListener(AdJsBridge adJsBridge, View target) {
		this.target = target;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		target.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
