/*
 * Caches the image, name and rating views of one list row so the adapter can skip repeated
 * lookups.
 */
package com.dalvevan.springcity.activity.more;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 
 * 描述：景点细类的item
 * 
 */
final class SubItemHolder {
    ImageView imageView;
    TextView nameView;
    RatingBar ratingBar;
}
