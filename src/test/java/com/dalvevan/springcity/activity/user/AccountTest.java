/*
 * Covers registration, login and logout. Forms are filled through type, submitted with a click,
 * and their field errors read back with error. Before each test, loggedOut starts the
 * StandInServer on port 80 and clears AppConfig.userTicket and the SessionConfig fields, so every
 * test begins logged out. Server replies come back asynchronously, so tests wait with
 * Launcher.waitFor for a toast or for the activity to finish. The last test points
 * ApiEndpoints.loginUrl at a local HttpServer to capture the login body and supply a cookie, then
 * restores the URL.
 */
package com.dalvevan.springcity.activity.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalvevan.springcity.activity.comment.HotelApraise;
import com.dalvevan.springcity.activity.index.IndexActivity;
import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.galvalin.Launcher;
import com.galvalin.R;

import citytravel.server.StandInServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import static com.dalvevan.springcity.activity.comment.ReviewTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Before
	public void loggedOut() {
		StandInServer.start(80);
		// The ticket is reset to "" rather than null. The refused-login test checks that it is
		// still "".
		AppConfig.userTicket = "";
		// The chained assignment sets all five session fields to null.
		SessionConfig.userTicket = SessionConfig.userName = SessionConfig.userId = SessionConfig.userEmail = SessionConfig.sessionId = null;
	}

	static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

	/**
	 * Returns null when the field has no error and the error text otherwise, so asserts can
	 * compare plain strings.
	 */
	static String error(Activity a, int id) { CharSequence e = ((EditText) a.findViewById(id)).getError(); return e == null ? null : e.toString(); }

	/** Home → More, with the given row clicked. */
	static Activity more(int row) throws Exception {
		Activity home = Launcher.launch();
		home.findViewById(R.id.go).performClick();
		Activity more = next(home).get();
		// The row is clicked, but building the screen it starts is left to the caller.
		more.findViewById(row).performClick();
		return more;
	}

	static LoginActivity login(LoginActivity login, String email, String password) throws Exception {
		type(login, R.id.et_login_account, email);
		type(login, R.id.et_login_passward, password);
		// The toast count is taken before submitting, so the wait below can tell that a new toast
		// has appeared.
		int toasts = ShadowToast.shownToastCount();
		login.findViewById(R.id.btn_login_submit).performClick();
		// An empty field fails locally with no toast, so waiting only when both fields are filled
		// avoids a 30-second timeout. The wait's result is not checked; callers assert the
		// outcome.
		if (!email.isEmpty() && !password.isEmpty()) Launcher.waitFor(() -> ShadowToast.shownToastCount() > toasts);
		return login;
	}

	static RegisterActivity register(RegisterActivity reg, String email, String name, String pw, String confirm) {
		type(reg, R.id.et_regist_item3, email);
		type(reg, R.id.et_regist_item0, name);
		type(reg, R.id.et_regist_item1, pw);
		type(reg, R.id.et_regist_item2, confirm);
		// Returns without waiting; callers wait for the activity to finish or for a toast.
		reg.findViewById(R.id.regist_go).performClick();
		return reg;
	}

	@Test
	public void registerFromMoreStoresTheUserAndGoesOnToLogin() throws Exception {
		RegisterActivity reg = (RegisterActivity) next(more(R.id.more_04)).get();
		register(reg, "walker@example.com", "行者_01", "secret_1", "secret_1");
		// A successful registration finishes the screen and then shows its toast.
		assertTrue(Launcher.waitFor(reg::isFinishing));
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// Builds the login screen that registration started and logs in with the new account. The
		// session must then hold the name registered, which the login screen never typed.
		LoginActivity login = login((LoginActivity) next(reg).get(), "walker@example.com", "secret_1");
		assertTrue(login.isFinishing());
		assertEquals("行者_01", SessionConfig.userName);
	}

	@Test
	public void registerChecksShowTheirMessagesAndTakenEmailOrNameIsRefused() throws Exception {
		// One activity is reused for every case, and the field that showed the error is emptied
		// after each case.
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// Each case lists email, name, password, confirmation, the field expected to show the
		// error, and the error's string resource. Each case adds one valid field, so the checks
		// run in field order: email, then name, then password, then confirmation.
		Object[][] cases = {
				{"", "", "", "", R.id.et_regist_item3, R.string.reg_email_isnull},
				{"no-at.example", "", "", "", R.id.et_regist_item3, R.string.reg_email_iserror},
				{"a@b.cn", "", "", "", R.id.et_regist_item0, R.string.reg_name_isnull},
				{"a@b.cn", "ab", "", "", R.id.et_regist_item0, R.string.reg_name_iserror},
				{"a@b.cn", "a b c", "", "", R.id.et_regist_item0, R.string.reg_name_guize},
				{"a@b.cn", "abc", "", "", R.id.et_regist_item1, R.string.reg_password_isnull},
				{"a@b.cn", "abc", "12345", "", R.id.et_regist_item1, R.string.password_iserror},
				{"a@b.cn", "abc", "pass word", "", R.id.et_regist_item1, R.string.reg_name_guize},
				{"a@b.cn", "abc", "secret", "", R.id.et_regist_item2, R.string.comfirm_password_isnull},
				{"a@b.cn", "abc", "secret", "secreT", R.id.et_regist_item2, R.string.comfirm_password_iserror}};
		for (Object[] c : cases) {
			register(reg, (String) c[0], (String) c[1], (String) c[2], (String) c[3]);
			// The assert message names the first three inputs, so a failure shows which case
			// broke.
			assertEquals(c[0] + "/" + c[1] + "/" + c[2], reg.getString((Integer) c[5]), error(reg, (Integer) c[4]));
			type(reg, (Integer) c[4], "");
		}
		// No local check may reach the server or show a toast.
		assertEquals(0, ShadowToast.shownToastCount());
		// A separate activity registers this email first, so the next attempt hits a taken email.
		RegisterActivity first = register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "taken@example.com", "taken_1", "secret", "secret");
		assertTrue(Launcher.waitFor(first::isFinishing));
		// Same email with a new name is refused for the email.
		register(reg, "taken@example.com", "newname", "secret", "secret");
		assertTrue(Launcher.waitFor(() -> "该邮箱已被注册".equals(ShadowToast.getTextOfLatestToast())));
		// A fresh email with the name of the account used by the login tests is refused for the
		// name. In both refusals the form stays open.
		register(reg, "other@example.com", "demo", "secret", "secret");
		assertTrue(Launcher.waitFor(() -> "该用户名已被使用".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(reg.isFinishing());
	}

	@Test
	public void loginFromMoreSetsTheSessionAndCloses() throws Exception {
		LoginActivity login = login((LoginActivity) next(more(R.id.more_03)).get(), "demo@mail.example", "YOUR_PASSWORD");
		assertTrue(login.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		// A successful login stores a non-empty ticket and copies it into SessionConfig.
		assertTrue(AppConfig.userTicket.length() > 0);
		assertEquals(AppConfig.userTicket, SessionConfig.userTicket);
		assertEquals("1|demo|demo@mail.example", SessionConfig.userId + "|" + SessionConfig.userName + "|" + SessionConfig.userEmail);
		// The pattern requires the cookie name followed by word characters. The message shows the
		// actual value if it fails.
		assertTrue(SessionConfig.sessionId, SessionConfig.sessionId.matches("PHPSESSID=\\w+"));
	}

	@Test
	public void loginChecksEmptyFieldsAndShowsTheServersRefusal() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// An empty email is reported on the account field before the password is looked at.
		login(login, "", "x");
		assertEquals(login.getString(R.string.user_name_isnull), error(login, R.id.et_login_account));
		login(login, "demo@mail.example", "");
		assertEquals(login.getString(R.string.password_isnull), error(login, R.id.et_login_passward));
		assertEquals(0, ShadowToast.shownToastCount());
		login(login, "demo@mail.example", "wrong_pw");
		assertEquals("邮箱或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// A refused login leaves the ticket at the "" that loggedOut set.
		assertEquals("", AppConfig.userTicket);
	}

	@Test
	public void logoutFromMyCenterClearsWhatLoginSetSoReviewsAskForLoginAndMoreAllowsRegister() throws Exception {
		login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "demo@mail.example", "YOUR_PASSWORD");
		Activity more = more(R.id.more_04);
		// While logged in, the register row shows a toast and starts no activity.
		assertEquals("请先注销当前账户", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(more).getNextStartedActivity());

		Activity home = Launcher.launch();
		home.findViewById(R.id.my).performClick();
		Activity center = next(home).get();
		center.findViewById(R.id.right_btn).performClick();
		// Confirms the logout dialog. idle then runs the queued main-thread work, so the toast and
		// the next intent exist when read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(IndexActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
		assertFalse(SessionConfig.isLoggedIn);
		// new Object[5] holds five nulls, so logout must null all five fields, including
		// AppConfig.userTicket, which loggedOut had set to "".
		assertArrayEquals(new Object[5], new Object[] {AppConfig.userTicket, SessionConfig.userTicket, SessionConfig.userName, SessionConfig.userId, SessionConfig.sessionId});

		more = more(R.id.more_04);
		assertEquals(RegisterActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		// When nobody is logged in, the hotel reviews screen's right button shows the login
		// prompt.
		Activity reviews = Robolectric.buildActivity(HotelApraise.class, new Intent().putExtra("DETAIL_ID", "2001")).setup().get();
		reviews.findViewById(R.id.right_btn).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(reviews.getString(R.string.login_message), shadowOf(prompt).getMessage().toString());
	}

	@Test
	public void loginOpensTheSessionWithTheUsersOwnAccount() throws Exception {
		// Registers the account that the redirected login below submits.
		RegisterActivity reg = register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "rover@example.com", "rover_1", "secret_2", "secret_2");
		assertTrue(Launcher.waitFor(reg::isFinishing));
		StringBuffer sent = new StringBuffer();
		// Binds to loopback on port 0, so the system picks a free port. Backlog 0 means the system
		// default.
		HttpServer session = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Records each request body and answers 200 with a session cookie. Length -1 means no
		// response body.
		session.createContext("/", x -> {
			sent.append(new String(x.getRequestBody().readAllBytes(), "UTF-8"));
			x.getResponseHeaders().add("Set-Cookie", "PHPSESSID=rover; path=/");
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		session.start();
		String loginUrl = ApiEndpoints.loginUrl;
		// Only the host and port change; the login route's query string is kept.
		ApiEndpoints.loginUrl = "http://localhost:" + session.getAddress().getPort() + "?app=home&mod=Public&act=login_p";
		try {
			login((LoginActivity) next(more(R.id.more_03)).get(), "rover@example.com", "secret_2");
		} finally {
			ApiEndpoints.loginUrl = loginUrl;
			session.stop(0);
		}
		// The body is form-encoded, so the at sign in the email arrives as %40.
		assertEquals("email=rover%40example.com&password=secret_2", sent.toString());
		// The session id keeps only the name=value part of the cookie, without the path attribute.
		assertEquals("PHPSESSID=rover", SessionConfig.sessionId);
	}
}
