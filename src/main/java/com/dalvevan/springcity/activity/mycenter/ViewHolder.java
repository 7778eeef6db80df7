/*
 * Holds one row's three TextViews so the adapter can skip repeated lookups.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.widget.TextView;

final class ViewHolder {
	TextView gotimeView;
	TextView backtimeView;
	TextView addressView;
}
