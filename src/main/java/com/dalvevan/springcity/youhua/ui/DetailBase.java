/*
 * Base for detail screens. onCreate inflates the detail layout, wires the back, nearby,
 * travel-note, map, album and sub-scenery entries to DetailClickListener, and calls init() only
 * after all of them are set. Subclasses fill the page through showTitleImage, showInfoList,
 * setIntroduction and setCommentIntent. showNearby opens a dialog that switches AppConfig to
 * nearby mode before starting one of four list screens.
 */
package com.dalvevan.springcity.youhua.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.activity.TopTitleCenterMenu;
import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.map.MapActivity;
import com.dalvevan.springcity.activity.more.MoreCounselActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.upgrade.PhonoAlbumActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

/**
 * 详情页基类：名称+图片、简介属性、概况，评论/地图/相册/游记/子景点/周边入口
 */
public abstract class DetailBase extends TopTitleCenterMenu {
	/** 当前条目id，评论页以 DETAIL_ID 收到 */
	public String itemId;
	/**
	 * The activity itself, set at the start of onCreate so code holding a DetailBase can reach it
	 * before subclass setup runs.
	 */
	public DetailBase context;
	public TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		context = this;
		// Read once here; subclasses set the page title through this field.
		titleView = (TextView) findViewById(R.id.title);
		// These three get no Intent, so what a click does depends on DetailClickListener alone.
		findViewById(R.id.left_btn).setOnClickListener(new DetailClickListener(this));
		findViewById(R.id.zhoubian).setOnClickListener(new DetailClickListener(this));
		findViewById(R.id.youji).setOnClickListener(new DetailClickListener(this));
		// 地图走 MapActivity 的 currentName 分支（isLoadingMore 为 false）
		findViewById(R.id.map).setOnClickListener(new DetailClickListener(this, new Intent(this, MapActivity.class)));
		// 相册按 currentItemId/currentItemType 取图
		findViewById(R.id.photoalbum).setOnClickListener(new DetailClickListener(this, new Intent(this, PhonoAlbumActivity.class)));
		// 子景点页读 defaultCityId(景点id)
		findViewById(R.id.jingdian_li).setOnClickListener(new DetailClickListener(this, new Intent(this, MoreCounselActivity.class)));
		// Called last, after setContentView and all listeners, so the menu wraps the finished
		// content.
		init();
	}

	/** top_title 右键的 android:onClick：右侧菜单 */
	public void rightBtnClick(View view) {
		// Opens the secondary menu, the right-hand one, with animation.
		getSlidingMenu().showSecondaryMenu(true);
	}

	/** 名称和图片 */
	public final void showTitleImage(String name, String picUrl) {
		((TextView) findViewById(R.id.detalname1)).setText(name);
		// Loads the picture into the detail image view at 180 by 140.
		new ImageLoader().loadImageSized(picUrl, findViewById(R.id.detal_image), 180, 140);
	}

	/** 每条 "名称：值" 一行 */
	public final void showInfoList(List<String> lines) {
		// Rows are appended and the container is never cleared, so a second call adds duplicate
		// lines.
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		for (String line : lines) {
			View row = getLayoutInflater().inflate(R.layout.detail_item, null);
			((TextView) row.findViewById(R.id.item)).setText(line);
			container.addView(row);
		}
	}

	public final void setIntroduction(String text) {
		((TextView) findViewById(R.id.detal_gaikuang)).setText(text);
	}

	/** 点评价入口时打开 intent（带 DETAIL_ID） */
	public final void setCommentIntent(Intent intent, DetailBase owner) {
		// The listener gets owner rather than this, so a caller can attach the comment page to a
		// different DetailBase.
		findViewById(R.id.pingjia).setOnClickListener(new DetailClickListener(owner, intent));
	}

	/** 周边：酒店/购物/餐饮/休闲，按"景点周边"地址打开列表 */
	public void showNearby() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.detail_zhoubian_dialog);
		// Paired by index with lists below: the first id opens the hotel list, the second
		// shopping, then catering, then leisure; both arrays must keep the same order and length.
		int[] ids = { R.id.dialog_jiudian, R.id.dialog_gouwu, R.id.dialog_canyin, R.id.dialog_xiuxian };
		Class[] lists = { HotListActivity.class, ShopListActivity.class, CateringListActivity.class, FreeListActivity.class };
		for (int i = 0; i < ids.length; i++) {
			// Copied into a final local so each click handler keeps its own class instead of the
			// loop's last one.
			final Class list = lists[i];
			dialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// Set before startActivity, so the list screen sees the nearby entry mode as
					// soon as it starts.
					AppConfig.cityEntryKey = AppConfig.aroundEntryTag;
					startActivity(new Intent(DetailBase.this, list));
				}
			});
		}
		dialog.show();
	}

	@Override
	public List<HashMap<String, Object>> parse(ModelBase model) {
		// Returns null for any model passed in.
		return null;
	}
}
