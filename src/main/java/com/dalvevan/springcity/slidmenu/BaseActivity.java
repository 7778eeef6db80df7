/*
 * Base for screens that carry a SlidingMenu. The constructor stores a title resource, and onCreate
 * sets that title and builds the menus through the overridable buildMenu. init() attaches the menu
 * around the content later. Every item registered through inflateMenu shares one listener, which
 * closes the menu and passes the view id to openMenuItem to pick the screen to open.
 * onActivityResult hands an image picked from the gallery to the travel-note plugin.
 */
package com.dalvevan.springcity.slidmenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.city.CityChoiseActivity;
import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.index.IndexActivity;
import com.dalvevan.springcity.activity.jingdian.SceneryListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.more.FilterSceneryActivity;
import com.dalvevan.springcity.activity.more.MoreActivity;
import com.dalvevan.springcity.activity.mycenter.MyCenterActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.upgrade.PhonoAlbumActivity;
import com.dalvevan.springcity.plugin.PluginLauncher;
import com.dalvevan.springcity.plugin.PluginManager;
import com.dalvevan.springcity.util.ImagePickerDialog;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

/**
 * 带滑动菜单的Activity: 左边菜单(function)和右边菜单(function_right)。
 * 子类在onCreate里setContentView之后最后调用init(), 菜单才包到内容外面。
 */
public class BaseActivity extends Activity {
	/**
	 * String resource id that onCreate passes to setTitle; subclasses supply it through the
	 * constructor.
	 */
	private final int titleRes;
	private SlidingMenu slidingMenu;
	// 菜单项点击: 收起菜单, 打开该项对应的页面
	private final View.OnClickListener menuItemClick = new View.OnClickListener() {
		public void onClick(View v) {
			// Closes the menu first, so the current screen is left showing its content before the
			// next one starts.
			slidingMenu.showContent();
			openMenuItem(v.getId());
		}
	};

	public BaseActivity(int titleRes) {
		this.titleRes = titleRes;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(titleRes);
		// Created here and not in init(), because buildMenu and the item listener need the
		// instance before the content is attached.
		slidingMenu = new SlidingMenu(this);
		buildMenu(slidingMenu);
	}

	/** 左右两个菜单; 子类可用setMode(0)只留左边的 */
	protected void buildMenu(SlidingMenu menu) {
		// LEFT_RIGHT enables both sides: setMenu fills the left one, setSecondaryMenu the right
		// one.
		menu.setMode(SlidingMenu.LEFT_RIGHT);
		menu.setMenu(inflateMenu(R.layout.function, R.id.set_city, R.id.city_item, R.id.home, R.id.scenery,
				R.id.catering, R.id.shop, R.id.hotel, R.id.free, R.id.my, R.id.go));
		menu.setSecondaryMenu(inflateMenu(R.layout.function_right, R.id.albumsss, R.id.writeWeb, R.id.screen));
	}

	protected final View inflateMenu(int layout, int... itemIds) {
		// Inflated with a null parent, so the menu layout is not added to this screen's view tree
		// until SlidingMenu takes it.
		View view = getLayoutInflater().inflate(layout, null);
		for (int id : itemIds) {
			// Every listed id must exist in the layout, or findViewById returns null and this call
			// throws.
			view.findViewById(id).setOnClickListener(menuItemClick);
		}
		return view;
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/** 在onCreate最后调用: 把菜单挂到页面上 */
	public void init() {
		// SLIDING_CONTENT wraps only the content view, so setContentView must already have run.
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
	}

	/**
	 * Maps a menu view id to a screen class; an unmatched id leaves target null and nothing is
	 * started.
	 */
	final void openMenuItem(int id) {
		Class<?> target = null;
		if (id == R.id.set_city) target = CityChoiseActivity.class;
		else if (id == R.id.city_item) target = CityDetailsActivity.class;
		else if (id == R.id.home) target = IndexActivity.class;
		else if (id == R.id.scenery) target = SceneryListActivity.class;
		else if (id == R.id.catering) target = CateringListActivity.class;
		else if (id == R.id.shop) target = ShopListActivity.class;
		else if (id == R.id.hotel) target = HotListActivity.class;
		else if (id == R.id.free) target = FreeListActivity.class;
		else if (id == R.id.my) target = MyCenterActivity.class;
		else if (id == R.id.go) target = MoreActivity.class;
		else if (id == R.id.albumsss) target = PhonoAlbumActivity.class;
		else if (id == R.id.screen) target = FilterSceneryActivity.class;
		else if (id == R.id.writeWeb && new PluginManager(this).isPluginInstalled()) { // 写游记: 未装插件时检测并下载插件
			// When the plugin check passes, writeWeb shows the image source dialog and starts no
			// screen; when it fails, target stays null and the click does nothing here.
			new ImagePickerDialog(this).showImageSourceDialog();
		}
		if (target != null) {
			startActivity(new Intent(this, target));
		}
	}

	/** 本地相册选中的图片(ImagePickerDialog的请求码2)交给游记插件的写游记页 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result with request code 2 is handled; any other code or a cancelled
		// pick is ignored.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			// The picked image's Uri goes to the plugin with null as the first argument.
			new PluginLauncher(this).launchTravelWithUri(null, data.getData());
		}
	}
}
