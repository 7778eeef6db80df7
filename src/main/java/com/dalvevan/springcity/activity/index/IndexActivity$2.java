package com.dalvevan.springcity.activity.index;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.ui.ListViewFactory;
import com.dalvevan.springcity.ui.SmartSearchView;

import java.util.ArrayList;

/**
 * Message 17 means the data is loaded. It stops location updates and builds the three pager pages
 * in tab order.
 */
final class IndexActivity$2 extends Handler {

	 IndexActivity$2(IndexActivity indexactivity) {
		 
		activity = indexactivity;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// Skipped when finishing, so the views aren't built for a closing activity.
		if (message.what == 17 && !activity.isFinishing()) {
			if (activity.progressDialog != null) {
				activity.progressDialog.cancel();
			}
			activity.mapManager.getLocationManager().removeUpdates(
					activity.locationCallback);
			activity.mapManager.stop();
			ArrayList<View> arraylist = new ArrayList<View>();
			// Page 0 is scenic spots and page 1 is hot cities; the page order must match the tab
			// order that the page listener assumes.
			View listview = (new ListViewFactory()).createListView(
					activity, 0, null, activity.scenicSpotData);
			arraylist.add(listview);
			View listview1 = (new ListViewFactory()).createListView(
					activity, 1, activity.hotCityData, null);
			arraylist.add(listview1);
			View view = new SmartSearchView(activity);
			arraylist.add(view);
			ViewPagerAdapter viewpageradapter = new ViewPagerAdapter(arraylist);
			activity.viewPager.setAdapter(viewpageradapter);
			activity.viewPager.setOnPageChangeListener(new IndexPageChangeListener(
					activity));
		}
	}

	final IndexActivity activity;
}
