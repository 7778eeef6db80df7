/*
 * Binds comments to rows for the ListViews built by CommentViewFactory. A row layout is inflated
 * only when no recycled view is offered, and its two text views are kept in a PingLunHolder tag.
 * Each getView call fills them from the MyPingLun at that position.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyPingLun;
import com.galvalin.R;

import java.util.ArrayList;

/**
 * 
 * @ClassName: PingLunAdapter
 * @Description: 我的评论适配器
 */
public final class PingLunAdapter extends BaseAdapter {

	private ArrayList<MyPingLun> comments;
	private Activity activity;

	public PingLunAdapter(Activity act, ArrayList<MyPingLun> list) {
		this.activity = act;
		// Stores the list by reference; both comment pages can hold the same list, so a change to
		// it affects both.
		comments = list;
	}

	@Override
	public final int getCount() {
		return comments.size();
	}

	@Override
	public final Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PingLunHolder holder;
		if (convertView == null) {
			holder = new PingLunHolder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.mypinlun_item_title, null);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.pingluncontent);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.pinglunname);
			// The tag lets the else branch recover the holder from a recycled row without new
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (PingLunHolder) convertView.getTag();
		}
		MyPingLun modLun = comments.get(position);
		holder.contentText.setText(modLun.getContent());
		holder.titleText.setText(modLun.getTitle());
		return convertView;
	}

}
