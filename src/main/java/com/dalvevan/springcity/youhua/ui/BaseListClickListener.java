/*
 * Tab tap handler: the left tab turns blue and shows page 0, the right tab does the same for page
 * 1. Other views are ignored.
 */
package com.dalvevan.springcity.youhua.ui;

import android.graphics.Color;
import android.view.View;

import com.galvalin.R;

final class BaseListClickListener implements View.OnClickListener {

	final BaseListActivity activity;
	
	BaseListClickListener(BaseListActivity a){
		activity=a;
	}

		@Override
		public final void onClick(View v) {
			int id = v.getId();
			if (id == R.id.left) {
				activity.setTabColors(Color.BLUE, Color.GRAY);
				activity.viewPager.setCurrentItem(0);
			} else if (id == R.id.right) {
				activity.setTabColors(Color.GRAY, Color.BLUE);
				activity.viewPager.setCurrentItem(1); 
			}
		}
	}
