/*
 * Loads the album page for AppConfig.defaultRegionId into PhonoAlbumActivity. A progress dialog is
 * shown first, the load runs in the background, and the result replaces the views in the album
 * layout.
 */
package com.dalvevan.springcity.activity.upgrade;

import android.os.AsyncTask;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.album.CityPhotoLoader;
import com.dalvevan.springcity.ui.AlbumViewFactory;
import com.dalvevan.springcity.util.DialogUtils;

final class PhotoLoadTask  extends AsyncTask<Object, Object, Object>{
	
	final PhonoAlbumActivity activity;
	
	PhotoLoadTask(PhonoAlbumActivity activity){
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		
		if (!isCancelled()){
			activity.cityPhoto = new CityPhotoLoader().loadPage(AppConfig.defaultRegionId);
		}
		return null;
	}
	
	@Override
    protected final void onPostExecute(Object result) {
        // A finishing activity is left as it is; its onStop cancels the dialog.
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.cancel();
            }
            // A cancelled task still closes the dialog but keeps the old album view.
            if (!isCancelled()) {
                activity.photoAlbumLayout.removeAllViews();
                activity.photoAlbumLayout.addView(
                		(new AlbumViewFactory()).createAlbumView(activity, activity.cityPhoto));
            }
        }
	}
	
	@Override
    protected final void onPreExecute() {
        // Stored on the activity so that both onPostExecute and the activity's onStop can cancel
        // it.
        activity.progressDialog = DialogUtils.createProgressDialog(activity);

        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        if (isCancelled()) {
            return;
        }
    }
	
}
