/*
 * Robolectric tests that walk the app from the home menu, through a category list and an item's
 * detail, into its reviews screen. They check the rows shown, the next page loading at the list
 * end, the login prompt, posting a review, the post form's checks, reloading after another item's
 * reviews, and retrying a page that did not load. Navigation follows each started intent: next()
 * builds the activity that intent names. open() chains those steps and stores the reviews screen's
 * controller in `reviews`, so a test can pause, stop or resume that screen. Every test starts
 * logged out against the local server on port 80.
 */
package com.dalvevan.springcity.activity.comment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.activity.user.LoginActivity;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;
import com.dalvevan.springcity.youhua.ui.BaseListActivity;
import com.galvalin.Launcher;
import com.galvalin.R;

import citytravel.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
	/**
	 * Controller of the reviews screen the latest open() reached; each call replaces it, so a test
	 * that needs an earlier one must copy it first.
	 */
	private ActivityController<? extends Activity> reviews;

	/** The activity the given one started, built from its intent. */
	public static ActivityController<? extends Activity> next(Activity from) throws Exception {
		// Robolectric removes the intent it returns, so each start can be followed only once; if
		// nothing was started this is null and the next line throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		// The class comes from the intent's component name, and setup() runs create, start and
		// resume, so the returned screen has already begun loading.
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
	}

	/** Home menu entry → list → the row of item id → its detail → the detail's reviews, loaded. */
	AppraiseBase open(int menu, String id) throws Exception {
		return open(Launcher.launch(), menu, id);
	}

	/** The same, from the menu entry of the given screen. */
	AppraiseBase open(Activity home, int menu, String id) throws Exception {
		// The list screen's pages exist only once its pager has an adapter, hence the wait.
		home.findViewById(menu).performClick();
		BaseListActivity list = (BaseListActivity) next(home).get();
		assertTrue(Launcher.waitFor(() -> list.viewPager.getAdapter() != null));
		ListView rows = null;
		int at = -1;
		// Scans every page that is a ListView for a row whose map holds the id under "id". A later
		// match replaces an earlier one, and if none matches, rows stays null and the click below
		// throws.
		for (View v : ((ViewPagerAdapter) list.viewPager.getAdapter()).views)
			for (int i = 0; v instanceof ListView && i < ((ListView) v).getAdapter().getCount(); i++)
				if (id.equals(((Map) ((ListView) v).getAdapter().getItem(i)).get("id"))) { rows = (ListView) v; at = i; }
		// The row's position is passed both as position and as row id.
		rows.performItemClick(null, at, at);
		Activity detail = next(list).get();
		// The detail's R.id.pingjia button gets its listener only after the detail has loaded, so
		// clicking earlier would start nothing.
		assertTrue(Launcher.waitFor(() -> detail.findViewById(R.id.pingjia).hasOnClickListeners()));
		detail.findViewById(R.id.pingjia).performClick();
		reviews = next(detail);
		AppraiseBase ap = (AppraiseBase) reviews.get();
		// Either a filled list or the shown nullInfo view counts as loaded, so an item without
		// reviews does not stall the wait.
		assertTrue(Launcher.waitFor(() -> list(ap).getAdapter() != null || ap.findViewById(R.id.nullInfo).isShown()));
		return ap;
	}

	static ListView list(Activity ap) { return (ListView) ap.findViewById(R.id.reviewlistview); }

	/** rating|author|text|time of each row. */
	static List<String> rows(Activity ap) {
		List<String> l = new ArrayList<>();
		// With a footer the adapter's count includes it; for example, 20 reviews plus the footer
		// give 21, so the loop reads rows 0 to 19.
		for (int i = 0; i < list(ap).getAdapter().getCount() - list(ap).getFooterViewsCount(); i++) l.add(row(ap, i));
		return l;
	}

	static String row(Activity ap, int i) {
		// A fresh view from the adapter, not a laid-out child, so rows off screen can be read too;
		// the rating is a float, so 4 prints as "4.0" and 4.5 as "4.5".
		View v = list(ap).getAdapter().getView(i, null, list(ap));
		return ((RatingBar) v.findViewById(R.id.review_score)).getRating() + "|" + ((TextView) v.findViewById(R.id.review_author)).getText()
				+ "|" + ((TextView) v.findViewById(R.id.review_name)).getText() + "|" + ((TextView) v.findViewById(R.id.review_time)).getText();
	}

	/**
	 * The empty ticket and null user fields make the reviews screen treat the user as logged out,
	 * which the login prompt checks rely on.
	 */
	@Before
	public void loggedOut() {
		StandInServer.start(80);
		AppConfig.userTicket = "";
		SessionConfig.userId = SessionConfig.userName = null;
	}

	@Test
	public void eachDetailOpensItsReviewsWithRatingAvatarAuthorTextAndTime() throws Exception {
		// Each case gives the menu entry, the item id, the expected title, one expected row in
		// rows() form, and the reviews screen class that category opens.
		Object[][] cases = {
				{R.id.scenery, "1374", "世界之窗", "4.5|旅行者小王|景点很多，拍照很好看，晚上的灯光秀值得一看。|2013-05-02 10:20:00", SceneryApraise.class},
				{R.id.hotel, "2001", "华侨城海景酒店", "4.5|商旅达人|房间干净，早餐丰富。|2013-04-28 21:30:00", HotelApraise.class},
				{R.id.catering, "3001", "海上世界海鲜坊", "4.5|吃货一枚|海鲜新鲜，价格适中。|2013-05-01 19:10:00", DiniingApraise.class},
				{R.id.shop, "4001", "海岸城购物中心", "4.0|购物狂|品牌齐全，停车方便。|2013-04-20 15:00:00", ShopApraise.class},
				{R.id.free, "5001", "蛇口酒吧街", "4.0|夜猫子|氛围很好，适合朋友小聚。|2013-04-25 23:40:00", FreeApraise.class}};
		for (Object[] c : cases) {
			AppraiseBase ap = open((Integer) c[0], (String) c[1]);
			assertEquals(c[4], ap.getClass());
			assertEquals(c[2], ((TextView) ap.findViewById(R.id.reviewtitle)).getText().toString());
			// The failure message lists every loaded row.
			assertTrue(rows(ap).toString(), rows(ap).contains(c[3]));
			Object img = ((Map) list(ap).getAdapter().getItem(0)).get("userImg");
			// The first review's avatar is either the bundled review_09 drawable or an http URL
			// ending in /avatar/, a number and .png.
			assertTrue(img.equals(R.drawable.review_09) || img.toString().matches("http://.*/avatar/\\d+\\.png"));
		}
	}

	@Test
	public void theNextPageLoadsAtTheEndOfTheList() throws Exception {
		// 23 extra reviews for item 4002 exceed one page, which holds 20 rows.
		for (int i = 0; i < 23; i++)
			HttpUtils.fetchContent("http://www.citytravel.example/public/comment_p.html?cid=191&oid=4002&type=malls&uid=1&com=c" + i + "&level=3");
		AppraiseBase ap = open(R.id.shop, "4002");
		ListView lv = list(ap);
		assertEquals(20, lv.getAdapter().getCount() - lv.getFooterViewsCount());
		// The list's own scroll listener, read by reflection, lets the test report a scroll
		// position without laying out the rows.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(lv, "mOnScrollListener");
		// First visible 15 plus 6 visible equals the total of 21 (20 rows and the footer), so the
		// end is reached; the idle state change then asks for the next page.
		scroll.onScroll(lv, 15, 6, 21);
		scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(Launcher.waitFor(() -> lv.getAdapter().getCount() - lv.getFooterViewsCount() == 23));
		// At the end again, with 23 rows and the footer (24), no footer may remain once every
		// review has loaded.
		scroll.onScroll(lv, 18, 6, 24);
		assertEquals(0, lv.getFooterViewsCount());
	}

	@Test
	public void writingAReviewAsksForLoginThenPostsItAndItShowsInTheList() throws Exception {
		AppraiseBase ap = open(R.id.hotel, "2002");
		// Logged out, the write button shows the login prompt instead of the form.
		ap.findViewById(R.id.right_btn).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(ap.getString(R.string.login_message), shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the click's posted work before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginActivity.class.getName(), shadowOf(ap).getNextStartedActivity().getComponent().getClassName());

		AppConfig.userTicket = "t1";
		SessionConfig.userId = "8";
		// The name keeps a space and an ampersand so the list row shows whether it arrives
		// unchanged.
		SessionConfig.userName = "小 王&co";
		ap.findViewById(R.id.right_btn).performClick();
		// Paused as it would be while the form covers it; resume() below makes it load again,
		// which the wait on the adapter relies on.
		reviews.pause();
		Activity post = next(ap).get();
		((RatingBar) post.findViewById(R.id.reviewRatingBar)).setRating(4);
		((EditText) post.findViewById(R.id.ws_content)).setText("海景 很好");
		// Posts the rating of 4 and the text with an inner space set just above.
		post.findViewById(R.id.right_btn).performClick();
		assertTrue(Launcher.waitFor(post::isFinishing));
		assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
		reviews.resume();
		assertTrue(Launcher.waitFor(() -> list(ap).getAdapter() != null));
		// The new review is row 0: rating 4.0, the name as set, the text shown without its space,
		// and a time starting with a four-digit year.
		assertTrue(row(ap, 0), row(ap, 0).matches("4\\.0\\|小 王&co\\|海景很好\\|\\d{4}-.*"));
	}

	@Test
	public void theListButtonsWorkBeforeAnyReviewHasLoaded() {
		// With no active network no reviews load, yet the buttons must still respond.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity ap = Robolectric.buildActivity(ShopApraise.class, new Intent().putExtra("DETAIL_ID", "4001")).setup().get();
		ap.findViewById(R.id.right_btn).performClick();
		assertEquals(ap.getString(R.string.login_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ap.findViewById(R.id.left_btn).performClick();
		assertTrue(ap.isFinishing());
	}

	@Test
	public void theFormRefusesNoRatingAndNoTextAndKeepsTheTextWhenTheServerRefuses() throws Exception {
		// The form is built with no intent, so its ticket and item are set here in AppConfig.
		AppConfig.userTicket = "t1";
		AppConfig.reviewItemId = "2003";
		AppConfig.reviewItemType = "hotel";
		Activity post = Robolectric.buildActivity(ReviewPostActivity.class).setup().get();
		RatingBar rating = (RatingBar) post.findViewById(R.id.reviewRatingBar);
		EditText text = (EditText) post.findViewById(R.id.ws_content);
		text.setText("不错");
		// Text without a rating is refused first; next, a rating with empty text is refused.
		post.findViewById(R.id.right_btn).performClick();
		assertEquals("请给个评分！", ShadowToast.getTextOfLatestToast());
		rating.setRating(2);
		text.setText("");
		post.findViewById(R.id.right_btn).performClick();
		assertEquals("请填写您的评论！", ShadowToast.getTextOfLatestToast());
		// Blank text passes the form's check and reaches the server, which refuses it: the refusal
		// toast appears, the form stays open and keeps the three spaces.
		text.setText("   ");
		post.findViewById(R.id.right_btn).performClick();
		assertTrue(Launcher.waitFor(() -> "发表失败".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(post.isFinishing());
		assertEquals("   ", text.getText().toString());
	}

	@Test
	public void reviewsShowTheirOwnItemAgainAfterAnotherItemsReviews() throws Exception {
		AppraiseBase first = open(R.id.hotel, "2001");
		ActivityController<? extends Activity> firstReviews = reviews;
		firstReviews.pause().stop();
		// Opens item 2002's reviews from the first reviews screen's own menu, so both screens
		// exist at once and `reviews` now holds the second.
		open(first, R.id.hotel, "2002");
		reviews.pause().stop();
		// The adapter shown before restart; the wait below ends only when the list gets a new one
		// or the empty view shows.
		Object shown = list(first).getAdapter();
		firstReviews.restart().resume();
		assertTrue(Launcher.waitFor(() -> list(first).getAdapter() != shown || first.findViewById(R.id.nullInfo).isShown()));
		assertEquals(View.VISIBLE, list(first).getVisibility());
		// The restarted screen must list item 2001's review, not the other item's.
		assertTrue(rows(first).toString(), rows(first).contains("4.5|商旅达人|房间干净，早餐丰富。|2013-04-28 21:30:00"));
	}

	@Test
	public void aNextPageThatFailedToLoadLoadsAtTheNextStop() throws Exception {
		// 21 extra reviews: one page of 20 plus a single row on the second page.
		for (int i = 0; i < 21; i++)
			HttpUtils.fetchContent("http://www.citytravel.example/public/comment_p.html?cid=191&oid=5002&type=relax&uid=1&com=c" + i + "&level=3");
		AppraiseBase ap = open(R.id.free, "5002");
		ListView lv = list(ap);
		View footer = ReflectionHelpers.getField(ap, "footerView");
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(lv, "mOnScrollListener");
		// The network fails: a proxy that hangs up on every request.
		ServerSocket down = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> { while (true) try (Socket s = down.accept()) { } catch (IOException e) { return; } }).start();
		ProxySelector was = ProxySelector.getDefault();
		// Connections that consult the default ProxySelector go to that socket and get no answer;
		// the finally block restores the old selector even if the wait does not succeed.
		ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(InetAddress.getLoopbackAddress(), down.getLocalPort())));
		try {
			scroll.onScroll(lv, 15, 6, 21);
			scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			assertTrue(Launcher.waitFor(() -> footer.getVisibility() == View.GONE));
		} finally {
			ProxySelector.setDefault(was);
			down.close();
		}
		// Same end position with the network back: the page is requested again and the 21st row
		// arrives.
		scroll.onScroll(lv, 15, 6, 21);
		scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(Launcher.waitFor(() -> lv.getAdapter().getCount() - lv.getFooterViewsCount() == 21));
	}
}
