package com.dalvevan.springcity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's image and title views; CityIndexAdapter stores it as the row's tag.
 */
final class CityIndexViewHolder {

	ImageView image;
	TextView title;
}
