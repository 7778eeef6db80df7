/*
 * Builds an index list in one of two modes: type 0 lists scenery entries and type 1 lists hot
 * cities, both through the same index adapter with a bitmap divider. A null model for the chosen
 * mode yields the empty-data view, and any other type returns null.
 */
package com.dalvevan.springcity.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.dalvevan.springcity.adapter.CityIndexAdapter;
import com.dalvevan.springcity.model.index.HotCityData;
import com.dalvevan.springcity.model.jingdian.JingDian;
import com.galvalin.R;

public final class ListViewFactory {
	JingDian scenery;
	Activity activity;
	HotCityData hotCities;
	int viewType;

	public final View createListView(Activity activity_, int viewType_,
			HotCityData citydata, JingDian jd) {
		View view = null;
		scenery = jd;
		activity = activity_;
		hotCities = citydata;
		// Kept in package fields because each row listener reads them back on every tap; a later
		// call on the same factory overwrites them for every listener it created earlier.
		viewType = viewType_;
		if (viewType_ == 0)
			if (scenery != null) {
				ListView listview = new ListView(activity);
				view = listview;
				listview.setOnItemClickListener(new ListItemClickListener(this));
				listview.setDivider(new BitmapDrawable(BitmapFactory
						.decodeResource(activity.getResources(),
								R.drawable.indexdevider)));
				listview.setAdapter(new CityIndexAdapter(activity, viewType_,
						hotCities, scenery));
			} else {
				view = EmptyViewFactory.createEmptyView(activity);
			}
		if (viewType_ == 1)
			if (hotCities != null) {
				ListView listview = new ListView(activity);
				view = listview;
				listview.setOnItemClickListener(new ListItemClickListener(this));
				listview.setDivider(new BitmapDrawable(BitmapFactory
						.decodeResource(activity.getResources(),
								R.drawable.indexdevider)));
				listview.setAdapter(new CityIndexAdapter(activity, viewType_,
						hotCities, scenery));
			} else {
				view = EmptyViewFactory.createEmptyView(activity);
			}
		return view;
	}
}
