/*
 * Opens the photo viewer when an album grid cell is tapped, passing the tapped position, the
 * number of photos and the whole photo model so the viewer can page through the album from that
 * cell.
 */
package com.dalvevan.springcity.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalvevan.springcity.activity.upgrade.PhotoItemActivity;
import com.dalvevan.springcity.model.album.CityPhoto;

final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumViewFactory owner;

	public AlbumItemClickListener(AlbumViewFactory owner, CityPhoto photo) {
		this.owner = owner;
		this.photo = photo;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		Intent intent = new Intent();
		// The grid position is passed unchanged as the index into the photo list.
		intent.putExtra("index", i);
		intent.putExtra("length", photo.getData().size());
		intent.putExtra("cityPhotoInfo", photo);
		intent.setClass(owner.activity, PhotoItemActivity.class);
		owner.activity.startActivity(intent);
	}

	private CityPhoto photo;
}
