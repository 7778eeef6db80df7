/*
 * Variant of BaseActivity with only the function_right menu, attached on the right side;
 * initSlidingMenu is another name for init().
 */
package com.dalvevan.springcity.slidmenu;

import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

/**
 * 只有一个菜单(function_right)的Activity, 菜单在右边; onCreate最后调用initSlidingMenu()。
 */
public class BaseRightActivity extends BaseActivity {

	public BaseRightActivity(int titleRes) {
		super(titleRes);
	}

	@Override
	protected void buildMenu(SlidingMenu menu) {
		// RIGHT mode, so the one menu set with setMenu opens from the right and no secondary menu
		// is built.
		menu.setMode(SlidingMenu.RIGHT);
		menu.setMenu(inflateMenu(R.layout.function_right, R.id.albumsss, R.id.writeWeb, R.id.screen));
	}

	public void initSlidingMenu() {
		init();
	}
}
