/*
 * Keeps the index page's three tabs in step with the ViewPager. When a page is selected, that tab
 * gets the activity's theme color and the other two turn grey. The container background is swapped
 * for the left, center or right drawable to match. Scroll callbacks are ignored.
 */
package com.dalvevan.springcity.activity.index;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.galvalin.R;

public final class IndexPageChangeListener implements ViewPager.OnPageChangeListener {
	final IndexActivity activity;

	public IndexPageChangeListener(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		// Positions other than 0, 1 and 2 change neither colors nor background.
		switch (position) {

		case 0:
			// The selected tab takes the theme color and the others grey.
			activity.setTabColors(activity.themeColor, Color.GRAY, Color.GRAY);
			activity.setContainerBackground(R.drawable.index_left);
			break;
		case 1:
			activity.setTabColors(Color.GRAY, activity.themeColor, Color.GRAY);
			activity.setContainerBackground(R.drawable.index_center);
			break;
		case 2:
			activity.setTabColors(Color.GRAY, Color.GRAY, activity.themeColor);
			activity.setContainerBackground(R.drawable.index_right);
			break;
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int position) {
	}
}
