/*
 * Robolectric tests that start from the home screen and walk into the city hub, its reviews, the
 * city chooser, the map and the photo album. They check what each screen shows and which screen
 * each entry starts. open() waits for the started Intent, checks its target class and builds that
 * activity from the same Intent, so each step runs the real screen on the replies the tests expect
 * from the citytravel.example server. Static AppConfig and UrlConfig fields are shared across
 * screens, so the tests reset or restore every one they change.
 */
package com.dalvevan.springcity.activity.city;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.comment.ReviewPostActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.index.IndexActivity;
import com.dalvevan.springcity.activity.jingdian.SceneryListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.map.MapActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.upgrade.PhonoAlbumActivity;
import com.dalvevan.springcity.activity.upgrade.PhotoItemActivity;
import com.dalvevan.springcity.adapter.PhotoWallAdapter;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** City hub, city reviews, city chooser, map and photo album, each reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {
	/**
	 * Home screen instance, created fresh for each test by launch().
	 */
	private IndexActivity home;

	@Before
	@After
	public void backToTheDefaultCity() {
		// Runs before and after every test, so a test that switches to another city cannot leak it
		// into the next one.
		AppConfig.defaultAreaId = "191";
		AppConfig.defaultCity = "深圳";
	}

	@Before
	public void launch() throws Exception {
		home = (IndexActivity) Launcher.home();
		// Cleared so each test starts logged out.
		AppConfig.userTicket = "";
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
		// Wrapped in an array so the polling lambda can store the Intent it found.
		Intent[] next = new Intent[1];
		assertTrue(Launcher.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		// setup() drives the new activity through create, start and resume with the same Intent
		// the real screen sent.
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	/** The hub of the hot city in the given row of the home screen's second tab, once loaded. */
	private CityDetailsActivity hub(int row, String name) throws Exception {
		// The pager's second page is the hot-city list; clicking a row opens that city's hub.
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		ListView cities = (ListView) ((ViewPagerAdapter) pager.getAdapter()).views.get(1);
		cities.performItemClick(null, row, row);
		CityDetailsActivity hub = open(home, CityDetailsActivity.class);
		// Waits for the hub's loaded name, because the city details arrive asynchronously.
		assertTrue(Launcher.waitFor(() -> text(hub, R.id.detalname1).equals(name)));
		return hub;
	}

	private static View row(AbsListView list, int i) {
		// Passing null as convertView makes the adapter build and bind a fresh row each time.
		return list.getAdapter().getView(i, null, list);
	}

	private static void scrollToEnd(ListView list) {
		// Reports the last five rows as visible and then the idle state, the pair the list uses to
		// decide to load its next page; for 11 rows it reports first 6, count 5, total 11.
		AbsListView.OnScrollListener l = shadowOf(list).getOnScrollListener();
		l.onScroll(list, list.getCount() - 5, 5, list.getCount());
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private static void fling(Activity a, int from, int to) {
		// Sends down, move and up 20 ms apart along y 200; from 300 to 50 is a leftward swipe.
		long t = SystemClock.uptimeMillis();
		a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 200, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, 200, 0));
	}

	@Test
	public void hubShowsTheCityAndItsBarAndEntriesOpenTheirScreens() throws Exception {
		CityDetailsActivity hub = hub(0, "深圳");
		assertEquals("深圳旅游", text(hub, R.id.title));
		assertTrue(text(hub, R.id.detal_gaikuang).startsWith("深圳地处珠江口东岸"));
		int[] bar = {R.id.lotterys, R.id.Analysis, R.id.forums, R.id.personals, R.id.leisure};
		int[] labels = {R.id.tv_main01, R.id.tv_main02, R.id.tv_main03, R.id.tv_main04, R.id.tv_main05};
		Class<?>[] lists = {SceneryListActivity.class, CateringListActivity.class, ShopListActivity.class,
				HotListActivity.class, FreeListActivity.class};
		// Each bar click turns its own label white and the next label grey, wrapping from the
		// fifth back to the first through modulo 5, and starts the matching list screen.
		for (int i = 0; i < bar.length; i++) {
			hub.findViewById(bar[i]).performClick();
			assertEquals(0xFFFFFFFF, ((TextView) hub.findViewById(labels[i])).getCurrentTextColor());
			assertEquals(0xFF666666, ((TextView) hub.findViewById(labels[(i + 1) % 5])).getCurrentTextColor());
			Intent[] next = new Intent[1];
			assertTrue(Launcher.waitFor(() -> (next[0] = shadowOf(hub).getNextStartedActivity()) != null));
			assertEquals(lists[i].getName(), next[0].getComponent().getClassName());
		}
		hub.findViewById(R.id.citymap).performClick();
		open(hub, MapActivity.class);
		hub.findViewById(R.id.cityphoto).performClick();
		open(hub, PhonoAlbumActivity.class);
		hub.findViewById(R.id.citypingjia).performClick();
		open(hub, CityPingJiaActivity.class);
		hub.findViewById(R.id.search).performClick();
		open(hub, com.dalvevan.springcity.activity.search.SearchActivity.class);
	}

	@Test
	public void hubOfACityTheServerLacksReportsTheError() throws Exception {
		// An area id the server does not know.
		AppConfig.defaultAreaId = "999";
		AppConfig.defaultCity = "火星";
		home.findViewById(R.id.city_item).performClick();
		CityDetailsActivity hub = open(home, CityDetailsActivity.class);
		assertTrue(Launcher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& hub.getString(R.string.net_error).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
		// The hub still shows the configured city name with 旅游 even though loading failed.
		assertEquals("火星旅游", text(hub, R.id.detalname1));
		// Kept so the second wait can recognise a newly shown dialog.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		String url = UrlConfig.cityInfoFullUrl;
		UrlConfig.cityInfoFullUrl = UrlConfig.siteUrl + "city/citylist.html?"; // answers a bare array
		try {
			home.findViewById(R.id.city_item).performClick();
			CityDetailsActivity again = open(home, CityDetailsActivity.class);
			assertTrue(Launcher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first
					&& again.getString(R.string.net_error).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
		} finally {
			// Restored in finally so later tests use the real city info URL.
			UrlConfig.cityInfoFullUrl = url;
		}
	}

	@Test
	public void reviewsListTheCitysReviewsLeaveAndAskForLoginBeforeWriting() throws Exception {
		CityDetailsActivity hub = hub(0, "深圳");
		hub.findViewById(R.id.citypingjia).performClick();
		CityPingJiaActivity reviews = open(hub, CityPingJiaActivity.class);
		ListView list = (ListView) reviews.findViewById(R.id.reviewlistview);
		assertTrue(Launcher.waitFor(() -> list.getAdapter() != null && list.getCount() == 3));
		// The request log shows the review query for city 191 with type 2.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("city/comment.html?cid=191&id=191&type=2&")));
		assertEquals("深圳旅游", text(reviews, R.id.reviewtitle));
		View first = row(list, 0);
		// A delta of 0 requires the score to be exactly 4.5.
		assertEquals(4.5f, ((RatingBar) first.findViewById(R.id.review_score)).getRating(), 0);
		assertEquals("旅行者小王", text(first, R.id.review_author));
		assertEquals("城市干净整洁，交通方便。", text(first, R.id.review_name));
		assertEquals("2013-05-03 12:00:00", text(first, R.id.review_time));
		ImageView avatar = (ImageView) first.findViewById(R.id.review_image);
		// The avatar is set as the background once downloaded, so the test polls for a
		// BitmapDrawable.
		assertTrue(Launcher.waitFor(() -> avatar.getBackground() instanceof BitmapDrawable));
		assertNull(avatar.getDrawable()); // no placeholder covers the loaded picture

		// Without a ticket, writing a review shows the login message and starts nothing.
		reviews.findViewById(R.id.right_btn).performClick();
		assertEquals(reviews.getString(R.string.login_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(reviews).getNextStartedActivity());
		AppConfig.userTicket = "t1";
		reviews.findViewById(R.id.right_btn).performClick();
		// With a ticket, the post screen opens and AppConfig records the item type "city" and id
		// "191" for it.
		assertEquals(ReviewPostActivity.class.getName(), shadowOf(reviews).getNextStartedActivity().getComponent().getClassName());
		assertEquals("city", AppConfig.reviewItemType);
		assertEquals("191", AppConfig.reviewItemId);
		reviews.findViewById(R.id.left_btn).performClick();
		assertTrue(reviews.isFinishing());
	}

	@Test
	public void reviewsLoadTheNextPageAtTheEndUntilTheLast() throws Exception {
		// Row 4 is 济南, whose reviews span more than one page.
		CityDetailsActivity hub = hub(4, "济南");
		hub.findViewById(R.id.citypingjia).performClick();
		CityPingJiaActivity reviews = open(hub, CityPingJiaActivity.class);
		ListView list = (ListView) reviews.findViewById(R.id.reviewlistview);
		assertTrue(Launcher.waitFor(() -> list.getAdapter() != null));
		// One full page of ten reviews plus the footer that marks more to come.
		assertEquals(11, list.getCount()); // 10 reviews and the loading footer
		assertEquals(1, list.getFooterViewsCount());
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		String url = UrlConfig.cityCommentUrl;
		// Points the review URL at a missing path so the next page request fails.
		UrlConfig.cityCommentUrl = UrlConfig.rootUrl + "gone/comment.html?";
		try {
			scrollToEnd(list);
			assertTrue(Launcher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
		} finally {
			UrlConfig.cityCommentUrl = url;
		}
		assertEquals(reviews.getString(R.string.net_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, reviews.currentPage); // the failed page is loaded by the next scroll
		scrollToEnd(list);
		// After the URL is restored, the retry adds the eleventh review and removes the footer,
		// because that page was the last one.
		assertTrue(Launcher.waitFor(() -> reviews.reviewItems.size() == 11 && list.getFooterViewsCount() == 0));
		assertEquals("游客10", text(row(list, 10), R.id.review_author));
		scrollToEnd(list);
		// Drains the main looper so the posted end-of-list handling runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, reviews.currentPage);
		assertEquals(11, reviews.reviewItems.size());
		// A scroll past the last page keeps the page at 2, adds no reviews and shows the
		// no-more-data toast.
		assertEquals("没有更多数据了.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chooserFiltersByPinyinAndOpensTheChosenCitysHub() throws Exception {
		// The left button opens the left menu, where set_city is found.
		home.findViewById(R.id.left_btn).performClick();
		home.findViewById(R.id.set_city).performClick();
		CityChoiseActivity chooser = open(home, CityChoiseActivity.class);
		ListView list = (ListView) chooser.findViewById(R.id.lv_city);
		// Thirteen rows: six letter headers and seven cities.
		assertEquals(13, list.getCount());
		((EditText) chooser.findViewById(R.id.et_search_city)).setText("Qing");
		// The pinyin filter "Qing" leaves only 青岛, and header rows drop out of the filtered list.
		assertEquals(1, list.getCount());
		assertEquals("青岛", list.getAdapter().getItem(0));
		list.performItemClick(null, 0, 0);
		CityDetailsActivity hub = open(chooser, CityDetailsActivity.class);
		assertTrue(Launcher.waitFor(() -> text(hub, R.id.detal_gaikuang).startsWith("青岛依山傍海")));
		// Choosing a city stores its area id and city code in the shared config.
		assertEquals("102", AppConfig.defaultAreaId);
		assertEquals("TAO", SessionConfig.cityCode);
	}

	@Test
	public void chooserHasLetterSectionsALetterBarAndRefusesCitiesItDoesNotKnow() throws Exception {
		home.findViewById(R.id.left_btn).performClick();
		home.findViewById(R.id.set_city).performClick();
		CityChoiseActivity chooser = open(home, CityChoiseActivity.class);
		ListView list = (ListView) chooser.findViewById(R.id.lv_city);
		String[] rows = {"G", "广州", "H", "海口", "J", "济南", "Q", "青岛", "S", "三亚", "深圳", "Z", "珠海"};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], list.getAdapter().getItem(i));
			// Headers are one character long and disabled; city rows are enabled.
			assertEquals(rows[i].length() > 1, list.getAdapter().isEnabled(i));
		}
		assertEquals("Z", text(row(list, 11), R.id.tvFlag));
		assertEquals("珠海", text(row(list, 12), R.id.tvName));

		AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
		// With first visible row 5, 济南, the float view shows its section letter J.
		scroll.onScroll(list, 5, 6, 13);
		scroll.onScroll(list, 5, 6, 13);
		assertEquals(View.VISIBLE, chooser.floatView.getVisibility());
		assertEquals("J", chooser.floatView.getText().toString());
		// Child 9 of the letter bar is highlighted white while child 0 stays grey.
		assertEquals(0xFFFFFFFF, ((TextView) chooser.letterBar.getChildAt(9)).getCurrentTextColor());
		assertEquals(0xFF575757, ((TextView) chooser.letterBar.getChildAt(0)).getCurrentTextColor());
		// After four idle seconds the float letter hides again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(View.INVISIBLE, chooser.floatView.getVisibility());

		EditText input = (EditText) chooser.findViewById(R.id.et_search_city);
		// Chinese text filters as well as pinyin, and an empty string restores all 13 rows.
		input.setText("三");
		assertEquals(1, list.getCount());
		assertEquals("三亚", list.getAdapter().getItem(0));
		input.setText("");
		assertEquals(13, list.getCount());
		// Removing 珠海 from the app's city data makes a click on its row show the unknown-city
		// toast and start nothing.
		chooser.app.cities.removeIf(c -> c.getCityName().equals("珠海"));
		list.performItemClick(null, 12, 12);
		assertEquals("^_^目前未有该城市信息,请试试别的.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(chooser).getNextStartedActivity());
	}

	@Test
	public void mapLoadsTheFootprintPageOfTheCity() throws Exception {
		CityDetailsActivity hub = hub(0, "深圳");
		hub.findViewById(R.id.citymap).performClick();
		MapActivity map = open(hub, MapActivity.class);
		assertEquals("深圳", text(map, R.id.title));
		// The WebView's last URL is fetched directly, so the page text can be checked for the
		// user's longitude and the city name.
		String url = shadowOf((WebView) map.findViewById(R.id.webView1)).getLastLoadedUrl();
		String page;
		try (InputStream in = new URL(url).openStream()) {
			page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(page, page.contains("经度 " + Float.parseFloat(AppConfig.userLongitude)) && page.contains("<li class=\"place\">深圳</li>"));
		// The right button opens the right-hand menu, which holds the album entry.
		map.findViewById(R.id.right_btn).performClick();
		assertTrue(map.findViewById(R.id.albumsss).isShown());
		map.findViewById(R.id.left_btn).performClick();
		assertTrue(map.isFinishing());
	}

	@Test
	public void albumPagesThePhotosAndTheViewerFlingsAroundThem() throws Exception {
		CityDetailsActivity hub = hub(0, "深圳");
		hub.findViewById(R.id.cityphoto).performClick();
		PhonoAlbumActivity album = open(hub, PhonoAlbumActivity.class);
		assertTrue(Launcher.waitFor(() -> album.findViewById(R.id.albumList) != null));
		GridView grid = (GridView) album.findViewById(R.id.albumList);
		assertEquals("深圳湾夜景", text(row(grid, 0), R.id.travel_tv01));
		// Binding the last row triggers loading the next page, which brings the grid to 12 photos.
		row(grid, grid.getCount() - 1);
		assertTrue(Launcher.waitFor(() -> grid.getCount() == 12));
		assertEquals("酒店大堂", text(row(grid, 11), R.id.travel_tv01));

		grid.performItemClick(null, 11, 11);
		PhotoItemActivity viewer = open(album, PhotoItemActivity.class);
		assertEquals("12", text(viewer, R.id.num));
		assertEquals("12", text(viewer, R.id.total));
		// A leftward swipe from photo 12 wraps round to photo 1; two rightward swipes go back to
		// 12 and then 11.
		fling(viewer, 300, 50);
		assertEquals("1", text(viewer, R.id.num));
		fling(viewer, 50, 300);
		assertEquals("12", text(viewer, R.id.num));
		fling(viewer, 50, 300);
		assertEquals("11", text(viewer, R.id.num));
		viewer.findViewById(R.id.back).performClick();
		assertTrue(viewer.isFinishing());
		ViewGroup wall = (ViewGroup) album.findViewById(R.id.photoalbum);
		// onResume is protected, so it is called by reflection, as it would be on returning from
		// the viewer.
		ReflectionHelpers.callInstanceMethod(album, "onResume"); // back from the viewer
		// The album rebuilds its grid on resume, replacing the old one, so the wall keeps a single
		// child.
		assertTrue(Launcher.waitFor(() -> wall.getChildAt(wall.getChildCount() - 1).findViewById(R.id.albumList) != grid));
		assertEquals(1, wall.getChildCount());
	}

	@Test
	public void albumLoadsEachPageOnceAndStopsAtTheLast() throws Exception {
		// Resets the item id, since earlier tests may leave another value in the shared config.
		AppConfig.currentItemId = "0"; // as at start
		home.findViewById(R.id.right_btn).performClick();
		home.findViewById(R.id.albumsss).performClick();
		PhonoAlbumActivity album = open(home, PhonoAlbumActivity.class);
		assertTrue(Launcher.waitFor(() -> album.findViewById(R.id.albumList) != null));
		GridView grid = (GridView) album.findViewById(R.id.albumList);
		PhotoWallAdapter photos = (PhotoWallAdapter) grid.getAdapter();
		assertEquals(10, grid.getCount());
		row(grid, 9);
		// Binding the same row again while the page is loading must not start a second request:
		// the grid reaches exactly 12 and the loading view hides.
		row(grid, 9); // bound again while the page loads
		assertTrue(Launcher.waitFor(() -> grid.getCount() == 12 && album.findViewById(R.id.load_id).getVisibility() == View.GONE));
		row(grid, 11);
		row(grid, 11);
		// Page 2 is the last one, so binding the last row again does not move nowPage past "2".
		assertEquals("2", photos.photo.getPage().getNowPage());
		assertEquals(View.GONE, album.findViewById(R.id.load_id).getVisibility());
	}
}
