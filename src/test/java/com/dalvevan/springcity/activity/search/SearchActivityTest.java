/*
 * Exercises the search screen reached from home through the More screen. A keyword plus a category
 * tab lists the city's matching names, a tap on a row starts that category's detail screen, the
 * banner holds an ad web view with its JavaScript bridges, and a blank keyword empties the list.
 * setUp opens a fresh search activity for each test and then sets the default city fields, which
 * row taps carry as extras. Results are read from the activity's resultItems and resultAdapter and
 * polled with Launcher.waitFor, which idles the main looper until the expected names appear or 30
 * seconds pass.
 */
package com.dalvevan.springcity.activity.search;

import android.app.Activity;
import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.bravator.sdk.AdContainer;
import com.bravator.sdk.AdJsBridge;
import com.bravator.sdk.bridge.CacheDownloader;
import com.bravator.sdk.bridge.FailUrlStore;
import com.bravator.sdk.bridge.JsHttpBridge;
import com.bravator.sdk.bridge.KeyValueStore;
import com.dalvevan.springcity.activity.canyin.CateringItem;
import com.dalvevan.springcity.activity.free.FreeItem;
import com.dalvevan.springcity.activity.jingdian.SceneryItem;
import com.dalvevan.springcity.activity.jiudian.HotItem;
import com.dalvevan.springcity.activity.shop.ShopItem;
import com.dalvevan.springcity.config.AppConfig;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private SearchActivity search;

	/** Home → menu 更多 → More's search bar → the search screen. */
	public static SearchActivity open() throws Exception {
		// Launcher.launch also starts the StandInServer on port 80 before it builds the launcher
		// activity.
		Activity home = Launcher.launch();
		home.findViewById(R.id.go).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		Activity more = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
		// Clicks the first view on the More screen whose text matches the search label.
		clickText(more, "搜索");
		// The class given here decides the activity built; the intent from the search bar only
		// supplies extras.
		return Robolectric.buildActivity(SearchActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
	}

	public static void clickText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches case-insensitively on views whose text contains the string,
		// so the first of several matches wins. get(0) throws IndexOutOfBoundsException when
		// nothing matches.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	@Before
	public void setUp() throws Exception {
		search = open();
		// These are set after open(), so they reach only what the activity reads later, such as
		// the extras of a row tap.
		AppConfig.defaultCity = "深圳";
		AppConfig.defaultAreaId = "191";
	}

	private List<String> rows() {
		List<String> l = new ArrayList<String>();
		// Loops to the adapter's count but reads each row's "name" key from resultItems, so the
		// two must agree in length.
		for (int i = 0; i < search.resultAdapter.getCount(); i++) l.add(search.resultItems.get(i).get("name"));
		return l;
	}

	private void expect(String... names) throws InterruptedException {
		// List equality requires the exact names in the exact order. On timeout, the message shows
		// the rows last seen.
		assertTrue(rows().toString(), Launcher.waitFor(() -> rows().equals(Arrays.asList(names))));
	}

	@Test
	public void keywordAndTabListTheCitysMatchesAndATapOpensTheDetailByType() throws Exception {
		ListView list = (ListView) search.findViewById(R.id.search_listview);
		((EditText) search.findViewById(R.id.search_edittext)).setText("海");
		int[] tabs = {R.id.search_scenic, R.id.search_hotel, R.id.search_shopping, R.id.search_catering, R.id.search_Leisure};
		// Each pair holds the single name expected on that tab and the "id" extra its detail
		// intent must carry. For example, tab 1 must list one hotel and send id 2001.
		String[][] hits = {{"大梅沙海滨公园", "1378"}, {"华侨城海景酒店", "2001"}, {"海岸城购物中心", "4001"}, {"海上世界海鲜坊", "3001"}, {"观澜温泉", "5002"}};
		Class<?>[] screens = {SceneryItem.class, HotItem.class, ShopItem.class, CateringItem.class, FreeItem.class};
		for (int t = 0; t < tabs.length; t++) {
			search.findViewById(tabs[t]).performClick();
			// On the last tab the keyword is changed after the tab click, so that tab is checked
			// against a second term.
			if (t == 4) ((EditText) search.findViewById(R.id.search_edittext)).setText("温泉");
			expect(hits[t][0]);
			// Row 0 is clicked with a null view. The intent it starts must name the tab's detail
			// class and carry the city id and name set in setUp.
			list.performItemClick(null, 0, 0);
			Intent i = shadowOf(search).getNextStartedActivity();
			assertEquals(screens[t].getName(), i.getComponent().getClassName());
			assertEquals(hits[t][1], i.getStringExtra("id"));
			assertEquals("191", i.getStringExtra("cid"));
			assertEquals("深圳", i.getStringExtra("cname"));
		}
		((ViewGroup) search.findViewById(R.id.title).getParent()).getChildAt(0).performClick();
		assertTrue(search.isFinishing());
	}

	@Test
	public void theBannerSetsUpItsAdContainerWithTheBridgesAndReportsNoAd() throws Exception {
		ViewGroup banner = (ViewGroup) search.findViewById(R.id.bannerView);
		assertEquals(1, banner.getChildCount());
		WebView ad = (WebView) banner.getChildAt(0);
		assertEquals(AdContainer.class, ad.getClass());
		String[] names = {"WQAdJsBridge", "WQKeyValue", "WQFailUrl", "WQJsHttp", "WQCacheDownloader"};
		Class<?>[] bridges = {AdJsBridge.class, KeyValueStore.class, FailUrlStore.class, JsHttpBridge.class, CacheDownloader.class};
		// names and bridges are parallel arrays: the interface registered under names[i] must be
		// an instance of bridges[i].
		for (int i = 0; i < names.length; i++) assertEquals(bridges[i], shadowOf(ad).getJavascriptInterface(names[i]).getClass());
		// The first log line under this tag must be the failure notice, meaning no ad was served.
		assertEquals("WQAdFailed", ShadowLog.getLogsForTag("WQAdSDKSample").get(0).msg);
		((EditText) search.findViewById(R.id.search_edittext)).setText("欢乐");
		expect("欢乐谷");
	}

	@Test
	public void anEmptyKeywordSendsNoSearchAndEmptiesTheListShown() throws Exception {
		EditText input = (EditText) search.findViewById(R.id.search_edittext);
		ListView list = (ListView) search.findViewById(R.id.search_listview);
		input.setText("公园");
		expect("莲花山公园", "大梅沙海滨公园");
		// getChildCount counts rows laid out on screen, not adapter items.
		assertEquals(2, list.getChildCount());
		// Keeps the last dialog shown by the earlier search. The assertSame below proves that the
		// blank keyword opened no new one, that is, sent no request.
		Dialog dialog = ShadowDialog.getLatestDialog();
		input.setText("  ");
		assertSame(dialog, ShadowDialog.getLatestDialog());
		// Advances the main looper clock by 100 ms so the list lays out again with zero rows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frames
		assertEquals(0, list.getChildCount());
		// Submitting with a blank keyword shows the prompt toast instead of searching.
		search.findViewById(R.id.search_Submit).performClick();
		assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());
	}
}
