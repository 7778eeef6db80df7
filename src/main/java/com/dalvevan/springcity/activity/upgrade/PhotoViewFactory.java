/*
 * Supplies the views for PhotoItemActivity's ImageSwitcher: each makeView call creates a new
 * ImageView, built with the given context, that fills its parent frame.
 */
package com.dalvevan.springcity.activity.upgrade;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

final class PhotoViewFactory implements ViewSwitcher.ViewFactory {

	final PhotoItemActivity activity;
	private Context context;
	
	public PhotoViewFactory(PhotoItemActivity activity,Context context){
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final View makeView() {
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
		return imageView;
	}
}
