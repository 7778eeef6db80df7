package com.dalvevan.springcity.youhua.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalvevan.springcity.config.AppConfig;

import java.util.HashMap;
import java.util.List;

final class ListItemClickListener implements AdapterView.OnItemClickListener {

	private List<HashMap<String, Object>> items;
	final ListViewActivity activity;

	public ListItemClickListener(ListViewActivity a, List i) {
		activity = a;
		items = i;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The "load more" footer sits after the rows and opens nothing.
		if (position >= items.size()) {
			return;
		}
		Intent intent = new Intent(activity.context,
				activity.itemClass);
		// The position indexes items directly, so a list with a header view would shift rows by one;
		// a row without "id" throws on toString.
		intent.putExtra("id", items.get(position).get("id").toString());
		// City, area and sort mode come from shared AppConfig state, not from the clicked row.
		intent.putExtra("cname", AppConfig.defaultCity);
		intent.putExtra("cid", AppConfig.defaultAreaId);
		intent.putExtra("type", AppConfig.defaultSortMode);
		activity.context.startActivity(intent);
	}
}
