/*
 * Adapts a list of CityPJData reviews to list rows. Row views are recycled through a
 * ReviewViewHolder kept as the view tag, so findViewById runs only when a row is first inflated.
 * Each row shows the score as stars, the author, comment text and time, and an image loaded from
 * the review's image path.
 */
package com.dalvevan.springcity.activity.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.model.pingjia.CityPJData;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.util.ArrayList;

public final class ReviewAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<CityPJData> reviews;

	public ReviewAdapter(Context context1, ArrayList<CityPJData> arraylist)
	{
		context = context1;
		reviews = arraylist;
	}

	public final int getCount()
	{
		return reviews.size();
	}

	public final Object getItem(int i)
	{
		return reviews.get(i);
	}

	public final long getItemId(int i)
	{
		// The position doubles as the id, so an id follows the position, not the review, when the
		// list changes.
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		LayoutInflater layoutinflater = LayoutInflater.from(context);
		ReviewViewHolder reviewviewholder;
		if (view == null)
		{
			reviewviewholder = new ReviewViewHolder();
			view = layoutinflater.inflate(R.layout.review_list_item, null);
			reviewviewholder.ratingBar = (RatingBar) view
					.findViewById(R.id.review_score);
			reviewviewholder.imageView = (ImageView) view
					.findViewById(R.id.review_image);
			reviewviewholder.authorView = (TextView) view
					.findViewById(R.id.review_author);
			reviewviewholder.nameView = (TextView) view
					.findViewById(R.id.review_name);
			reviewviewholder.timeView = (TextView) view
					.findViewById(R.id.review_time);
			view.setTag(reviewviewholder);
		} else
		{
			reviewviewholder = (ReviewViewHolder) view.getTag();
		}
		CityPJData citypjdata = reviews.get(i);
		String score = citypjdata.getMpoint();
		// An empty score shows zero stars. Otherwise the text must parse as a float, e.g. "3.5"
		// gives three and a half stars.
		if (score.equals(""))
			score = "0";
		reviewviewholder.ratingBar.setRating(Float.valueOf(score));
		reviewviewholder.authorView.setText(citypjdata.getUname());
		reviewviewholder.nameView.setText(citypjdata.getMcomment());
		reviewviewholder.timeView.setText(citypjdata.getAdd_time());
		// A new ImageLoader is created for every row bind, and the image is requested at 50 by 50.
		new ImageLoader().loadImageSized(citypjdata.getImgpath(), reviewviewholder.imageView, 50, 50);
		return view;
	}
}
