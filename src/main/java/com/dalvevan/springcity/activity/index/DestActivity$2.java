package com.dalvevan.springcity.activity.index;

import android.view.View;

/**
 * The back button in the title bar just closes this screen.
 */
final class DestActivity$2 implements android.view.View.OnClickListener {

	 DestActivity$2(DestActivity destactivity) {
		 
		destActivity = destactivity;
	}

	public final void onClick(View view) {
		destActivity.finish();
	}

	final DestActivity destActivity;
}
