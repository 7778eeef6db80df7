/*
 * Builds the album screen: a grid of photos backed by a photo-wall adapter when the model has at
 * least one photo, or the shared empty-data view otherwise. The calling activity is kept in a
 * field because the click listener created here reads it later to launch the photo viewer.
 */
package com.dalvevan.springcity.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dalvevan.springcity.adapter.PhotoWallAdapter;
import com.dalvevan.springcity.model.album.CityPhoto;
import com.galvalin.R;

public final class AlbumViewFactory {
	Activity activity;

	public final View createAlbumView(Activity callerActivity,
			CityPhoto cityPhoto) {
		activity = callerActivity;
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflated without a parent, so the returned view is left for the caller to attach.
		View view = inflater.inflate(R.layout.album, null);
		GridView gridView = (GridView) view.findViewById(R.id.albumList);
		LinearLayout loadView = (LinearLayout) view.findViewById(R.id.load_id);
		if (cityPhoto != null && cityPhoto.getData() != null
				&& cityPhoto.getData().size() > 0) {
			PhotoWallAdapter adapter = new PhotoWallAdapter(cityPhoto,
					activity, loadView);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AlbumItemClickListener(this,
					adapter.photo));
		} else {
			view = EmptyViewFactory.createEmptyView(activity);
		}
		return view;
	}
}
