/*
 * Holds the five child views of one review row, so a recycled row can be refilled without looking
 * them up again.
 */
package com.dalvevan.springcity.activity.city;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

final class ReviewViewHolder
{
	public TextView authorView;
    public ImageView imageView;
    public RatingBar ratingBar;
    public TextView nameView;
    public TextView timeView;
}
