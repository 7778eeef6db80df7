package com.dalvevan.springcity.activity.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.config.AppConfig;

/**
 * Opening a destination works by writing its name and id into the shared AppConfig defaults before
 * starting the details screen, not through intent extras.
 */
final class DestActivity$1 implements AdapterView.OnItemClickListener {

	 DestActivity$1(DestActivity destactivity) {
		  
		destActivity =destactivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 
		// The position is assumed to index destList, which holds only when the adapter was built
		// from that same list.
		AppConfig.defaultCity = destActivity.destList.get(position).getName();
		AppConfig.defaultAreaId = destActivity.destList.get(position).getId();
		Intent intent = new Intent(destActivity, CityDetailsActivity.class);
		destActivity.startActivity(intent);
	}

	final DestActivity destActivity;
}
