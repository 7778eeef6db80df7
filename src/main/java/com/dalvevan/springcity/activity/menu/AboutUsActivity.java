/*
 * Shows a fixed page that puts the app name and the about text into two text views of the
 * aboutanducai layout.
 */
package com.dalvevan.springcity.activity.menu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galvalin.R;

/**
 * 关于我们: 应用名称和关于的文字。
 */
public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutanducai);
		((TextView) findViewById(R.id.about)).setText(R.string.app_name);
		((TextView) findViewById(R.id.introduction)).setText(R.string.about);
	}
}
