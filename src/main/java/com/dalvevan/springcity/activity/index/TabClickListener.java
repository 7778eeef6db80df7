/*
 * Handles clicks on the index page's three tab views. The clicked tab is colored with the theme
 * and the ViewPager is moved to page 0, 1 or 2.
 */
package com.dalvevan.springcity.activity.index;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.galvalin.R;

final class TabClickListener implements OnClickListener {

	final IndexActivity activity;

	TabClickListener(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		// Clicks from views with any other id do nothing.
		if (id == R.id.hotScenery) {
			activity.setTabColors(activity.themeColor, Color.GRAY, Color.GRAY);
			activity.viewPager.setCurrentItem(0);

		} else if (id == R.id.hotCity) {
			activity.setTabColors(Color.GRAY, activity.themeColor, Color.GRAY);
			activity.viewPager.setCurrentItem(1);
		} else if (id == R.id.seach) {
			activity.setTabColors(Color.GRAY, Color.GRAY, activity.themeColor);
			activity.viewPager.setCurrentItem(2);

		}
	}

}
