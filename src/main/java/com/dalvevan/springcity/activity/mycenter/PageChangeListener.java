/*
 * Keeps MyPingLunActivity's tab colors and list background in step with its ViewPager. On each
 * page selection it highlights the tab for that page and switches the container background; scroll
 * callbacks only log.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.galvalin.R;

/**
 * 
 * @ClassName: PageChangeListener
 * @Description: 切换时处理视觉效果
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final MyPingLunActivity activity;

	public PageChangeListener(MyPingLunActivity act) {
		this.activity = act;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Runs on every scroll frame, printing the position, the fractional offset and the pixel
		// offset to standard output.
		System.out.println("arg0-->" + position + "--arg1-->" + positionOffset + "--arg2--"
				+ positionOffsetPixels);
	}

	@Override
	public final void onPageSelected(int position) {
		System.out.println("position-->" + position);
		switch (position) {
		// First view of ViewPager selected
		case 0:
			activity.setTabColors(activity.selectedColor, Color.GRAY);
			activity.setListBackground(R.drawable.album_left);
			break;

		// Second view of ViewPager selected
		case 1:
			activity.setTabColors(Color.GRAY, activity.selectedColor);
			activity.setListBackground(R.drawable.album_right);
			break;

		// Only two pages exist, so any other position leaves the styling unchanged.
		default:
			break;
		}
	}

}
