/*
 * Abstract base activity over YHBaseActivity that holds a public activity reference and a ready
 * Intent; onDestroy only calls up to the parent.
 */
package com.dalvevan.springcity.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalvevan.springcity.youhua.ui.YHBaseActivity;

/**
 * 
 * 顶层Activity抽象类
 * 
 *
 */
public abstract class TopTitleCenterMenu extends YHBaseActivity {

	public Activity activity;
	Intent intent = new Intent();

	@Override
	protected void onDestroy() {
		super.onDestroy();
 	}

}
