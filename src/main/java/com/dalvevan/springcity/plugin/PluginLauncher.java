/*
 * Opens screens of the separately installed travel package through explicit intents, keyed by
 * AppConfig.travelPackageName. Each intent carries the current destination, city, user ticket,
 * name and the UC_* values from ApiEndpoints. launchTravel and launchTravelWithFlag first ask
 * PluginManager whether the package is installed, and they do nothing when it is not. In that case
 * PluginManager starts its own download and install prompt. launchTravelWithUri skips that check
 * and starts the activity unconditionally.
 */
package com.dalvevan.springcity.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;

public final class PluginLauncher {

	/**
	 * Used both to build the PluginManager for the install check and to start the target activity.
	 */
	private Context context;
	
	public PluginLauncher(Context context) {
		this.context = context;
	}

	/**
	 * Opens the album activity of the travel package. It only does so when the package is already
	 * installed.
	 */
	public final void launchTravel() {
		if (new PluginManager(this.context).isPluginInstalled()) {
			ComponentName componentName = new ComponentName(AppConfig.travelPackageName, AppConfig.albumActivityClassName);
			Intent intent = new Intent();
			intent.setComponent(componentName);
			intent.putExtra("DEST_ID", AppConfig.currentItemId);
			intent.putExtra("DEST_TYPE", AppConfig.currentItemType);
			intent.putExtra("CITYID", AppConfig.defaultAreaId);
			intent.putExtra("CITYNAME", AppConfig.defaultCity);
			intent.putExtra("USER_TICKET", AppConfig.userTicket);
			intent.putExtra("NAMES", AppConfig.currentName);
			intent.putExtra("UC_CODE", ApiEndpoints.appCode);
			intent.putExtra("UC_KEY", ApiEndpoints.authKey);
			intent.putExtra("UC_PWD", ApiEndpoints.authPassword);
			context.startActivity(intent);
		} 

	}

	/**
	 * Opens the write-travel activity, adding GOINFO "go" and the caller's flag to the shared
	 * extras.
	 */
	public final void launchTravelWithFlag(String flag) {
		
		if (new PluginManager(this.context).isPluginInstalled()) {
			ComponentName componentName = new ComponentName(AppConfig.travelPackageName, AppConfig.writeTravelActivityClassName);
			Intent intent = new Intent();
			intent.setComponent(componentName);
			intent.putExtra("DEST_ID", AppConfig.currentItemId);
			intent.putExtra("DEST_TYPE", AppConfig.currentItemType);
			intent.putExtra("CITYID", AppConfig.defaultAreaId);
			intent.putExtra("CITYNAME", AppConfig.defaultCity);
			intent.putExtra("USER_TICKET", AppConfig.userTicket);
			intent.putExtra("NAMES", AppConfig.currentName);
			intent.putExtra("GOINFO", "go");
			intent.putExtra("flag", flag);
			intent.putExtra("UC_CODE", ApiEndpoints.appCode);
			intent.putExtra("UC_KEY", ApiEndpoints.authKey);
			intent.putExtra("UC_PWD", ApiEndpoints.authPassword);
			context.startActivity(intent);
		}
		
	}
	
	/**
	 * Unlike the other two launchers, this one has no install check. If the package is missing,
	 * startActivity is reached anyway.
	 */
	public final void launchTravelWithUri(String flag, Uri uri) {
		
		ComponentName componentName = new ComponentName(AppConfig.travelPackageName, AppConfig.writeTravelActivityClassName);
		Intent intent = new Intent();
		intent.setComponent(componentName);
		// NEW_TASK lets this start from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("DEST_ID", AppConfig.currentItemId);
		intent.putExtra("DEST_TYPE", AppConfig.currentItemType);
		intent.putExtra("CITYID", AppConfig.defaultAreaId);
		intent.putExtra("CITYNAME", AppConfig.defaultCity);
		intent.putExtra("USER_TICKET", AppConfig.userTicket);
		intent.putExtra("NAMES", AppConfig.currentName);
		intent.putExtra("flag", flag);
		// The Uri goes in as a Parcelable extra under "uri".
		intent.putExtra("uri", uri);
		intent.putExtra("GOINFO", "go");
		intent.putExtra("UC_CODE", ApiEndpoints.appCode);
		intent.putExtra("UC_KEY", ApiEndpoints.authKey);
		intent.putExtra("UC_PWD", ApiEndpoints.authPassword);
		context.startActivity(intent);
		
	}
}
