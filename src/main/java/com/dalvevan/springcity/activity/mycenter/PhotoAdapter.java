/*
 * Feeds MyPhotoActivity's album grid. Each cell is inflated once, and its name and image views are
 * cached in a PhotoHolder stored as the view's tag. On every getView call the cell is rebound to
 * the MyPhoto at the requested position.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyPhoto;
import com.galvalin.R;

import java.util.ArrayList;

/***
 * 我的相册适配器
 * @ClassName: PhotoAdapter 
 */
final class PhotoAdapter extends BaseAdapter {

	private ArrayList<MyPhoto> photos;
	final MyPhotoActivity activity;
	
	public PhotoAdapter(MyPhotoActivity act, ArrayList list) {
		this.activity = act;
		// Keeps the caller's list, not a copy; a null list would fail at the first getCount.
		photos = list;
	}

	@Override
	public final int getCount() {
		return photos.size();
	}

	@Override
	public final Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Item ids are simply positions, so they change if the list is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PhotoHolder holder;
		if (convertView == null) {
			holder = new PhotoHolder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.myalbum_item_title, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.myphotoname);
			holder.image = (ImageView) convertView
					.findViewById(R.id.myphotoimages);
			convertView.setTag(holder);
		} else {
			holder = (PhotoHolder) convertView.getTag();
		}
		MyPhoto modPhoto = photos.get(position);
		System.out.println("name="+modPhoto.getName());
		holder.name.setText(modPhoto.getName());
		// The resource id is set as the background, not the image source, so the drawable fills
		// the view's bounds.
		holder.image.setBackgroundResource(modPhoto.getImage());
		return convertView;
	}
	
}
