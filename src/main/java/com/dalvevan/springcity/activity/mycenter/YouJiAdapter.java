/*
 * Binds MyYouJiAcitvity's travel notes to list rows. A row layout is inflated when no recycled
 * view is offered, and its content, date and title views are cached in a YouJiHolder tag. Each
 * getView call fills them from the note at that position.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyYouJi;
import com.galvalin.R;

import java.util.ArrayList;

/***
 * 我的游记适配器
 * @ClassName: YouJiAdapter 
 */
final class YouJiAdapter extends BaseAdapter {

	private ArrayList<MyYouJi> youJis;
	final MyYouJiAcitvity activity;
	
	public YouJiAdapter(MyYouJiAcitvity act, ArrayList list) {
		this.activity = act;
		// Keeps the caller's list by reference; getCount and getView read it live.
		youJis = list;
	}

	@Override
	public final int getCount() {
		return youJis.size();
	}

	@Override
	public final Object getItem(int position) {
		return youJis.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		YouJiHolder holder;
		if (convertView == null) {
			holder = new YouJiHolder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.myyouji_item_title, null);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.myyoujicontent);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.myyoujidate);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.myyoujititle);
			convertView.setTag(holder);
		} else {
			holder = (YouJiHolder) convertView.getTag();
		}
		MyYouJi modYouJi = youJis.get(position);
		// Eight leading spaces indent the first line of the content text.
		holder.contentText.setText("        " + modYouJi.getContent());
		// The date gets a fixed label prefix; a null time would show as the text null after the
		// label.
		holder.dateText.setText("日期：" + modYouJi.getTime());
		holder.titleText.setText(modYouJi.getTitle());
		return convertView;
	}

}
