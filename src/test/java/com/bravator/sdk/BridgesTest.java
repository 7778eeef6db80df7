/*
 * Robolectric tests for the four script bridges that the ad banner on the search screen exposes to
 * page scripts: a key-value store, a failed-URL store, an HTTP bridge and a cache downloader. Each
 * test opens the search screen through container() and fetches a bridge by its registered script
 * name. The network tests expect the site under citytravel.example to answer, with HOT returning a
 * hot-city list that starts with 深圳. Storage tests set the external storage state and permission
 * before touching the cache.
 */
package com.bravator.sdk;

import android.Manifest;
import android.os.Environment;

import com.bravator.sdk.bridge.CacheDownloader;
import com.bravator.sdk.bridge.FailUrlStore;
import com.bravator.sdk.bridge.JsHttpBridge;
import com.bravator.sdk.bridge.KeyValueStore;
import com.dalvevan.springcity.activity.search.SearchActivityTest;
import com.galvalin.Launcher;
import com.galvalin.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's script bridges, called as an ad's script calls them on the banner's AdContainer. */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
	/**
	 * Endpoint used both as a reachable URL and as a known good request whose reply carries status
	 * "1".
	 */
	static final String HOT = "http://www.citytravel.example/public/hotcity_p.html";

	/** Opens the search screen and returns its banner's container. */
	static AdContainer container() throws Exception {
		// The banner view holds an array of containers; the tests use only the first one.
		return ((WQAdView) SearchActivityTest.open().findViewById(R.id.bannerView)).containers[0];
	}

	@SuppressWarnings("unchecked")
	static <T> T bridge(AdContainer ad, String name) {
		// Looks up the object registered under name on the container's shadow; the unchecked cast
		// fails at the caller's assignment if the bridge has another type.
		return (T) shadowOf(ad).getJavascriptInterface(name);
	}

	@Test
	public void keyValueStoreKeepsListsCountsAndRemovesAcrossARestart() throws Exception {
		KeyValueStore kv = bridge(container(), "WQKeyValue");
		// Cleared first, so items left by earlier runs do not change the counts checked below.
		kv.clean();
		kv.setItem("a", "1");
		kv.setItem("b", "2");
		kv = bridge(container(), "WQKeyValue"); // the screen opened again: a new container and store
		assertEquals("1", kv.getItem("a"));
		assertEquals(2, kv.getItemsCount());
		JSONObject all = new JSONObject(kv.getAllItems());
		assertEquals("2", all.getString("b"));
		assertEquals(2, all.length());
		kv.removeItem("a");
		assertFalse(kv.isExisted("a"));
		// A removed key reads back as an empty string, not null.
		assertEquals("", kv.getItem("a"));
		assertEquals(1, kv.getItemsCount());
	}

	@Test
	public void failUrlStoreKeepsAFailedUrlAndResendsItWhenALaterSendSucceeds() throws Exception {
		FailUrlStore fails = bridge(container(), "WQFailUrl");
		// Starts from an empty store, so the counts below see only this test's URL.
		fails.removeAllFailUrls();
		// Binds port 0 to get a free loopback port, then closes it, so nothing listens there and
		// the first send fails.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = free.getLocalPort();
		free.close();
		String track = "http://localhost:" + port + "/track?ad=1";
		fails.sendingInfo(track); // nothing listens there yet
		assertEquals(1, fails.getFailUrlCount(0));
		// The stored list comes back as one string with each URL followed by a newline.
		assertEquals(track + "\n", fails.getFailUrlsString());

		AtomicInteger hits = new AtomicInteger();
		// A server now listens on the same port and counts every request to /track.
		HttpServer tracker = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		tracker.createContext("/track", x -> { hits.incrementAndGet(); x.sendResponseHeaders(200, -1); x.close(); });
		tracker.start();
		try {
			// A later successful send makes the store resend the kept URL: the tracker sees
			// exactly one hit and the stored list drops to zero.
			fails.sendingInfo(HOT);
			assertEquals(1, hits.get());
			assertEquals(0, fails.getFailUrlCount(0));
		} finally {
			// Stopped in finally, so the port is released even when an assertion fails.
			tracker.stop(0);
		}
	}

	@Test
	public void httpBridgeFetchesFromTheServerSyncAndThroughItsCallback() throws Exception {
		AdContainer ad = container();
		JsHttpBridge http = bridge(ad, "WQJsHttp");
		// The synchronous call returns JSON with a success flag and an info string, and info is
		// itself JSON that is parsed a second time.
		JSONObject got = new JSONObject(http.doHttpRequest("get", HOT));
		assertTrue(got.getBoolean("success"));
		assertEquals("深圳", new JSONObject(got.getString("info")).getJSONArray("citys").getJSONObject(0).getString("cname"));
		// Method names are matched without regard to case; the POST sends the URL's query and the
		// reply contains the matching mall.
		got = new JSONObject(http.doHttpRequest("POST", "http://www.citytravel.example/public/sugestall_p.html?name=海岸&cid=191"));
		assertTrue(got.getBoolean("success"));
		assertTrue(got.getString("info"), got.getString("info").contains("海岸城购物中心"));
		assertTrue(http.isUrlReachable(HOT));

		// The three-argument form answers asynchronously by loading a javascript: URL that calls
		// the named function with the success flag and the escaped reply text.
		http.doHttpRequest("get", HOT, "onHot");
		assertTrue(Launcher.waitFor(() -> String.valueOf(shadowOf(ad).getLastLoadedUrl()).startsWith("javascript:onHot(true,\"{\\\"status\\\":\\\"1\\\"")));
	}

	@Test
	public void httpBridgeReportsFailuresSyncAndThroughItsCallback() throws Exception {
		AdContainer ad = container();
		JsHttpBridge http = bridge(ad, "WQJsHttp");
		String missing = "http://www.citytravel.example/no/such_p.html";
		// Failure replies are built as literal text with unquoted keys, so they are compared as
		// strings; a 404 gives info "HTTP 404".
		assertEquals("{success:false,info:\"HTTP 404\"}", http.doHttpRequest("get", missing));
		assertFalse(new JSONObject(http.doHttpRequest("post", missing)).getBoolean("success")); // no query to post
		assertFalse(http.isUrlReachable(missing));
		http.doHttpRequest("get", missing, "onMiss");
		// The callback form reports the same failure as onMiss(false,"HTTP 404").
		assertTrue(Launcher.waitFor(() -> "javascript:onMiss(false,\"HTTP 404\")".equals(shadowOf(ad).getLastLoadedUrl())));
	}

	@Test
	public void cacheKeepsReadsAndRemovesAFileByItsUrl() throws Exception {
		// Mounted storage plus the write permission are both needed before the cache accepts
		// files.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		CacheDownloader cache = bridge(container(), "WQCacheDownloader");
		String url = "http://imgcity.citytravel.example/sight/1374.jpg";
		cache.removeCache(url);
		assertFalse(cache.isFileCache(url));
		// writeCache returns true at once while the download runs in the background, so the check
		// below polls until the file appears.
		assertTrue(cache.writeCache(url));
		assertTrue(Launcher.waitFor(() -> cache.isFileCache(url)));
		String read = cache.readCache(url);
		assertTrue(read, read.startsWith("file://" + cache.getCachePath() + "/"));
		assertTrue(new File(read.substring(7)).length() > 0);
		assertTrue(cache.removeCache(url));
		assertFalse(cache.isFileCache(url));
		// Removing the cache entry also deletes the file on disk.
		assertFalse(new File(read.substring(7)).exists());
	}

	@Test
	public void storesRefuseWithoutStorageOutsideTheirFolderOrForAnInvalidUrl() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted but the permission denied, every cache call fails and readCache
		// returns an empty string.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		AdContainer ad = container();
		CacheDownloader cache = bridge(ad, "WQCacheDownloader");
		String url = "http://imgcity.citytravel.example/sight/1375.jpg";
		assertFalse(cache.writeCache(url));
		assertFalse(cache.isFileCache(url));
		assertEquals("", cache.readCache(url));
		assertFalse(cache.removeCache(url));

		KeyValueStore kv = bridge(ad, "WQKeyValue");
		// A key containing ".." is refused: isAdCached stays false and no file appears next to the
		// cache directory.
		kv.setAdCached("../escaped");
		assertFalse(kv.isAdCached("../escaped"));
		assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "escaped").exists());

		FailUrlStore fails = bridge(ad, "WQFailUrl");
		fails.removeAllFailUrls();
		// A string that is not a URL is neither sent nor kept.
		fails.sendingInfo("not a url");
		assertEquals(0, fails.getFailUrlCount(0));
	}
}
