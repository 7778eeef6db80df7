/*
 * Keeps the tabs in step with the ViewPager. On selection, the chosen tab turns blue and the other
 * gray, and the index strip gets album_left or album_right. Positions other than 0 and 1 change
 * nothing.
 */
package com.dalvevan.springcity.youhua.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.galvalin.R;

public final class BaseListPageChangeListener implements ViewPager.OnPageChangeListener {

	final BaseListActivity activity;
	
	public BaseListPageChangeListener(BaseListActivity a) {
		activity=a;
	} 
	

	@Override
	public final void onPageScrollStateChanged(int state) {
		
		
	}

	@Override
	public final void onPageScrolled(int position,
			float positionOffset, int positionOffsetPixels) {
		
		
	}

	@Override
	public final void onPageSelected(int position) {
		System.out.println("position-->"+position);
		switch(position){
		case 0:  activity.setTabColors(Color.BLUE, Color.GRAY);
		activity.setIndexBackground(R.drawable.album_left);
		break;
	case 1: activity.setTabColors(Color.GRAY, Color.BLUE);
		activity.setIndexBackground(R.drawable.album_right);
 
			break;
		}
	}

}
