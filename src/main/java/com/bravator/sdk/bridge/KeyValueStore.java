/*
 * Gives JavaScript a string key-value store backed by a private SharedPreferences file, plus empty
 * marker files in the app cache directory that record which ads are cached. Both constructors open
 * the same preferences file, so every instance sees the same data, and the AdContainer argument is
 * not kept. Writes use commit, so they are on disk when the call returns.
 */
package com.bravator.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import com.bravator.sdk.AdContainer;

public final class KeyValueStore extends BaseBridge {
	private Context context;
	private SharedPreferences prefs;
	public static final String WQ_KEYVALUE_FILENAME = "WQKeyValueFile";

	public KeyValueStore(Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences(WQ_KEYVALUE_FILENAME,
				Context.MODE_PRIVATE);
	}

	public KeyValueStore(AdContainer adContainer, Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences(WQ_KEYVALUE_FILENAME,
				Context.MODE_PRIVATE);
	}

	@JavascriptInterface
	public final void clean() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Returns every entry as a JSON object string, or "" if the conversion throws.
	 */
	@JavascriptInterface
	public final String getAllItems() {
		String data = "";
		try {
			JSONObject json = new JSONObject(prefs.getAll());
			data = json.toString();
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * Returns "" for a missing key.
	 */
	@JavascriptInterface
	public final String getItem(String key) {
		return prefs.getString(key, "");
	}

	@JavascriptInterface
	public final int getItemsCount() {
		return prefs.getAll().size();
	}

	@JavascriptInterface
	public final String getNextClientHtmlExpireTime() {
		return getItem("WQNextClientHtmlURL_Expired");
	}

	@JavascriptInterface
	public final String getNextClientHtmlUrl() {
		return getItem("WQNextClientHtmlURL");
	}

	/**
	 * Returns null when the name resolves outside the cache directory, e.g. "../files/x", or when
	 * canonicalization fails.
	 */
	private File adCacheFile(String ad) {
		try {
			File base = context.getCacheDir();
			File one = new File(base.getAbsolutePath() + "/" + ad);
			String basePath = base.getCanonicalPath();
			if (!one.getCanonicalPath().startsWith(basePath + File.separator)) {
				return null;
			}
			return one;
		} catch (IOException e) {
			return null;
		}
	}

	@JavascriptInterface
	public final boolean isAdCached(String ad) {
		File one = adCacheFile(ad);
		return one != null && one.exists();
	}

	@JavascriptInterface
	public final boolean isExisted(String key) {
		return prefs.contains(key);
	}

	@JavascriptInterface
	public final void removeItem(String key) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * The marker is an empty file. It is not created when it already exists or the name is
	 * rejected, and parent directories are not created, so a nested name fails silently.
	 */
	@JavascriptInterface
	public final void setAdCached(String ad) {
		boolean cached = isAdCached(ad);
		if (!cached) {
			File one = adCacheFile(ad);
			if (one == null) {
				return;
			}
			try {
				one.createNewFile();
			} catch (IOException e) {
			}
		}
	}

	@JavascriptInterface
	public final void setItem(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Two separate commits, one for the URL and one for the expiry.
	 */
	@JavascriptInterface
	public final void setNextClientHtmlURL(String url, String expired) {
		setItem("WQNextClientHtmlURL", url);
		setItem("WQNextClientHtmlURL_Expired", expired);
	}
}
