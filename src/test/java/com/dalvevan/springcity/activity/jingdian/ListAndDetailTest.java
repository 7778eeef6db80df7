/*
 * Robolectric tests that walk the app's five category lists (scenery, hotel, catering, shop, free)
 * from the home screen into their detail screens and each detail's entries, and that check paging,
 * empty answers and review links. Each test starts from the home activity set up in launch, which
 * also puts back the static AppConfig city fields the lists read. The helpers chain as follows: a
 * click records an Intent, start and next build the activity it names and wait for its loading
 * dialog to close, and list, rows, row and openRow reach into the two ListViews held by the
 * screen's ViewPager. The counts and names asserted are those the lists load for the city set in
 * each test.
 */
package com.dalvevan.springcity.activity.jingdian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.activity.canyin.CateringItem;
import com.dalvevan.springcity.activity.comment.DiniingApraise;
import com.dalvevan.springcity.activity.comment.FreeApraise;
import com.dalvevan.springcity.activity.comment.HotelApraise;
import com.dalvevan.springcity.activity.comment.SceneryApraise;
import com.dalvevan.springcity.activity.comment.ShopApraise;
import com.dalvevan.springcity.activity.free.FreeItem;
import com.dalvevan.springcity.activity.index.IndexActivity;
import com.dalvevan.springcity.activity.jiudian.HotItem;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.shop.ShopItem;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListAndDetailTest {
	/**
	 * MENU and TITLES run in parallel, so the left-menu item at index i must open a list titled
	 * TITLES[i]. The loops below, and the review and detail class arrays in the last test, rely on
	 * this order.
	 */
	static final int[] MENU = {R.id.scenery, R.id.hotel, R.id.catering, R.id.shop, R.id.free};
	static final String[] TITLES = {"景点", "酒店", "餐饮", "购物", "休闲"};
	private IndexActivity home;

	@Before
	public void launch() throws Exception {
		// The @Before method runs before every test, so each test clicks from the home screen it
		// gets here.
		home = (IndexActivity) Launcher.home();
		// AppConfig fields are static, so a value one test sets can still be there in the next.
		// These lines restore the city entry key and Shenzhen's area id 191, which the list counts
		// below assume.
		AppConfig.cityEntryKey = AppConfig.cityEntryTag;
		AppConfig.defaultAreaId = "191";
		AppConfig.defaultCity = "深圳";
	}

	/** The screen prev started, built as Android would, after its load finished. */
	static ActivityController<? extends Activity> start(Activity prev) throws Exception {
		// getNextStartedActivity takes the Intent off the queue, so each started screen can be
		// built only once, and the class is resolved by name from whatever component the click
		// chose.
		Intent i = shadowOf(prev).getNextStartedActivity();
		ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
		// setup has already run the create-to-resume lifecycle. The screen counts as loaded only
		// once the latest dialog, its loading dialog, is no longer showing.
		assertTrue(Launcher.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
		return c;
	}

	/**
	 * The cast is unchecked, so asking for the wrong screen type fails only where the caller
	 * assigns the result.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity prev) throws Exception {
		return (T) start(prev).get();
	}

	ListViewActivity fromMenu(int item) throws Exception {
		// The menu is opened with the left button first, as a user would, before its item is
		// clicked.
		home.findViewById(R.id.left_btn).performClick();
		home.findViewById(item).performClick();
		return next(home);
	}

	static ListView list(ListViewActivity a, int page) {
		// Page 0 and page 1 are the two tabs. The adapter's views list holds one ListView for each
		// page.
		return (ListView) ((ViewPagerAdapter) a.viewPager.getAdapter()).views.get(page);
	}

	static int rows(ListViewActivity a, int page) {
		ListView l = list(a, page);
		// getCount includes the load-more footer. For example, a count of 16 with one footer gives
		// the 15 data rows asserted in the paging test.
		return l.getCount() - l.getFooterViewsCount();
	}

	static View row(ListViewActivity a, int page, int r) {
		// The row is built fresh from the adapter rather than taken from the laid-out children, so
		// rows that are off screen can be read too.
		return list(a, page).getAdapter().getView(r, null, list(a, page));
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static DetailBase openRow(ListViewActivity a, int page, int r) throws Exception {
		// The click is sent with a null view and uses r as both position and id. The list's item
		// listener then starts the detail screen that next builds.
		list(a, page).performItemClick(null, r, r);
		return next(a);
	}

	static void swipe(View v, int dx) {
		long t = SystemClock.uptimeMillis();
		// The gesture starts at the centre. A positive dx drags right, and the five moves 10 ms
		// apart reach x+dx at +50 ms (x+50, x+100 … x+250 for dx 250). This is quick enough to be
		// taken as a fling.
		int x = v.getWidth() / 2, y = v.getHeight() / 2;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y, 0));
		// Idling the main looper lets the pager finish settling and run its page listeners before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scrolls the list to its end and lets it come to rest, as a user's slow drag does. */
	static void scrollToEnd(ListView l) {
		// Selecting the last position brings the footer on screen. The drag that follows is slow:
		// four moves 1 s apart, 30 px each, then release at 5 s after 120 px. Because of this the
		// list stops with no fling, and a scroll stop is what the paging code reacts to.
		l.setSelection(l.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis();
		int x = l.getWidth() / 2, y = l.getHeight() / 2;
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++) l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y - 120, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- job 1: the five lists, from the left menu, More and the city hub
	@Test
	public void theFiveListsShowBothTabsFromTheServerAndSwitchByTapAndSwipe() throws Exception {
		// first[i] is the name of row 0 on tab 1 for category i, and counts[i] holds the row
		// counts of tab 0 and tab 1.
		String[] first = {"世界之窗", "华侨城海景酒店", "潮汕牛肉火锅", "海岸城购物中心", "观澜温泉"};
		int[][] counts = {{5, 4}, {2, 3}, {2, 3}, {2, 3}, {2, 2}};
		for (int i = 0; i < 5; i++) {
			ListViewActivity a = fromMenu(MENU[i]);
			assertEquals(TITLES[i], text(a, R.id.title));
			assertEquals(counts[i][0], rows(a, 0));
			assertEquals(counts[i][1], rows(a, 1));
			assertEquals(first[i], text(row(a, 1, 0), R.id.canyin_name));
		}
		// A fresh scenery list is opened to check every field of row 0 on tab 0.
		ListViewActivity a = fromMenu(R.id.scenery);
		View r = row(a, 0, 0);
		assertEquals("AAAAA", text(r, R.id.canyin_rank));
		assertEquals("￥180", text(r, R.id.canyin_money));
		assertEquals("深圳市南山区深南大道9037号", text(r, R.id.canyin_location));
		assertEquals(4.5f, ((RatingBar) r.findViewById(R.id.scene_score)).getRating(), 0.01);
		// The picture arrives later and is set as the ImageView's background, so the test polls
		// until it is a bitmap.
		assertTrue(Launcher.waitFor(() -> r.findViewById(R.id.canyin_image).getBackground() instanceof BitmapDrawable));
		assertNull(((ImageView) r.findViewById(R.id.canyin_image)).getDrawable()); // no placeholder covers it

		TextView left = (TextView) a.findViewById(R.id.left), right = (TextView) a.findViewById(R.id.right);
		// Tapping the right label moves the pager to page 1 and colours that label blue. A 250 px
		// swipe to the right then goes back to page 0 and swaps the colours, leaving left blue and
		// right grey.
		right.performClick();
		assertEquals(1, a.viewPager.getCurrentItem());
		assertEquals(0xFF0000FF, right.getCurrentTextColor());
		swipe(a.viewPager, 250);
		assertEquals(0, a.viewPager.getCurrentItem());
		assertEquals(0xFF0000FF, left.getCurrentTextColor());
		assertEquals(0xFF888888, right.getCurrentTextColor());

		// More's rows and the city hub's bottom bar open the same lists
		home.findViewById(R.id.go).performClick();
		Activity more = next(home);
		// More's rows 05 to 08 open hotel to free, so they match TITLES[1..4]. More has no scenery
		// row here.
		int[] rowsOfMore = {R.id.more_05, R.id.more_06, R.id.more_07, R.id.more_08};
		for (int i = 0; i < 4; i++) {
			more.findViewById(rowsOfMore[i]).performClick();
			assertEquals(TITLES[i + 1], text((Activity) next(more), R.id.title));
		}
		home.findViewById(R.id.city_item).performClick();
		Activity hub = next(home);
		// The city hub's bar opens all five lists in MENU order.
		int[] bar = {R.id.lotterys, R.id.personals, R.id.Analysis, R.id.forums, R.id.leisure};
		for (int i = 0; i < 5; i++) {
			hub.findViewById(bar[i]).performClick();
			// The bar's click starts the list only later, so the test waits for a queued Intent.
			// If none comes, next fails on the missing Intent.
			Launcher.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
			assertEquals(TITLES[i], text((Activity) next(hub), R.id.title));
		}
	}

	// ---- job 2: a detail from a list row, a hot sight at home and keyword search
	@Test
	public void aRowOpensItsDetailWithTitlePictureInfoAndDescription() throws Exception {
		for (int i = 0; i < 5; i++) {
			ListViewActivity a = fromMenu(MENU[i]);
			// The row is read before opening it, so the detail can be compared with what the list
			// showed.
			View r = row(a, 1, 0);
			DetailBase d = openRow(a, 1, 0);
			assertEquals(TITLES[i], d.titleView.getText().toString());
			assertEquals(text(r, R.id.canyin_name), text(d, R.id.detalname1));
			ViewGroup info = (ViewGroup) d.findViewById(R.id.container);
			// The info container must hold exactly four entries, and the fourth (index 3) is the
			// address, shown with the 地址： label before the row's location.
			assertEquals(4, info.getChildCount());
			assertEquals("地址：" + text(r, R.id.canyin_location), text(info.getChildAt(3), R.id.item));
			assertTrue(text(d, R.id.detal_gaikuang).length() > 0);
			assertTrue(Launcher.waitFor(() -> d.findViewById(R.id.detal_image).getBackground() instanceof BitmapDrawable));
		}
		// Page 0 of the home screen's own pager is its hot-sights list, and row 1 there opens 欢乐谷.
		ListView hot = (ListView) ((ViewPagerAdapter) ((ViewPager) home.findViewById(R.id.vPager)).getAdapter()).views.get(0);
		hot.performItemClick(null, 1, 1);
		assertEquals("欢乐谷", text((Activity) next(home), R.id.detalname1));

		home.findViewById(R.id.go).performClick();
		Activity more = next(home);
		// The search screen is reached by clicking the view in More that shows the search text,
		// using a helper from the search tests.
		com.dalvevan.springcity.activity.search.SearchActivityTest.clickText(more, "搜索");
		Activity search = next(more);
		((TextView) search.findViewById(R.id.search_edittext)).setText("海岸城");
		// The shopping button limits the search to shops, which is why the first result must open
		// ShopItem.
		search.findViewById(R.id.search_shopping).performClick();
		ListView found = (ListView) search.findViewById(R.id.search_listview);
		// Results arrive after the request finishes, so the test polls the list count.
		assertTrue(Launcher.waitFor(() -> found.getCount() > 0));
		found.performItemClick(null, 0, 0);
		Activity shop = next(search);
		assertTrue(shop instanceof ShopItem);
		assertEquals("海岸城购物中心", text(shop, R.id.detalname1));
	}

	// ---- job 3: the detail's entries
	@Test
	public void aSightsEntriesOpenReviewsMapAlbumSubSightsNearbyAndNotes() throws Exception {
		// Row 0 of tab 0 in scenery is 世界之窗, whose id is 1374 in the extras checked below.
		DetailBase d = openRow(fromMenu(R.id.scenery), 0, 0);
		// The right button has to be pressed first to show the filter entry.
		d.findViewById(R.id.right_btn).performClick();
		assertTrue(d.findViewById(R.id.screen).isShown());
		d.findViewById(R.id.pingjia).performClick();
		// Only the Intent is read, not the reviews screen, so the check covers the id passed and
		// not the reviews content.
		Intent reviews = shadowOf(d).getNextStartedActivity();
		assertEquals("1374", reviews.getStringExtra("DETAIL_ID"));

		d.findViewById(R.id.map).performClick();
		Activity map = next(d);
		// The map page's URL must carry the sight's name, URI-encoded and preceded by an
		// underscore.
		String url = shadowOf((WebView) map.findViewById(R.id.webView1)).getLastLoadedUrl();
		assertTrue(url, url.contains("_" + Uri.encode("世界之窗")));

		d.findViewById(R.id.photoalbum).performClick();
		Activity album = next(d);
		assertTrue(Launcher.waitFor(() -> album.findViewById(R.id.albumList) != null));
		assertEquals(2, ((GridView) album.findViewById(R.id.albumList)).getCount());

		d.findViewById(R.id.jingdian_li).performClick();
		Activity subs = next(d);
		ViewPager subPager = (ViewPager) subs.findViewById(R.id.vPager);
		assertTrue(Launcher.waitFor(() -> subPager.getAdapter() != null));
		assertTrue(((ViewPagerAdapter) subPager.getAdapter()).views.get(0) instanceof ListView);

		// Choosing hotels in the nearby dialog switches cityEntryKey to the around tag before the
		// list starts, so the hotel list loads from sightHotelUrl instead of the city address.
		d.findViewById(R.id.zhoubian).performClick();
		Dialog nearby = ShadowDialog.getLatestDialog();
		nearby.findViewById(R.id.dialog_jiudian).performClick();
		assertEquals(AppConfig.aroundEntryTag, AppConfig.cityEntryKey);
		ListViewActivity hotels = next(d);
		assertTrue(hotels instanceof HotListActivity);
		assertEquals(UrlConfig.sightHotelUrl, hotels.listBaseUrl);
		assertEquals(3, rows(hotels, 1));

		// A package with the travel package name is installed so that notes opens that package's
		// album activity with the sight id as DEST_ID.
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = AppConfig.travelPackageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
		d.findViewById(R.id.youji).performClick();
		Intent notes = shadowOf(d).getNextStartedActivity();
		assertEquals(AppConfig.albumActivityClassName, notes.getComponent().getClassName());
		assertEquals("1374", notes.getStringExtra("DEST_ID"));
		// the city hub puts the lists back on the city's addresses
		home.findViewById(R.id.city_item).performClick();
		next(home);
		assertEquals(AppConfig.cityEntryTag, AppConfig.cityEntryKey);
	}

	// ---- the rules these rest on
	@Test
	public void pagingLoadsTheNextPageUntilTheLastThenTheFooterGoesAndTheToastShowsOnce() throws Exception {
		// With Guangzhou (area 187) the free list's tab 1 starts with 15 rows and a footer, and a
		// second page brings it to 17.
		AppConfig.defaultAreaId = "187";
		AppConfig.defaultCity = "广州";
		home.findViewById(R.id.free).performClick();
		ActivityController<? extends Activity> c = start(home);
		ListViewActivity a = (ListViewActivity) c.get();
		ListView l = list(a, 1);
		assertEquals(15, rows(a, 1));
		assertEquals(1, l.getFooterViewsCount());
		// Rows sit at positions 0 to 14, so position 15 is the footer.
		l.performItemClick(l.getAdapter().getView(15, null, l), 15, 15); // a tap on the footer opens nothing
		assertNull(shadowOf(a).getNextStartedActivity());
		// The two tabs share one "more" flag, which the other tab's relayout (its pictures coming in)
		// may clear: then a scroll stop loads nothing and the user scrolls again.
		for (int i = 0; i < 5 && a.hotPage + a.recPage == 2; i++) scrollToEnd(l);
		assertTrue(Launcher.waitFor(() -> rows(a, 1) == 17));
		// After the second page, the next scroll to the end removes the footer. The one after that
		// shows the last-data toast, and only one toast may have been shown in all.
		scrollToEnd(l);
		assertEquals(0, l.getFooterViewsCount());
		scrollToEnd(l);
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
		assertEquals("亲,已经是最后一条数据了", ShadowToast.getTextOfLatestToast());

		// Pausing and resuming rebuilds the page views, so the ListView is a new object that holds
		// the first page again (15 rows, first row 珠江夜游).
		c.pause().resume();
		assertTrue(Launcher.waitFor(() -> list(a, 1) != l));
		assertEquals(15, rows(a, 1));
		assertEquals("珠江夜游", text(row(a, 1, 0), R.id.canyin_name));
	}

	@Test
	public void anEmptyOrFailedAnswerShowsTheEmptyView() throws Exception {
		// Zhuhai (area 192) gives an empty shop list, and pointing hotelListUrl at a missing path
		// makes the hotel request fail. Both cases must end in the same empty view.
		AppConfig.defaultAreaId = "192";
		AppConfig.defaultCity = "珠海";
		ListViewActivity[] lists = {fromMenu(R.id.shop), null};
		String url = UrlConfig.hotelListUrl;
		UrlConfig.hotelListUrl = UrlConfig.rootUrl + "gone/list_p.html?";
		try {
			lists[1] = fromMenu(R.id.hotel);
		} finally {
			// The URL is put back in finally so later tests load real hotel lists even if opening
			// the screen throws.
			UrlConfig.hotelListUrl = url;
		}
		for (ListViewActivity a : lists)
			for (int p = 0; p < 2; p++)
				assertEquals("    暂无数据", text(((ViewPagerAdapter) a.viewPager.getAdapter()).views.get(p), R.id.alertInfo));
	}

	@Test
	public void eachDetailOpensItsOwnReviewsWithItsIdAndAnUnknownIdShowsNothing() throws Exception {
		// Both class arrays follow MENU's order: each detail must open its own category's reviews
		// screen.
		Class<?>[] reviews = {SceneryApraise.class, HotelApraise.class, DiniingApraise.class, ShopApraise.class, FreeApraise.class};
		Class<?>[] details = {SceneryItem.class, HotItem.class, CateringItem.class, ShopItem.class, FreeItem.class};
		for (int i = 0; i < 5; i++) {
			ListViewActivity a = fromMenu(MENU[i]);
			DetailBase d = openRow(a, 0, 0);
			// The adapter's items are maps, and the row's id is read under the "id" key, so it can
			// be compared with the DETAIL_ID the detail passes on.
			String id = (String) ((java.util.Map<?, ?>) list(a, 0).getAdapter().getItem(0)).get("id");
			d.findViewById(R.id.pingjia).performClick();
			Intent in = shadowOf(d).getNextStartedActivity();
			assertEquals(reviews[i].getName(), in.getComponent().getClassName());
			assertEquals(id, in.getStringExtra("DETAIL_ID"));

			// This detail is built by hand with id 9, which is not among the ids the lists show,
			// together with the same city and type extras.
			Intent unknown = new Intent(home, details[i]).putExtra("id", "9").putExtra("cid", "191").putExtra("cname", "深圳").putExtra("type", "2");
			DetailBase none = (DetailBase) Robolectric.buildActivity(details[i].asSubclass(Activity.class), unknown).setup().get();
			assertTrue(Launcher.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
			// For an unknown id, the name stays empty, the info container stays empty and the
			// reviews button starts nothing.
			assertEquals("", text(none, R.id.detalname1));
			assertEquals(0, ((ViewGroup) none.findViewById(R.id.container)).getChildCount());
			none.findViewById(R.id.pingjia).performClick();
			assertNull(shadowOf(none).getNextStartedActivity());
		}
	}
}
