/*
 * Shows a list of strings as city rows. Entries that CityListUtils.isFlag reports as flags render
 * as disabled section headers with their own background colour; other entries render as selectable
 * city names. Rows are recycled, with a ViewHolder kept as each view's tag.
 */
package com.dalvevan.springcity.util.cityselect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvevan.springcity.util.cityselect.data.CityListUtils;
import com.galvalin.R;

import java.util.ArrayList;

public final class CityListAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<String> cities;
	/**
	 * Fixed at construction. Later changes to the list are not reflected in the count, and a null
	 * list gives 0.
	 */
	private int itemCount;

	public CityListAdapter(Activity activity, ArrayList<String> data) {
		this.activity = activity;
		this.cities = data;
		if (data != null) {
			this.itemCount = data.size();
		}
	}

	/**
	 * Returns "" for a null or empty list. A position outside the list throws.
	 */
	private String getItemText(int position) {
		if (this.cities != null && this.cities.size() > 0) {
			return this.cities.get(position);
		} else {
			return "";
		}
	}

	@Override
	public final int getCount() {
		return this.itemCount;
	}

	@Override
	public final Object getItem(int position) {
		return this.getItemText(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// Returns the recycled view unchanged, which may be null, when the activity is finishing.
		if (this.activity.isFinishing()) {
			return view;
		}
		final LayoutInflater inflater = LayoutInflater.from(this.activity);
		final String text = this.getItemText(position);
		// Empty text leaves the incoming view untouched, so it is returned as it came.
		if ((text != null) && !"".equals(text)) {
			final ViewHolder holder;
			if (view == null) {
				view = inflater.inflate(R.layout.city_list_item, null);
				holder = new ViewHolder();
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// The child views are looked up again on every bind; the holder only carries them.
			holder.container = (RelativeLayout) view.findViewById(R.id.rView);
			holder.nameView = (TextView) view.findViewById(R.id.tvName);
			holder.flagView = (TextView) view.findViewById(R.id.tvFlag);
			// Both branches set visibility and background, so a recycled row of the other kind is
			// fully reset.
			if (CityListUtils.isFlag(text)) {
				holder.flagView.setText(text);
				holder.container
						.setBackgroundColor(this.activity.getResources()
								.getColor(R.color.list_item_flag_color));
				holder.flagView.setVisibility(View.VISIBLE);
				holder.nameView.setVisibility(View.GONE);
			} else {
				holder.flagView.setVisibility(View.GONE);
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(text);
				holder.container
						.setBackgroundDrawable(this.activity.getResources()
								.getDrawable(R.drawable.list_select_bg));
			}
		}
		return view;
	}

	@Override
	public final boolean isEnabled(int position) {
		// Header rows report themselves as disabled so they cannot be clicked or selected.
		return CityListUtils.isFlag(getItemText(position)) ? false : super.isEnabled(position);
	}
}
