/*
 * Full-screen viewer for one album's photos. onCreate reads the start index, the count to show and
 * the CityPhoto from the intent, then shows the photo at currentIndex and sets up the animations
 * and gesture detector. Touch events go to PhotoFlingListener, which changes currentIndex through
 * the package fields and calls showCurrentImage again. showCurrentImage builds the image URL from
 * the entry's save path and asks ImageLoader to load it sized to the screen.
 */
package com.dalvevan.springcity.activity.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalvevan.springcity.model.album.AlbumDataInfo;
import com.dalvevan.springcity.model.album.CityPhoto;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.List;

/**
 * 相册图片展示
 */
public class PhotoItemActivity extends Activity {
	/**
	 * Index into albumData; the fling handler keeps it in range by wrapping.
	 */
	int currentIndex = 0;
	private int totalCount;
	TextView numText;
	private TextView totalText;
	List<AlbumDataInfo> albumData;
	private CityPhoto cityPhoto;
	ViewFlipper viewFlipper;
	private ImageSwitcher imageSwitcher;
	private GestureDetector mGestureDetector;
	Animation slideLeftIn;
	Animation slideLeftOut; 
	Animation slideRightIn;
	Animation slideRightOut;
	
	/**
	 * 显示当前的图片
	 */
	final void showCurrentImage() {
		Display display = getWindowManager().getDefaultDisplay();
		String url = "";
		String path = albumData.get(currentIndex).getSavepath();
		// Builds the URL one character at a time: characters whose code is between 19968 and
		// 171941 are URL-encoded and all others are copied unchanged, so "img/a.jpg" stays as it
		// is.
		for(int i = 0;i<path.length();i++){
			char ch = path.charAt(i);
			String s = ch+"";
			if(ch>=19968&&ch<=171941){
				s = URLEncoder.encode(s);
			}
			url += s;
		}
		ImageLoader loader = new ImageLoader();
		// The height passed in is the display height minus 50.
		loader.loadImageSized(url, imageSwitcher, 
				display.getWidth(), display.getHeight()-50);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slideimage);
		TextView backTxt = (TextView) this.findViewById(R.id.back);
		backTxt.setBackgroundResource(R.drawable.back);
		backTxt.setOnClickListener(new BackClickListener(this));
		numText = (TextView) this.findViewById(R.id.num);
		totalText = (TextView) this.findViewById(R.id.total);
		imageSwitcher = (ImageSwitcher) this.findViewById(R.id.is_imageswitch);
		Intent intent = this.getIntent();
		currentIndex = intent.getExtras().getInt("index");
		// The total shown comes from the "length" extra, which defaults to 0, not from albumData's
		// size.
		totalCount = intent.getIntExtra("length", 0);
		cityPhoto = (CityPhoto) intent.getSerializableExtra("cityPhotoInfo");
		albumData = cityPhoto.getData();
		showCurrentImage();
		totalText.setText(""+totalCount);
		// 左右翻动
		numText.setText(currentIndex + 1 + "");
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
		viewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper);
		mGestureDetector = new GestureDetector(new PhotoFlingListener(this));
		
		imageSwitcher.setFactory(new PhotoViewFactory(this, this)); 
	}

	/**
	 * 滑动监听
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestureDetector.onTouchEvent(event);
	}

}
