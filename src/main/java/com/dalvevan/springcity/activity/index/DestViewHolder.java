/*
 * Caches the views of one destination row so that a recycled row is rebound without further
 * lookups.
 */
package com.dalvevan.springcity.activity.index;

import android.widget.ImageView;
import android.widget.TextView;

final class DestViewHolder {
		ImageView thumbnail;
		TextView ticketPriceView,hotelPriceView,dayCostView,totalPriceView,weatherView,featureView,addressView;
	}
