/*
 * Closes the photo viewer when its back control is clicked.
 */
package com.dalvevan.springcity.activity.upgrade;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	
	final PhotoItemActivity activity;
	
	BackClickListener(PhotoItemActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
