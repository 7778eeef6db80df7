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
			// Left button reloads the lists; right button calls i().b(true).
			if (vid == R.id.left_btn) {
				activity.refresh();
			} else if (vid == R.id.right_btn) {
				activity.i().b(true);
			}

		}
	}
