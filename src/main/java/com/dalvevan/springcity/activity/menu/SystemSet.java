/*
 * Shows the installed version name and has two buttons. One opens AboutUsActivity. The other runs
 * VersionCheckTask, which fetches and parses the server's version record off the main thread and
 * then shows a toast comparing it with the installed versionCode. packageInfo is read once in
 * onCreate and is then shared with the task.
 */
package com.dalvevan.springcity.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.model.Version;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.galvalin.R;

/**
 * 系统设置: 显示当前版本; 检查更新从服务器取本应用的最新版本并提示有无新版本。
 */
public class SystemSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate before any click can start VersionCheckTask, so onPostExecute can read
	 * versionCode from it.
	 */
	private PackageInfo packageInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.systemset);
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (Exception e) {
			// If the package lookup fails, a blank PackageInfo is used: the label reads
			// "当前版本：null" and versionCode is 0, so any numeric server version above 0 counts as
			// new.
			packageInfo = new PackageInfo();
		}
		((TextView) findViewById(R.id.systemset_tv_about)).setText("当前版本：" + packageInfo.versionName);
		findViewById(R.id.systemset_bt_about).setOnClickListener(this);
		findViewById(R.id.systemset_bt_update).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.systemset_bt_about) {
			startActivity(new Intent(this, AboutUsActivity.class));
		} else if (v.getId() == R.id.systemset_bt_update) {
			new VersionCheckTask().execute();
		}
	}

	// 取服务器上的最新版本, 版本号大于本机versionCode即为有新版本
	final class VersionCheckTask extends AsyncTask<Void, Void, Version> {
		@Override
		protected Version doInBackground(Void... params) {
			try {
				// Any failure in the fetch or the parse becomes null, which onPostExecute reports
				// as a network error.
				return JsonUtils.fromJson(HttpUtils.fetchContent(ApiEndpoints.versionUrl), Version.class);
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Version version) {
			// Skips the toast when the screen is already closing by the time the result arrives.
			if (isFinishing()) return;
			String msg;
			if (version == null || version.getVersionNo() == null) {
				msg = getString(R.string.net_error);
			} else {
				// Only an all-digit versionNo is compared: server "12" against a local versionCode
				// of 10 gives "发现新版本：" plus the version name. "10" or a non-numeric value such as
				// "1.2" gives "已是最新版本".
				msg = !version.getVersionNo().matches("\\d+") || Integer.parseInt(version.getVersionNo()) <= packageInfo.versionCode
						? "已是最新版本" : "发现新版本：" + version.getVersionName();
			}
			Toast.makeText(SystemSet.this, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
