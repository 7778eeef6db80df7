package com.dalvevan.springcity.activity.index;

import android.graphics.Bitmap;
import android.util.Log;

import com.dalvevan.springcity.util.ImageLoadCallback;
import com.galvalin.R;

import java.lang.ref.SoftReference;

/**
 * Image callback for one row. It shows the placeholder while loading and caches the bitmap under
 * the encoded thumbnail URL.
 */
final class DestListAdapter$2 implements ImageLoadCallback {

	DestListAdapter$2(DestListAdapter destlistadapter, int position, DestViewHolder holder, String s) {
		 
		adapter = destlistadapter;
		this.holder = holder;
		imageUrl = s;
		this.position = position;
	}

	public final void onLoadStart() {
		holder.thumbnail.setImageResource(R.drawable.last_04);
	}

	public final void onBitmapLoaded(Bitmap bitmap) {
		// Ignores results for a holder that has been recycled to another position.
		if (position != ((Integer) holder.thumbnail.getTag()).intValue())
			return;
		if (bitmap != null) {
			holder.thumbnail.setImageBitmap(bitmap);
			SoftReference softreference = new SoftReference(bitmap);
			adapter.destActivity.bitmapCache.put(imageUrl,
					softreference);
			Log.e(adapter.destActivity.logTag,
					"\u4ECE\u7F51\u7EDC\u4E0B\u8F7D\u56FE\u7247\u6210\u529F...");
		} else {
			holder.thumbnail.setImageResource(R.drawable.last_04);
		}
	}

	private final DestViewHolder holder;
	private final String imageUrl;
	final DestListAdapter adapter;
	int position;
}
