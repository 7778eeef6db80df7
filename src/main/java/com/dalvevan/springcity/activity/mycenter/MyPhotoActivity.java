/*
 * Shows the user's photo album as a grid. onCreate styles the title bar, builds the album list
 * with buildPhotos and hands it to a PhotoAdapter bound to the album GridView. The title buttons
 * route to onClick, which toggles the sliding menu or asks for logout confirmation.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyPhoto;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

/**
 * 
 * @ClassName: MyPhotoActivity
 * @Description: 我的相册实现类
 */
public class MyPhotoActivity extends BaseActivity implements OnClickListener{

	/**
	 *  构造函数
	 */
	public MyPhotoActivity() {
		super(R.string.app_name);
	}
	
	/**顶部左标题按钮*/
	private Button leftButton;
	/**顶部标题按钮*/
	private TextView titleText;
	/**顶部右标题按钮*/
	private Button rightButton;
	/**相册列表*/
	private GridView albumGrid;
	/**相册适配器*/
	private PhotoAdapter photoAdapter;
	/**数据缓存*/
	private ArrayList<MyPhoto> photos;
	
	@Override
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.myphotoalbum);
		getSlidingMenu().setMode(SlidingMenu.LEFT);
		
		leftButton = (Button)findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);
		
		titleText = (TextView)findViewById(R.id.title);
		
		rightButton = (Button)findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);
		
		titleText.setText("我的相册");
		rightButton.setVisibility(View.VISIBLE);
		
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		//模拟加载相册信息
		photos = new ArrayList<MyPhoto>();
		photos = buildPhotos();
		System.out.println("num=="+photos.size());
		// The adapter keeps this list reference, so the grid shows one cell per entry: six cells
		// from buildPhotos.
		photoAdapter = new PhotoAdapter(this, photos);
		albumGrid = (GridView)findViewById(R.id.albumgridview);
		albumGrid.setAdapter(photoAdapter);
		//初始化
		init();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_btn) {
			this.getSlidingMenu().toggle();
		} else if (id == R.id.right_btn) {
			AccountDialogs.showLogoutConfirm(this);
		}
	}
	
	/***
	 * 创建相册数据
	 */
	private static ArrayList<MyPhoto> buildPhotos() {
		ArrayList<MyPhoto> list = new ArrayList<MyPhoto>();
		MyPhoto modPhoto = new MyPhoto();
		// Stores a drawable resource id, which PhotoAdapter later applies as the cell image's
		// background.
		modPhoto.setImage(R.drawable.myphoto11_0535);
		modPhoto.setName("烟台蓬莱水城");

		// The same MyPhoto instance is added six times, so every cell shows the same name and
		// image, and editing one entry changes all six.
		for (int i = 0; i < 6; i++) {
			list.add(modPhoto);
		}
		return list;
	}
	
}
