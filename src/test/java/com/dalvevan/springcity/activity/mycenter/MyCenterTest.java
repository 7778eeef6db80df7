/*
 * Drives the personal centre and the five screens it opens, checking each screen's title, its menu
 * and logout buttons, and the first rows its lists or pages show. The helpers work in a chain:
 * open clicks a view and builds the activity named by the intent that click queued, text and row
 * read TextViews out of a view or an adapter row, and topButtons checks the top bar that every
 * screen shares. The session name and email are set before the centre opens, and the info screen
 * must show exactly those two values.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

	/**
	 * Clicks the view with the given id, then builds, creates and resumes the activity class named
	 * by the intent that the click queued, passing it that same intent. If the click started
	 * nothing, getNextStartedActivity returns null and the next call fails with a
	 * NullPointerException.
	 */
	static Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		Intent i = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
	}

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView.
	 */
	static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

	/** Row i of an adapter view: the texts of the given ids joined with "|". */
	static String row(AdapterView<?> list, int i, int... ids) {
		// Builds row i from the adapter with a null convertView, so the result does not depend on
		// the list having been laid out or scrolled.
		View v = list.getAdapter().getView(i, null, list);
		StringBuilder b = new StringBuilder();
		// The separator is added only once b holds text, so ids for a title and a date give
		// "title|date". An empty first text drops the separator before the second.
		for (int id : ids) b.append(b.length() > 0 ? "|" : "").append(text(v, id));
		return b.toString();
	}

	/** The left button toggles the menu and the right one asks to log out. */
	static void topButtons(BaseActivity a, String title) {
		assertEquals(title, text(a.getWindow().getDecorView(), R.id.title));
		// Two clicks open and then close the menu, so later steps start with the menu hidden.
		a.findViewById(R.id.left_btn).performClick();
		assertTrue(a.getSlidingMenu().isMenuShowing());
		a.findViewById(R.id.left_btn).performClick();
		assertFalse(a.getSlidingMenu().isMenuShowing());
		a.findViewById(R.id.right_btn).performClick();
		// Only the latest alert dialog is read, so the right button must be what showed it.
		assertEquals("是否注销", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void myCenterAndItsFivePagesShowWhatTheyHoldWithMenuAndLogoutButtons() throws Exception {
		SessionConfig.userName = "旅行者";
		SessionConfig.userEmail = "traveller@mail.example";
		BaseActivity center = (BaseActivity) open(Launcher.launch(), R.id.my);
		topButtons(center, "个人中心");

		// Every sub-screen is opened from the same centre activity, and each click queues exactly
		// one intent for open to consume.
		BaseActivity info = (BaseActivity) open(center, R.id.myinfo);
		topButtons(info, "我的资料");
		assertEquals("旅行者|traveller@mail.example", text(info.getWindow().getDecorView(), R.id.mynicheng) + "|" + text(info.getWindow().getDecorView(), R.id.myemail));

		BaseActivity youji = (BaseActivity) open(center, R.id.myyouji);
		topButtons(youji, "我的游记");
		ListView notes = (ListView) youji.findViewById(R.id.myyoujilist);
		assertEquals(3, notes.getAdapter().getCount());
		assertEquals("彩云之南的流水记忆|日期：2012年10月8号", row(notes, 0, R.id.myyoujititle, R.id.myyoujidate));

		BaseActivity photo = (BaseActivity) open(center, R.id.myphoto);
		topButtons(photo, "我的相册");
		AdapterView<?> grid = (AdapterView<?>) photo.findViewById(R.id.albumgridview);
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals("烟台蓬莱水城", row(grid, 5, R.id.myphotoname));

		BaseActivity zuji = (BaseActivity) open(center, R.id.myzuji);
		topButtons(zuji, "我的足迹");
		ListView trips = (ListView) zuji.findViewById(R.id.myzujilist);
		assertEquals(4, trips.getAdapter().getCount());
		assertEquals("出发时间：2012-05-10|返回时间：2012-05-20|目的地：上海-成都-成都动物园-君豪大酒店-武侯祠",
				row(trips, 0, R.id.gotime, R.id.backtime, R.id.mudidi));

		// The cast is needed to read the screen's selectedColor field for the tab checks.
		MyPingLunActivity pinglun = (MyPingLunActivity) open(center, R.id.mypinlun);
		topButtons(pinglun, "我的评论");
		ViewPager pager = (ViewPager) pinglun.findViewById(R.id.myPager);
		TextView youjiTab = (TextView) pinglun.findViewById(R.id.pinglunyouji), ucaiTab = (TextView) pinglun.findViewById(R.id.pinglunucai);
		assertEquals(pinglun.selectedColor, youjiTab.getCurrentTextColor());
		// Clicking the second tab moves the pager to page 1 and gives that tab the selected
		// colour. Clicking the first tab moves it back to 0.
		ucaiTab.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(pinglun.selectedColor, ucaiTab.getCurrentTextColor());
		youjiTab.performClick();
		assertEquals(0, pager.getCurrentItem());
		// Both pager pages are checked against the same count and the same first row.
		for (View page : ((ViewPagerAdapter) pager.getAdapter()).views) {
			assertEquals(6, ((ListView) page).getAdapter().getCount());
			assertEquals("【游客甲】游记《北京三日游》|北京就是太堵车了，不是很好玩", row((ListView) page, 0, R.id.pinglunname, R.id.pingluncontent));
		}
	}
}
