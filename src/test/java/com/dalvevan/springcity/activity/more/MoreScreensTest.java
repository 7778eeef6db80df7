/*
 * Robolectric tests for screens reached from More and from the home screen: More's rows, About and
 * the settings update check, the city intro's weather, read-aloud and back handling, the
 * sub-sights list and its detail, and the scenery filter. Tests open screens by clicking, then
 * build the activity named by the recorded Intent through next and open, and check views, toasts,
 * dialogs and static AppConfig fields. Unlike the list tests, next here does not wait for a
 * loading dialog, so callers poll with Launcher.waitFor where data loads later. Several tests set
 * static fields or URLs first and restore URLs in finally, and the filter tests read back the file
 * the filter writes.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.menu.AboutUsActivity;
import com.dalvevan.springcity.activity.menu.SystemSet;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.user.LoginActivity;
import com.dalvevan.springcity.activity.user.RegisterActivity;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.FilterModel;
import com.galvalin.Launcher;
import com.galvalin.R;

import citytravel.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.Vector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

	/**
	 * The Intent is taken off the queue and the activity it names is built through resume. Nothing
	 * waits for its data to load.
	 */
	static ActivityController<? extends Activity> next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
	}

	static Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		return next(from).get();
	}

	static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

	static String dialogMessage() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(); }

	// ---- More, About, System settings
	@Test
	public void moreRowsOpenTheirScreensAndTheDownloadAddress() throws Exception {
		// An empty ticket means no one is logged in, so the register row opens its screen. With a
		// ticket set, the same row only shows a toast.
		AppConfig.userTicket = "";
		Activity more = open(Launcher.launch(), R.id.go);
		int[] rows = {R.id.more_01, R.id.more_02, R.id.more_03, R.id.more_04, R.id.more_05, R.id.more_06, R.id.more_07, R.id.more_08};
		Class<?>[] screens = {AboutUsActivity.class, SystemSet.class, LoginActivity.class, RegisterActivity.class,
				HotListActivity.class, CateringListActivity.class, ShopListActivity.class, FreeListActivity.class};
		// rows and screens run in parallel. Only the started Intent's class is checked, and no
		// screen is built.
		for (int i = 0; i < rows.length; i++) {
			more.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		}
		// Row 09 hands the APK download address to the system as a VIEW Intent.
		more.findViewById(R.id.more_09).performClick();
		Intent download = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(UrlConfig.apkDownloadUrl, download.getDataString());

		AppConfig.userTicket = "ticket";
		more.findViewById(R.id.more_04).performClick();
		assertNull(shadowOf(more).getNextStartedActivity());
		assertEquals("请先注销当前账户", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsItsTextAndSystemSettingsFindsTheNewerVersion() throws Exception {
		Activity more = open(Launcher.launch(), R.id.go);
		Activity about = open(more, R.id.more_01);
		assertEquals(about.getString(R.string.about), text(about, R.id.introduction));
		Activity set = open(more, R.id.more_02);
		assertEquals("当前版本：1.0", text(set, R.id.systemset_tv_about));
		// latestVersion is cleared before the check, so the test can show that the check leaves it
		// alone.
		AppConfig.latestVersion = null;
		set.findViewById(R.id.systemset_bt_update).performClick();
		assertTrue(Launcher.waitFor(() -> "发现新版本：1.1".equals(ShadowToast.getTextOfLatestToast()))); // the app's version file
		assertNull(AppConfig.latestVersion); // the plugin's version is its own
	}

	// ---- the city intro
	private ActivityController<IndexUpdateActivity> intro() {
		// The server is started on port 80 and the city set to Shenzhen before the intro is built,
		// so the weather shown is the one asserted below.
		StandInServer.start(80);
		AppConfig.defaultAreaId = "191";
		AppConfig.defaultCity = "深圳";
		Context app = RuntimeEnvironment.getApplication();
		return Robolectric.buildActivity(IndexUpdateActivity.class, new Intent(app, IndexUpdateActivity.class)).setup();
	}

	@Test
	public void cityIntroShowsTheWeatherReadsAloudAndStopsAndLeavesOnSecondBack() throws Exception {
		ActivityController<IndexUpdateActivity> c = intro();
		IndexUpdateActivity a = c.get();
		assertTrue(Launcher.waitFor(() -> a.weatherView.getText().length() > 0));
		// The three days are joined as today, tomorrow and the day after, each as condition,
		// low~high℃.
		assertEquals("今天:晴24~31℃，明天:多云25~30℃，后天:阵雨24~29℃", a.weatherView.getText().toString());

		View play = a.findViewById(R.id.playSummer);
		// The button's tag holds the play state: "2" while playing and "1" when stopped, with the
		// background switching between already_play and unplay.
		play.performClick();
		assertEquals("2", play.getTag());
		assertEquals(R.drawable.already_play, shadowOf(play.getBackground()).getCreatedFromResId());
		assertEquals("播放中...", text(a, R.id.play_alert));
		play.performClick();
		assertEquals("1", play.getTag());
		assertEquals(R.drawable.unplay, shadowOf(play.getBackground()).getCreatedFromResId());
		((TextView) a.findViewById(R.id.play_alert)).setText("x");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("stopped: nothing more is reported", "x", text(a, R.id.play_alert));
		play.performClick(); // the engine destroyed on stop is made anew and reads to the end
		assertTrue(Launcher.waitFor(() -> "1".equals(play.getTag())));
		assertEquals("语音播放", text(a, R.id.play_alert));

		// Playing is started and the screen paused. Leaving must release the wake lock and reset
		// the button to stopped, and resuming must take the lock again.
		play.performClick();
		c.pause();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertFalse("lock let go on leaving while playing", lock.isHeld());
		assertEquals("1", play.getTag());
		c.resume();
		assertTrue(lock.isHeld());

		// The first back press only shows a toast. A second press finishes the intro.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次返回键退出程序!", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(a.isFinishing());
	}

	@Test
	public void cityIntroWithoutNetworkShowsTheDialogAndAFailedWeatherCallItsMessage() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		// With no active network, the intro shows the no-internet dialog and leaves the weather
		// blank. The saved network info is put back afterwards.
		shadowOf(cm).setActiveNetworkInfo(null);
		IndexUpdateActivity a = intro().get();
		assertEquals(a.getString(R.string.noInternetAbout), dialogMessage());
		assertEquals("", a.weatherView.getText().toString());
		shadowOf(cm).setActiveNetworkInfo(net);

		String url = UrlConfig.weatherByCidUrl;
		// Pointing the weather URL at a missing page makes the call fail, and the failure is shown
		// as the net_error dialog. The URL is restored in finally.
		UrlConfig.weatherByCidUrl = "http://www.citytravel.example/public/none.html?cid=";
		try {
			IndexUpdateActivity b = intro().get();
			assertTrue(Launcher.waitFor(() -> b.getString(R.string.net_error).equals(dialogMessage())));
		} finally {
			UrlConfig.weatherByCidUrl = url;
		}
	}

	@Test
	public void weatherShowsTheDaysThereAreWithEachDayInStep() throws Exception {
		IndexUpdateActivity a = intro().get();
		assertTrue(Launcher.waitFor(() -> a.weatherView.getText().length() > 0));
		// The lists are emptied and two days of JSON are injected, the first with an empty
		// condition. onPostExecute is then called directly, with no request. Only two labels
		// appear, and day 1 shows just 20~28℃ because its empty condition adds no text.
		a.dayList = new Vector(); a.conditionList = new Vector(); a.lowTempList = new Vector(); a.highTempList = new Vector();
		a.weatherJson = "{\"weather\":[{\"wdate\":\"d1\",\"weather\":\"\",\"temp_lc\":\"20\",\"temp_hc\":\"28\"},"
				+ "{\"wdate\":\"d2\",\"weather\":\"晴\",\"temp_lc\":\"21\",\"temp_hc\":\"29\"}]}";
		new WeatherLoadTask(a).onPostExecute(null);
		assertEquals("今天:20~28℃，明天:晴21~29℃", a.weatherView.getText().toString());
	}

	// ---- sub-sights
	private MoreCounselActivity subSights() throws Exception {
		// Row 0 of home's hot list opens 世界之窗. The test waits until the reviews button has a
		// listener, taking that as the sign the detail has loaded, before opening its sub-sights.
		Activity home = Launcher.home();
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		ListView hot = (ListView) ((ViewPagerAdapter) pager.getAdapter()).views.get(0);
		hot.performItemClick(null, 0, 0); // 世界之窗
		Activity detail = next(home).get();
		assertTrue(Launcher.waitFor(() -> detail.findViewById(R.id.pingjia).hasOnClickListeners()));
		MoreCounselActivity subs = (MoreCounselActivity) open(detail, R.id.jingdian_li);
		assertTrue(Launcher.waitFor(() -> subs.viewPager.getAdapter() != null));
		return subs;
	}

	static String row(ListView list, int i) {
		// Row i's view is built fresh from the adapter and its sub-sight name is read.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.subName)).getText().toString();
	}

	@Test
	public void subSightsListTheSightsPartsTheOtherPageAndARowOpensItsDetailThatReadsAloud() throws Exception {
		MoreCounselActivity subs = subSights();
		assertEquals("世界之窗", text(subs, R.id.title));
		ViewPagerAdapter pages = (ViewPagerAdapter) subs.viewPager.getAdapter();
		ListView list = (ListView) pages.views.get(0);
		// The first page holds 10 sub-sights, so the footer sits at position 10.
		assertEquals(10, subs.listConfig.getData().size());
		assertEquals("埃菲尔铁塔", row(list, 0));
		subs.findViewById(R.id.right).performClick();
		assertEquals(1, subs.viewPager.getCurrentItem());
		View other = pages.views.get(1);
		// The second page shows best season, recommended route and weather summary, joined here
		// with '|'.
		assertEquals("10月-次年4月|半日游|气候温和，注意防晒", ((TextView) other.findViewById(R.id.bestSeason)).getText() + "|"
				+ ((TextView) other.findViewById(R.id.recPath)).getText() + "|" + ((TextView) other.findViewById(R.id.weatherSummery)).getText());

		// Row 1 opens the sub-sight with id 6002. Its container fills to three children once its
		// data arrives.
		list.performItemClick(null, 1, 1);
		ActivityController<? extends Activity> c = next(subs);
		SubSceneryDetail d = (SubSceneryDetail) c.get();
		assertEquals("6002", d.id);
		assertTrue(Launcher.waitFor(() -> d.container.getChildCount() == 3));
		assertEquals("金字塔", text(d, R.id.title));
		assertEquals("古埃及金字塔的微缩景观。", text(d, R.id.summery));

		View play = d.findViewById(R.id.playSummer);
		play.performClick();
		assertEquals("2", play.getTag());
		assertEquals("播放中...", text(d, R.id.play_alert));
		play.performClick();
		assertEquals("1", play.getTag());
		((TextView) d.findViewById(R.id.play_alert)).setText("x");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("stopped: nothing more is reported", "x", text(d, R.id.play_alert));
		c.pause().resume(); // onPause destroys the engine; playing again takes a new one
		play.performClick();
		assertTrue(Launcher.waitFor(() -> "1".equals(play.getTag())));
		assertEquals("语音播放", text(d, R.id.play_alert));
	}

	@Test
	public void subSightsLoadTheNextPageAtTheEndThenSayItIsTheLastAndTheFooterOpensNothing() throws Exception {
		MoreCounselActivity subs = subSights();
		ListView list = (ListView) ((ViewPagerAdapter) subs.viewPager.getAdapter()).views.get(0);
		// With 10 data rows, position 10 is the footer, and a click on it must start nothing.
		list.performItemClick(null, 10, 10); // the footer
		assertNull(shadowOf(subs).getNextStartedActivity());
		// The first scroll to the end loads page two (12 items, row 10 being 比萨斜塔). The second
		// shows the last-data toast and drops the footer.
		scrollToEnd(list);
		assertTrue(Launcher.waitFor(() -> subs.listConfig.getData().size() == 12));
		assertEquals("比萨斜塔", row(list, 10));
		scrollToEnd(list);
		assertEquals("亲,已经是最后一条数据了", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getFooterViewsCount());
	}

	/** Shows the last row, then drags and lets go there (scrolling stops). */
	static void scrollToEnd(ListView list) {
		// Five moves 500 ms apart, 20 px each, then release at 3 s after 100 px. The drag is slow,
		// so the list stops with no fling and its scroll-stop handler runs.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		long t = android.os.SystemClock.uptimeMillis();
		int x = list.getWidth() / 2, y = list.getHeight() / 2;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - 100, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- the scenery filter
	private FilterSceneryActivity filter() throws Exception {
		Activity home = Launcher.launch();
		// The right button shows the filter entry, which opens the filter screen.
		home.findViewById(R.id.right_btn).performClick();
		return (FilterSceneryActivity) open(home, R.id.screen);
	}

	static String saved() throws Exception {
		// The whole file the filter writes is read as UTF-8 text.
		try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(AppConfig.typeFileName)) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	static void tap(FilterSceneryActivity f, int flatPosition) {
		// Flat positions count group headers as well as children, following the numbering in the
		// comment below.
		ExpandableListView list = (ExpandableListView) f.findViewById(R.id.filter);
		list.performItemClick(null, flatPosition, flatPosition);
	}

	// flat positions: price group 0, 不限 1, 49元以下 2, 50元-99元 3 … 200元以上 6; area group 7, 不限 8, 历下区 9, 市中区 10
	@Test
	public void filterKeepsOneChoicePerGroupSavesItAndConfirmKeepsItAndCloses() throws Exception {
		// Every option is cleared so that choices left by another test do not show as selected.
		for (FilterModel[] g : AppConfig.filterOptions) for (FilterModel m : g) m.setState(false);
		FilterSceneryActivity f = filter();
		assertEquals(2, ((ExpandableListView) f.findViewById(R.id.filter)).getExpandableListAdapter().getGroupCount());
		// 49元以下 and then 50元-99元 leave only [0][2] chosen, and 历下区 and then 市中区 leave only [1][2].
		// The saved text is max price, min price and area joined by ***.
		tap(f, 2);
		tap(f, 3);
		tap(f, 9);
		tap(f, 10);
		assertFalse(AppConfig.filterOptions[0][1].isState());
		assertTrue(AppConfig.filterOptions[0][2].isState());
		assertFalse(AppConfig.filterOptions[1][1].isState());
		assertTrue(AppConfig.filterOptions[1][2].isState());
		assertEquals("99***50***市中区", saved());
		// Confirm copies the saved choice into AppConfig, turns searching on and closes the
		// screen.
		f.findViewById(R.id.confirm).performClick();
		assertEquals("99|50|市中区|true", AppConfig.filterMaxPrice + "|" + AppConfig.filterMinPrice + "|" + AppConfig.filterArea + "|" + AppConfig.isSearching);
		assertTrue(f.isFinishing());

		FilterSceneryActivity g = filter();
		g.findViewById(R.id.reset).performClick();
		assertTrue(g.isFinishing());
	}

	@Test
	public void filterSavesNoStaleOrNullPartsAndTheNextOpenRestoresTheChoice() throws Exception {
		// The file is deleted so that only this test's taps write it.
		RuntimeEnvironment.getApplication().deleteFile(AppConfig.typeFileName);
		FilterSceneryActivity f = filter();
		// Choosing only an area writes empty price parts. Choosing 200元以上 then gives no max and a
		// min of 200.
		tap(f, 9);
		assertEquals("******历下区", saved());
		tap(f, 2);
		tap(f, 6);
		assertEquals("***200***历下区", saved());

		// The fields are set to "?" so that confirm on a fresh screen must take its values from
		// the saved choice. The asserted result has an empty max, 200 and 历下区.
		AppConfig.filterMaxPrice = AppConfig.filterMinPrice = AppConfig.filterArea = "?";
		FilterSceneryActivity again = filter();
		again.findViewById(R.id.confirm).performClick();
		assertEquals("|200|历下区", AppConfig.filterMaxPrice + "|" + AppConfig.filterMinPrice + "|" + AppConfig.filterArea);
	}

	@Test
	public void filterTapOnTheChosenOptionClearsItsPriceOrArea() throws Exception {
		for (FilterModel[] g : AppConfig.filterOptions) for (FilterModel m : g) m.setState(false);
		FilterSceneryActivity f = filter();
		// Tapping 历下区 twice clears the area, leaving only the 50–99 price saved. Tapping that
		// price again clears it too, so all three parts are empty.
		tap(f, 3);
		tap(f, 9);
		tap(f, 9);
		assertFalse(AppConfig.filterOptions[1][1].isState());
		assertEquals("99***50***", saved());
		tap(f, 3);
		assertFalse(AppConfig.filterOptions[0][2].isState());
		assertEquals("******", saved());
	}
}
