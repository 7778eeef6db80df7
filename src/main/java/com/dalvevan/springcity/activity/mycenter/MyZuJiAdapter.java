/*
 * Feeds a ListView with MyZuJi records. The first time a row is needed, it inflates
 * myzuji_item_title and keeps the row's three TextViews in a ViewHolder stored as the row's tag; a
 * reused row is only given new text. The list passed to the constructor is kept by reference, so
 * the count and the rows show whatever that list holds when the view is redrawn.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyZuJi;
import com.galvalin.R;

import java.util.ArrayList;

final class MyZuJiAdapter extends BaseAdapter {
    private ArrayList<MyZuJi> items; 
    final MyZuJiActivity activity;

    public MyZuJiAdapter(MyZuJiActivity activity, ArrayList<MyZuJi> items) {
    	
    	this.activity = activity;
    	this.items = items;
    }
    
	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Row ids are just positions, so an id changes when items are inserted or removed ahead of
		// it.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		
		if(convertView == null){
			vh = new ViewHolder(); 
			convertView = LayoutInflater.from(activity).inflate(R.layout.myzuji_item_title,null);
			
			vh.gotimeView = (TextView)convertView.findViewById(R.id.gotime);
			vh.backtimeView = (TextView)convertView.findViewById(R.id.backtime);
			vh.addressView = (TextView)convertView.findViewById(R.id.mudidi);
			convertView.setTag(vh);
		}else{
			// A recycled row already carries the holder set as its tag in the branch above, so the
			// three findViewById lookups are not repeated.
			vh =(ViewHolder)convertView.getTag();
		}
		
		MyZuJi item = items.get(position);
		
		
		System.out.println(item.getGotime());
		
		// Each field is shown after a fixed Chinese caption: departure time, return time and
		// destination.
		vh.gotimeView.setText("出发时间："+item.getGotime());
		vh.backtimeView.setText("返回时间："+item.getBacktime());
		vh.addressView.setText("目的地："+item.getAddress());
		
		
		
		return convertView;
	}
}
