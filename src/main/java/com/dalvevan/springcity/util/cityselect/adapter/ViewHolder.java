/*
 * Holds a city row's name label, header label and container, stored as the row view's tag.
 */
package com.dalvevan.springcity.util.cityselect.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class ViewHolder {
	TextView nameView;
	TextView flagView;
	RelativeLayout container;
}
