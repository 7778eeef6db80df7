/*
 * Menu screen with nine rows, each opening another screen or a download link, under a left sliding
 * menu. onCreate binds the title bar, hides the right button and gives every row its own listener.
 * Most rows start an activity directly; the four list rows first clear AppConfig.isDataLoaded, the
 * register row checks AppConfig.userTicket, and the share row hands a URL to the system. Shared
 * state is read or written only through AppConfig statics, and onResume clears the search flag as
 * the home screen does.
 */
package com.dalvevan.springcity.activity.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.menu.AboutUsActivity;
import com.dalvevan.springcity.activity.menu.SystemSet;
import com.dalvevan.springcity.activity.search.SearchActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.user.LoginActivity;
import com.dalvevan.springcity.activity.user.RegisterActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.slidingmenu.lib.SlidingMenu;
import com.galvalin.R;

public class MoreActivity extends BaseActivity{
	private Button leftButton,rightButton;
	private TextView titleView;
	private LinearLayout aboutUsItem,systemSetItem,loginItem,registerItem,hotListItem,cateringItem,shopItem,freeListItem,shareItem;

	public MoreActivity() {
		super(R.string.app_name);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		// This sets the mode on the sliding menu before the views are bound.
		this.getSlidingMenu().setMode(SlidingMenu.LEFT);
		leftButton=(Button)this.findViewById(R.id.left_btn);
		titleView=(TextView)this.findViewById(R.id.title);
		leftButton.setBackgroundResource(R.drawable.list_left);
		rightButton=(Button)this.findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);
		titleView.setText("更多");
		aboutUsItem=(LinearLayout)this.findViewById(R.id.more_01);
		systemSetItem=(LinearLayout)this.findViewById(R.id.more_02);
		loginItem=(LinearLayout)this.findViewById(R.id.more_03);
		registerItem=(LinearLayout)this.findViewById(R.id.more_04);
		hotListItem=(LinearLayout)this.findViewById(R.id.more_05);
		cateringItem=(LinearLayout)this.findViewById(R.id.more_06);
		shopItem=(LinearLayout)this.findViewById(R.id.more_07);
		freeListItem=(LinearLayout)this.findViewById(R.id.more_08);
		shareItem=(LinearLayout)this.findViewById(R.id.more_09);
		// The left button opens or closes the sliding menu rather than going back.
		leftButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				getSlidingMenu().toggle();
			}
			
		});

		aboutUsItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MoreActivity.this,AboutUsActivity.class);
				startActivity(intent);
			}
			
		});
		
		systemSetItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MoreActivity.this,SystemSet.class);
				startActivity(intent);
			}
			
		});
		
		loginItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MoreActivity.this, LoginActivity.class);
				startActivity(intent);
			}
			
		});
		registerItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A non-empty userTicket blocks registration: the row shows a short toast at the
				// bottom and opens nothing. A null or empty ticket opens the register screen.
				if(AppConfig.userTicket != null&&!AppConfig.userTicket.equals("")) {
					Toast toast = Toast.makeText(MoreActivity.this, "请先注销当前账户", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.show();
				} else {
					Intent intent = new Intent(MoreActivity.this, RegisterActivity.class);
					startActivity(intent);
				}
			}
			
		});
		
		hotListItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // Each of the four list rows clears AppConfig.isDataLoaded before starting its
                // list activity, so the flag is false when that activity begins.
                AppConfig.isDataLoaded=false;
                Intent intent = new Intent(MoreActivity.this, HotListActivity.class);
                startActivity(intent);
			}
			
		});
		
		cateringItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                AppConfig.isDataLoaded=false;
                Intent intent = new Intent(MoreActivity.this, CateringListActivity.class);
                startActivity(intent);
			}
			
		});
		
		shopItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                AppConfig.isDataLoaded=false;
                Intent intent = new Intent(MoreActivity.this, ShopListActivity.class);
                startActivity(intent);
		}
			
		});
		
		freeListItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                AppConfig.isDataLoaded=false;
                Intent intent = new Intent(MoreActivity.this, FreeListActivity.class);
                startActivity(intent);
		}		
	});
		shareItem.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
                // ACTION_VIEW with the download URL lets the system choose an app that can open
                // it, such as a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.apkDownloadUrl));
                startActivity(intent);
		}
		
	});
		init();
	}
	
	/**
	 * Public with a single View parameter, the form a layout onClick attribute calls. It opens the
	 * search screen even though the right button is hidden here.
	 */
	public void rightBtnClick(View v) {
		startActivity(new Intent(this, SearchActivity.class));
	}
	
	@Override
	protected void onResume() {
		// Resets the shared search flag each time the menu comes back to the front.
		AppConfig.isSearching = false;
		super.onResume();
	}

}
