/*
 * Builds the page views for the comment pager. Given an activity and a comment list, each method
 * returns a ListView styled from resources and backed by a PingLunAdapter. A null or empty list
 * gets the placeholder from EmptyViewFactory instead. createCommentView and createCommentPanel
 * currently build the same view, and each call overwrites the activity field.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.dalvevan.springcity.model.mycenter.MyPingLun;
import com.dalvevan.springcity.ui.EmptyViewFactory;
import com.galvalin.R;

import java.util.ArrayList;

/**
 * 
 * @ClassName: CommentViewFactory
 * @Description: 评论工厂
 */
public final class CommentViewFactory {

	/**
	 * Overwritten at the start of each create call and read only within that call, so one factory
	 * can serve different activities in turn.
	 */
	private Activity activity;

	public final View createCommentView(Activity act, ArrayList<MyPingLun> list) {
		activity = act;
		View view;

		// A null list and a zero-size list both take the empty-view branch, so PingLunAdapter is
		// never built with null.
		if (list != null && list.size() > 0) {
			ListView listing = new ListView(activity);
			listing.setCacheColorHint(activity.getResources().getColor(
					R.color.touming));
			listing.setBackgroundResource(R.drawable.myzuji);
			listing.setDivider(new BitmapDrawable(BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.zuji)));
			listing.setAdapter(new PingLunAdapter(activity, list));
			view = listing;
		} else {
			view = EmptyViewFactory.createEmptyView(activity);
		}

		return view;
	}

	public final View createCommentPanel(Activity act, ArrayList<MyPingLun> list) {
		activity = act;
		View view;

		if (list != null && list.size() > 0) {
			ListView listing = new ListView(activity);
			listing.setCacheColorHint(activity.getResources().getColor(
					R.color.touming));
			listing.setBackgroundResource(R.drawable.myzuji);
			listing.setDivider(new BitmapDrawable(BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.zuji)));
			listing.setAdapter(new PingLunAdapter(activity, list));
			view = listing;
		} else {
			view = EmptyViewFactory.createEmptyView(activity);
		}

		return view;
	}

}
