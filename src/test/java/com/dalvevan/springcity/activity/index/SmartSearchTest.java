/*
 * Robolectric tests of the home screen's third tab. Searching from a start city opens DestActivity
 * with destination rows, their weather and the chosen options, and tapping a row opens the city
 * details and makes that city the default. Province and level choices narrow or empty the result,
 * an unknown or empty start city is refused with a toast, and the date buttons keep the start no
 * earlier than today and the return no earlier than the start. The h1000dp height lets the list
 * lay out every result row as a child, which the getChildCount checks rely on. launch() keeps the
 * search page as `search`, and the city is reset before and after each test.
 */
package com.dalvevan.springcity.activity.index;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart trip search (home screen, third tab) and the recommended destinations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SmartSearchTest {
	private IndexActivity home;
	private View search;

	@Before
	@After
	public void backToTheDefaultCity() {
		AppConfig.defaultAreaId = "191";
		AppConfig.defaultCity = "深圳";
	}

	@Before
	public void launch() throws Exception {
		home = (IndexActivity) Launcher.home();
		// Page 2 of the home pager is the search form.
		search = ((ViewPagerAdapter) ((ViewPager) home.findViewById(R.id.vPager)).getAdapter()).views.get(2);
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * A refused search starts nothing and returns null; otherwise DestActivity is built from the
	 * intent home started, so it receives the search's extras.
	 */
	private DestActivity searchFrom(String city) {
		((EditText) search.findViewById(R.id.et_start)).setText(city);
		search.findViewById(R.id.search_go).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		return next == null ? null : Robolectric.buildActivity(DestActivity.class, next).setup().get();
	}

	/**
	 * Today plus the given days, in the yyyy-MM-dd form the date buttons show; day(0) is today.
	 */
	private static String day(int plus) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, plus);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Picks today+plus in the date dialog of the button; returns the toast shown, if any. */
	private String pick(int button, int plus) {
		// Cleared first, so a null return means the pick showed no toast.
		ShadowToast.reset();
		search.findViewById(button).performClick();
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, plus);
		// Calendar months count from 0, as DatePickerDialog also expects, so the fields pass
		// straight through.
		d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	private void assertDates(int start, int back) {
		assertEquals(day(start), text(search, R.id.bt_start_date));
		assertEquals(day(back), text(search, R.id.bt_back_date));
	}

	@Test
	public void searchFromAKnownCityListsDestinationsWithOwnWeatherAndOpensTheHub() throws Exception {
		// Tasks queue until runAll(), so both rows are bound before any weather or image task
		// completes, and each row must still end with its own weather.
		PausedExecutorService background = new PausedExecutorService(); // rows bound together, then their tasks run
		ShadowPausedAsyncTask.overrideExecutor(background);
		DestActivity dest = searchFrom("深圳");
		ListView list = (ListView) dest.findViewById(R.id.lv_dest);
		// runAll() >= 0 always holds; it sits in the condition so that each poll runs the queued
		// tasks before the rows, the two cached bitmaps and the weather texts are checked.
		assertTrue(Launcher.waitFor(() -> background.runAll() >= 0 && list.getChildCount() == 2 && dest.bitmapCache.size() == 2
				&& text(list.getChildAt(0), R.id.weather).contains("°C") && text(list.getChildAt(1), R.id.weather).contains("°C")));
		assertEquals("深圳", text(dest.getWindow().getDecorView(), R.id.tv_row12));
		assertEquals("中档", text(dest.getWindow().getDecorView(), R.id.tv_row24));
		View row = list.getChildAt(0);
		assertEquals("  珠海", text(row, R.id.address_name));
		assertEquals("480", text(row, R.id.total_price));
		assertEquals("海岛 浪漫", text(row, R.id.feature));
		assertEquals("晴 25~30°C", text(row, R.id.weather));
		assertEquals("  海口", text(list.getChildAt(1), R.id.address_name));
		assertEquals("晴 26~33°C", text(list.getChildAt(1), R.id.weather));
		assertEquals("晴 25~30°C", text(list.getAdapter().getView(0, null, list), R.id.weather)); // again, from the cache

		list.performItemClick(row, 0, 0);
		assertEquals(CityDetailsActivity.class.getName(), shadowOf(dest).getNextStartedActivity().getComponent().getClassName());
		// Choosing the row also makes its city the default one.
		assertEquals("192", AppConfig.defaultAreaId);
		assertEquals("珠海", AppConfig.defaultCity);
	}

	@Test
	public void provincesAndLevelNarrowTheResultAndUnknownOrNoCityIsRefused() throws Exception {
		search.findViewById(R.id.tv_selected).performClick();
		// Checking cb6 and confirming chooses one province, which the label then lists.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((CheckBox) dialog.findViewById(R.id.cb6)).setChecked(true);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已选择省份：海南 ", text(search, R.id.tv_choice_province));
		DestActivity dest = searchFrom("深圳");
		ListView list = (ListView) dest.findViewById(R.id.lv_dest);
		// With that province chosen, only one destination remains.
		assertTrue(Launcher.waitFor(() -> list.getChildCount() == 1));
		assertEquals("  海口", text(list.getChildAt(0), R.id.address_name));
		search.findViewById(R.id.tv_selected).performClick();
		ShadowDialog.getLatestDialog().onBackPressed(); // the choice stays
		search.findViewById(R.id.tv_selected).performClick();
		assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb6)).isChecked());
		ShadowDialog.getLatestDialog().onBackPressed();
		ListView kept = (ListView) searchFrom("深圳").findViewById(R.id.lv_dest);
		assertTrue(Launcher.waitFor(() -> kept.getChildCount() > 0));
		// A new search still gives one row, because the choice stayed.
		assertEquals(1, kept.getChildCount());

		// The high level leaves no destination: the empty layout shows and the list has no rows.
		search.findViewById(R.id.rb_high).performClick();
		DestActivity none = searchFrom("深圳");
		assertEquals("高档", text(none.getWindow().getDecorView(), R.id.tv_row24));
		assertTrue(Launcher.waitFor(() -> none.emptyLayout.getVisibility() == View.VISIBLE));
		assertEquals(0, ((ListView) none.findViewById(R.id.lv_dest)).getChildCount());
		String url = UrlConfig.destIndexWithCityUrl;
		UrlConfig.destIndexWithCityUrl = UrlConfig.siteUrl + "public/hotcity_p.html?scity="; // status 1, no data
		try {
			DestActivity noData = searchFrom("深圳");
			assertTrue(Launcher.waitFor(() -> noData.emptyLayout.getVisibility() == View.VISIBLE));
		} finally {
			// The URL is a static field, so it is restored even if the wait does not succeed.
			UrlConfig.destIndexWithCityUrl = url;
		}

		// An unknown city and an empty field both start nothing, and each shows its own toast.
		assertEquals(null, searchFrom("北京"));
		assertEquals("目前尚未提供该城市的信息哦", ShadowToast.getTextOfLatestToast());
		assertEquals(null, searchFrom(""));
		assertEquals("请输入出发地", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void datesRefusePastDaysAReturnBeforeTheStartAndAStartAfterTheReturn() {
		// Trace: a past start is refused. A start at +5 also moves the return to +5. A return at
		// +3, before the start, is refused, and +8 is kept. A start at +10, after the return, is
		// refused, and a return at +9 is kept. A start at +6 pulls the return back to +6 even
		// though +9 was later. A past return gets the past-day toast, not the before-start one,
		// and picking the same start again shows no toast.
		assertEquals("不能小于当前日期哦", pick(R.id.bt_start_date, -1));
		assertDates(0, 0);
		assertEquals(null, pick(R.id.bt_start_date, 5));
		assertDates(5, 5);
		assertEquals("不能小于出发日期哦", pick(R.id.bt_back_date, 3));
		assertDates(5, 5);
		assertEquals(null, pick(R.id.bt_back_date, 8));
		assertDates(5, 8);
		assertEquals("出发日期不能大于返回日期哦", pick(R.id.bt_start_date, 10));
		assertEquals(null, pick(R.id.bt_back_date, 9));
		assertDates(5, 9);
		assertEquals(null, pick(R.id.bt_start_date, 6));
		assertDates(6, 6);
		assertEquals("不能小于当前日期哦", pick(R.id.bt_back_date, -1));
		assertDates(6, 6);
		assertEquals(null, pick(R.id.bt_start_date, 6));
	}

	@Test
	public void anAddressWithoutAProvinceMatchesNoCityInsteadOfFailing() {
		// An address with no province part must leave searchPending set and the default city
		// unchanged, without throwing.
		home.searchPending = true;
		home.matchCityFromAddress("北京市海淀区");
		assertTrue(home.searchPending);
		assertEquals("深圳", AppConfig.defaultCity);
	}
}
