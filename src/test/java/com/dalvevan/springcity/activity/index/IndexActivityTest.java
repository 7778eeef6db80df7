/*
 * Robolectric tests of the home screen. They cover the city matched at start and the rows of the
 * hot sights and hot cities tabs, and matching a located city on a background thread. They also
 * cover switching the three tabs by tap and by swipe, the two side menus and the screen each item
 * starts, closing an open menu by touching the visible content strip, and exiting on a second back
 * press. launch() gives each test a fresh home from Launcher.home() and keeps its pager; the test
 * that moves the default city puts it back.
 */
package com.dalvevan.springcity.activity.index;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.city.CityChoiseActivity;
import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.jingdian.SceneryListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.more.FilterSceneryActivity;
import com.dalvevan.springcity.activity.more.MoreActivity;
import com.dalvevan.springcity.activity.mycenter.MyCenterActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.upgrade.PhonoAlbumActivity;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
	private IndexActivity activity;
	private ViewPager pager;

	@Before
	public void launch() throws Exception {
		activity = (IndexActivity) Launcher.home();
		pager = (ViewPager) activity.findViewById(R.id.vPager);
	}

	private String rowText(int page, int row) {
		// Binds the row through the adapter, so it need not be laid out on screen.
		ListView list = (ListView) ((ViewPagerAdapter) pager.getAdapter()).views.get(page);
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(R.id.index_name)).getText().toString();
	}

	@Test
	public void startMatchesTheLocatedCityAndFillsHotSightsAndHotCities() {
		assertEquals("深圳", AppConfig.defaultCity);
		assertEquals("191", AppConfig.defaultAreaId);
		assertEquals("世界之窗", rowText(0, 0));
		assertEquals("深圳", rowText(1, 0));
		// The three pages are hot sights, hot cities and the search page.
		assertEquals(3, pager.getAdapter().getCount());
	}

	@Test
	public void aLocatedStartMatchesItsCityOffTheMainThread() throws Exception {
		// Copy-on-write, because select() runs on the threads that open connections while the test
		// thread reads the list.
		List<Thread> cityListCallers = new CopyOnWriteArrayList<>();
		ProxySelector before = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() { // asked on the thread that opens each connection
			public List<Proxy> select(URI uri) {
				// Only records which threads open city-list requests; NO_PROXY lets every
				// connection go direct.
				if (uri.getPath().contains("citylist")) cityListCallers.add(Thread.currentThread());
				return List.of(Proxy.NO_PROXY);
			}
			public void connectFailed(URI uri, SocketAddress address, IOException e) {}
		});
		System.setProperty("baidu.location", "36.6512,117.1201"); // 济南
		AppConfig.locationEnabled = true;
		try {
			// A fresh home is needed, because launch() started one before the location was set.
			activity = (IndexActivity) Launcher.home();
			pager = (ViewPager) activity.findViewById(R.id.vPager);
			assertEquals("济南", AppConfig.defaultCity);
			assertEquals("趵突泉", rowText(0, 0));
			// At least one city-list request must have happened, and none on the main looper's
			// thread.
			assertFalse(cityListCallers.isEmpty());
			for (Thread caller : cityListCallers) {
				assertNotEquals(Looper.getMainLooper().getThread(), caller);
			}
		} finally {
			// Restores the selector, the property and the default city and area, so later tests
			// start from the usual city.
			ProxySelector.setDefault(before);
			System.clearProperty("baidu.location");
			AppConfig.defaultCity = "深圳";
			AppConfig.defaultAreaId = "191";
		}
	}

	@Test
	public void tabsSwitchByTapAndBySwipe() {
		TextView hotScenery = (TextView) activity.findViewById(R.id.hotScenery);
		TextView hotCity = (TextView) activity.findViewById(R.id.hotCity);
		TextView search = (TextView) activity.findViewById(R.id.seach);
		// A tap selects page 1 and gives its tab themeColor, while the other tabs turn grey
		// (0xFF888888).
		hotCity.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(activity.themeColor, hotCity.getCurrentTextColor());
		assertEquals(0xFF888888, hotScenery.getCurrentTextColor());

		long t = System.currentTimeMillis();
		int y = pager.getHeight() / 2;
		// Drags left from 10 px inside the right edge in five 50 px moves over 50 ms, ending 250
		// px left of the start, enough for the pager to move from page 1 to page 2.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
		for (int i = 1; i <= 5; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * 50, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, pager.getWidth() - 260, y, 0));
		// Idling lets the pager settle on its new page before the checks.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(activity.themeColor, search.getCurrentTextColor());
		assertEquals(0xFF888888, hotCity.getCurrentTextColor());
	}

	@Test
	public void menuButtonsOpenTheMenusAndEachItemOpensItsScreen() {
		View setCity = activity.findViewById(R.id.set_city);
		View screen = activity.findViewById(R.id.screen);
		assertFalse(setCity.isShown());
		activity.findViewById(R.id.left_btn).performClick();
		assertTrue(setCity.isShown());
		activity.findViewById(R.id.left_btn).performClick();
		assertFalse(setCity.isShown());
		activity.findViewById(R.id.right_btn).performClick();
		assertTrue(screen.isShown());

		// items[i] is clicked and screens[i] is the class it must start; performClick fires even
		// on views inside a hidden menu, so after the first item the clicks run with no menu open.
		int[] items = {R.id.set_city, R.id.city_item, R.id.home, R.id.scenery, R.id.catering, R.id.shop,
				R.id.hotel, R.id.free, R.id.my, R.id.go, R.id.albumsss, R.id.screen};
		Class<?>[] screens = {CityChoiseActivity.class, CityDetailsActivity.class, IndexActivity.class,
				SceneryListActivity.class, CateringListActivity.class, ShopListActivity.class, HotListActivity.class,
				FreeListActivity.class, MyCenterActivity.class, MoreActivity.class, PhonoAlbumActivity.class,
				FilterSceneryActivity.class};
		for (int i = 0; i < items.length; i++) {
			activity.findViewById(items[i]).performClick();
			assertFalse(screen.isShown());
			// getNextStartedActivity removes the intent it returns, so each check sees only the
			// latest click's start.
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	private void tap(View view, float x, float y) {
		int[] at = new int[2];
		// getLocationInWindow gives the view's top-left in window coordinates, so the touch lands
		// where the view is drawn and the window's own hit testing decides who receives it, unlike
		// performClick.
		view.getLocationInWindow(at);
		View root = activity.getWindow().getDecorView();
		long t = System.currentTimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
		// Idling runs the click handlers and menu changes posted by the touch before the caller
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anOpenMenuLeavesAStripOfContentWhoseTouchClosesIt() {
		View left = activity.findViewById(R.id.left_btn), right = activity.findViewById(R.id.right_btn);
		View setCity = activity.findViewById(R.id.set_city), screen = activity.findViewById(R.id.screen);
		tap(left, left.getWidth() / 2f, left.getHeight() / 2f);
		assertTrue(setCity.isShown());
		tap(right, right.getWidth() / 2f, right.getHeight() / 2f); // on the strip: closes, opens nothing
		assertFalse(setCity.isShown());
		assertFalse(screen.isShown());

		// With the right menu open, a tap where the left button sits closes it; no tap in this
		// test starts an activity.
		tap(right, right.getWidth() / 2f, right.getHeight() / 2f);
		assertTrue(screen.isShown());
		tap(left, left.getWidth() / 2f, left.getHeight() / 2f);
		assertFalse(screen.isShown());
		assertFalse(setCity.isShown());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backOnceShowsTheToastAndTwiceLeaves() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only shows the toast; a second one right after finishes the
		// activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次返回键退出程序!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}
}
