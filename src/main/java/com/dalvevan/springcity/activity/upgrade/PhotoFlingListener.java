/*
 * Turns horizontal flings on PhotoItemActivity into moves to the next or previous photo, wrapping
 * at both ends, and updates the number shown.
 */
package com.dalvevan.springcity.activity.upgrade;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class PhotoFlingListener extends GestureDetector.SimpleOnGestureListener {
	final PhotoItemActivity activity;
	
	PhotoFlingListener(PhotoItemActivity activity){
		this.activity = activity;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {
			// 左右滑动
			if (Math.abs(e1.getY() - e2.getY()) > 250) {
				return false;
			}
			// Right to left
			if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
				activity.viewFlipper.setInAnimation(activity.slideLeftIn);
				activity.viewFlipper.setOutAnimation(activity.slideLeftOut);
				if (activity.currentIndex >= 0
						&& activity.currentIndex < activity.albumData.size() - 1) {
					activity.currentIndex += 1;
					activity.showCurrentImage();
				} else {
					// Wraps past the end: with 5 photos, index 4 goes to 0.
					activity.currentIndex = 0;
					activity.showCurrentImage();
				}
				activity.numText.setText(activity.currentIndex + 1 + "");
			} else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
				// left to right
				activity.viewFlipper.setInAnimation(activity.slideRightIn);
				activity.viewFlipper.setOutAnimation(activity.slideRightOut);
				if (activity.currentIndex > 0
						&& activity.currentIndex < activity.albumData.size()) {
					activity.currentIndex -= 1;
					activity.showCurrentImage();
				} else {
					// Wraps before the start: with 5 photos, index 0 goes to 4.
					activity.currentIndex = activity.albumData.size() - 1;
					activity.showCurrentImage();
				}
				activity.numText.setText(activity.currentIndex + 1 + ""); // 将当前的图片指向序列号
			}
		} catch (Exception e) {
		}
		// Always returns false, including after any caught exception.
		return false;
	}
}
