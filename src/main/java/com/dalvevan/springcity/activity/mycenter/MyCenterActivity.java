/*
 * Shows the personal-centre menu screen. onCreate inflates the layout, styles the shared title bar
 * and registers this activity as click listener for the two title buttons and five menu rows.
 * onClick dispatches on the clicked view's id: it toggles the sliding menu, asks for logout
 * confirmation, or starts the MyInfo, MyYouJi, MyPhoto, MyZuJi or MyPingLun activity. onResume
 * clears a global search flag each time the screen comes back.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

public class MyCenterActivity extends BaseActivity implements OnClickListener {

	private Button leftButton;
	private Button rightButton;
	private TextView titleText;
	private RelativeLayout myInfoLayout;// 我的资料
	private RelativeLayout myYouJiLayout;// 我的游记
	private RelativeLayout myPhotoLayout;// 我的相册
	private RelativeLayout myZuJiLayout;// 我的足迹
	private RelativeLayout myPingLunLayout;// 我的评论

	public MyCenterActivity() {
		// Passes a string resource id up to BaseActivity; the title text actually shown is set
		// separately in onCreate.
		super(R.string.app_name);
	}

	@Override
	public void onClick(View v) {
		// Only the seven views registered in onCreate reach this method, and each of their ids
		// matches exactly one branch below.
		int id = v.getId();
		if (id == R.id.left_btn) {
			this.getSlidingMenu().toggle();
		} else if (id == R.id.right_btn) {
			AccountDialogs.showLogoutConfirm(this);
		}else if (id == R.id.myinfo){
			startActivity(new Intent(MyCenterActivity.this,MyInfoActivity.class));
		}else if (id == R.id.myyouji){
			startActivity(new Intent(MyCenterActivity.this,MyYouJiAcitvity.class));
		}else if (id == R.id.myphoto){
			startActivity(new Intent(MyCenterActivity.this,MyPhotoActivity.class));
		}else if (id == R.id.myzuji){
			startActivity(new Intent(MyCenterActivity.this,MyZuJiActivity.class));
		}else if (id == R.id.mypinlun){
			startActivity(new Intent(MyCenterActivity.this,MyPingLunActivity.class));
		}
	}

	@Override
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.gerenzhongxin);

		// Every screen in this package puts the sliding menu on the left.
		getSlidingMenu().setMode(SlidingMenu.LEFT);
		leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);

		titleText = (TextView) findViewById(R.id.title);
		
		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);
		
		titleText.setText("个人中心");

		// 获取控件对象
		myInfoLayout = (RelativeLayout) findViewById(R.id.myinfo);
		myYouJiLayout = (RelativeLayout) findViewById(R.id.myyouji);
		myPhotoLayout = (RelativeLayout) findViewById(R.id.myphoto);
		myZuJiLayout = (RelativeLayout) findViewById(R.id.myzuji);
		myPingLunLayout = (RelativeLayout) findViewById(R.id.mypinlun);

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		myInfoLayout.setOnClickListener(this);
		myYouJiLayout.setOnClickListener(this);
		myPhotoLayout.setOnClickListener(this);
		myZuJiLayout.setOnClickListener(this);
		myPingLunLayout.setOnClickListener(this);

		// init() from BaseActivity runs last, after every view lookup and listener registration is
		// in place.
		init();
	}

	@Override
	protected void onResume() {
		// The flag is reset before super.onResume(), so anything run by the base class during
		// resume already sees it as false.
		AppConfig.isSearching = false;
		super.onResume();
	}

}
