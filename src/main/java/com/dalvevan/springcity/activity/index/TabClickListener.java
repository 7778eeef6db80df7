package com.dalvevan.springcity.activity.index;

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
		// Sets colors and page directly; the pager's page listener then applies the same colors
		// again.
		if (id == R.id.hotScenery) {
			activity.setTabColors(activity.themeColor, -7829368, -7829368);
			activity.viewPager.setCurrentItem(0);

		} else if (id == R.id.hotCity) {
			activity.setTabColors(-7829368, activity.themeColor, -7829368);
			activity.viewPager.setCurrentItem(1);
		} else if (id == R.id.seach) {
			activity.setTabColors(-7829368, -7829368, activity.themeColor);
			activity.viewPager.setCurrentItem(2);

		}
	}

}
