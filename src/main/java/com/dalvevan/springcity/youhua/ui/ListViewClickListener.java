package com.dalvevan.springcity.youhua.ui;

import android.view.View;

import com.galvalin.R;

final class ListViewClickListener implements View.OnClickListener {

	final ListViewActivity activity;
	
	ListViewClickListener(ListViewActivity a)	{
		activity=a;
	}
		@Override
		public final void onClick(View v) {
			int vid = v.getId();
			// Left button toggles the menu; right button shows the secondary menu.
			if (vid == R.id.left_btn) {
				activity.toggleMenu();
			} else if (vid == R.id.right_btn) {
				activity.getSlidingMenu().showSecondaryMenu(true);
			}

		}
	}
