/*
 * Click handler for detail screens, chosen by view id. The left button finishes owner.context, and
 * both nearby ids call showNearby. The travel id launches the travel plugin through
 * PluginLauncher.
 */
package com.dalvevan.springcity.youhua.ui;

import android.content.Intent;
import android.view.View;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.plugin.PluginLauncher;
import com.galvalin.R;

final class DetailClickListener implements View.OnClickListener {

	final DetailBase owner;
	private Intent intent;

	public DetailClickListener(DetailBase o) {
		owner = o;
	}

	public DetailClickListener(DetailBase o, Intent i) {
		owner = o;
		intent = i;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.left_btn) {
			owner.context.finish();
		} else if (v.getId() == R.id.zhoubian) {
			owner.showNearby();
		} else if (v.getId() == R.id.playSummer) {
			owner.showNearby();
		} else if (v.getId() == R.id.youji) {
			new PluginLauncher(owner).launchTravel();
		} else {
			// Any other view uses the intent, which only the two-argument constructor sets, and
			// adds the item id under DETAIL_ID.
			AppConfig.areaName = AppConfig.serverHost;
			intent.putExtra("DETAIL_ID", owner.itemId);
			owner.startActivity(intent);
		}
	}
}
