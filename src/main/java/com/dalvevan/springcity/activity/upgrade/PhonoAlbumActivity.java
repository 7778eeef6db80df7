package com.dalvevan.springcity.activity.upgrade;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.album.CityPhoto;
import com.dalvevan.springcity.util.NetworkUtils;
import com.galvalin.R;

/**
 * Album screen; photos are loaded on each resume and added into photoalbum.
 */
public class PhonoAlbumActivity  extends Activity implements View.OnClickListener{
	
	private Button leftButton;
	private Button rightButton;
	LinearLayout photoAlbumLayout;
	ProgressDialog progressDialog;
	CityPhoto cityPhoto;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoalbum);
		leftButton = (Button) findViewById(R.id.left_btn);
		TextView title = (TextView) findViewById(R.id.title);
		rightButton = (Button) findViewById(R.id.right_btn);
		title.setText("相册");
		rightButton.setVisibility(View.GONE);
		
		photoAlbumLayout = (LinearLayout) findViewById(R.id.photoalbum);
		
		leftButton.setOnClickListener(this);
		
	}
	
	
	@Override
	protected void onPause() {
		// The region id is reset to 1 when leaving, so the next resume loads region 1.
		AppConfig.defaultRegionId = 1;
		super.onPause();
	}


	/**
	 *加载记录
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNoNetworkDialog(this);
        } else {
        	// A new load runs on every resume and replaces the album view in the layout.
        	new PhotoLoadTask(this).execute();
        }
		
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.left_btn:
			finish();
		}
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The dialog is cancelled on every stop, also when finishing, so it does not remain
		// after the screen goes to the background or away.
		if (progressDialog != null) {
            progressDialog.cancel();
        }
	}
	
	

}
