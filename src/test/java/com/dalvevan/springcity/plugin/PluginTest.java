/*
 * Tests how the app hands note writing and albums to a separate travel plugin app. Each test
 * starts from the home screen with its pager loaded, points AppConfig.travelApkPath at a file in
 * external storage, and clears AppConfig.latestVersion. When the package manager reports the
 * plugin package, taps start its activities with city extras. Otherwise the app checks the
 * server's version, downloads the archive to that path and shows an install prompt, or shows a
 * toast if either step fails. installPrompt, assertAlbum and assertWrite read the dialog and
 * intents these paths produce.
 */
package com.dalvevan.springcity.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.Version;
import com.galvalin.Launcher;
import com.galvalin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
	/**
	 * The download test compares the saved file with the bytes served at this URL.
	 */
	private static final String APK_URL = "http://app.vendor.example/upload/apk/uctravel.apk"; // in uctravel.html
	private Activity home;
	private File apk;

	@Before
	public void launch() throws Exception {
		home = Launcher.launch();
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		// The rows opened later come from this pager's adapter, so the test waits up to 30 seconds
		// for it.
		assertTrue("home screen loaded", Launcher.waitFor(() -> pager.getAdapter() != null));
		// The path is the external storage root plus travelAppId and ".apk"; apk refers to that
		// same file.
		AppConfig.travelApkPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.travelAppId + ".apk";
		apk = new File(AppConfig.travelApkPath);
		AppConfig.latestVersion = null;
	}

	/** Taps a row of the home screen's hot sights (page 0) or hot cities (page 1) and opens the screen it starts. */
	private Activity openRow(int page, int row) throws Exception {
		ListView list = (ListView) ((ViewPagerAdapter) ((ViewPager) home.findViewById(R.id.vPager)).getAdapter()).views.get(page);
		// Passes the inflated row view, with both position and id equal to row.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private void writeWeb() {
		home.findViewById(R.id.right_btn).performClick();
		home.findViewById(R.id.writeWeb).performClick();
	}

	private static AlertDialog installPrompt() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns the latest alert dialog only if it is showing and carries the install title, and
		// null otherwise, so waitFor can poll it.
		return d != null && d.isShowing() && "安装提示".equals(String.valueOf(shadowOf(d).getTitle())) ? d : null;
	}

	private static void assertAlbum(Intent i, String destId, String cityId) {
		// The album intent must target the plugin package and its album class, carrying
		// destination, city id, city name and app code.
		assertEquals(AppConfig.travelPackageName, i.getComponent().getPackageName());
		assertEquals(AppConfig.albumActivityClassName, i.getComponent().getClassName());
		assertEquals(destId, i.getStringExtra("DEST_ID"));
		assertEquals(cityId, i.getStringExtra("CITYID"));
		assertEquals("深圳", i.getStringExtra("CITYNAME"));
		assertEquals(ApiEndpoints.appCode, i.getStringExtra("UC_CODE"));
	}

	private static void assertWrite(Intent i, String flag, Uri uri) {
		assertEquals(AppConfig.writeTravelActivityClassName, i.getComponent().getClassName());
		assertEquals("go", i.getStringExtra("GOINFO"));
		// The camera choice sends flag "llll" and no uri; the picked-picture path sends the
		// picture's uri and no flag.
		assertEquals(flag, i.getStringExtra("flag"));
		assertEquals(uri, i.getParcelableExtra("uri"));
		assertEquals("深圳", i.getStringExtra("CITYNAME"));
	}

	@Test
	public void writingANoteWithThePluginInstalledAsksForThePictureSource() throws Exception {
		// Registering the package makes the app treat the plugin as installed, so no version check
		// or download happens.
		shadowOf(home.getPackageManager()).addPackage(AppConfig.travelPackageName);
		writeWeb();
		AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("添加图片", String.valueOf(shadowOf(source).getTitle()));
		shadowOf(source).clickOnItem(1); // 照相机
		assertWrite(shadowOf(home).getNextStartedActivity(), "llll", null);
		// The source dialog closes once a choice is made.
		assertFalse(source.isShowing());

		writeWeb();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 本地相册
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picture = Uri.parse("content://media/external/images/media/7");
		// Returning RESULT_OK with a picture URI to the pick request makes the app start the write
		// screen carrying that URI.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		assertWrite(shadowOf(home).getNextStartedActivity(), null, picture);
	}

	@Test
	public void installedPluginOpensItsAlbumFromDetailAndCityHub() throws Exception {
		shadowOf(home.getPackageManager()).addPackage(AppConfig.travelPackageName);
		Activity sight = openRow(0, 0);
		sight.findViewById(R.id.youji).performClick();
		// The sight detail screen sends destination 1374 with city 191.
		assertAlbum(shadowOf(sight).getNextStartedActivity(), "1374", "191");
		Activity city = openRow(1, 0);
		city.findViewById(R.id.cityyouji).performClick();
		// The city screen's album intent appears only after a wait, and it carries an empty
		// destination. The check below confirms that no version-check progress dialog was shown
		// along the way.
		assertTrue(Launcher.waitFor(() -> shadowOf(city).peekNextStartedActivity() != null));
		assertAlbum(shadowOf(city).getNextStartedActivity(), "", "191");
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog
				&& "正在检测插件版本".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage()))));
	}

	@Test
	public void missingPluginIsCheckedDownloadedAndOfferedForInstall() throws Exception {
		Activity city = openRow(1, 0);
		city.findViewById(R.id.cityyouji).performClick();
		assertTrue(Launcher.waitFor(() -> installPrompt() != null));
		// The version-check progress dialog was shown and has closed by the time the install
		// prompt appears.
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
				&& "正在检测插件版本".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage())) && !d.isShowing()));
		// latestVersion is filled from the server's version page: version number 5 and the archive
		// URL above.
		assertEquals("5", AppConfig.latestVersion.getVersionNo());
		assertEquals(APK_URL, AppConfig.latestVersion.getApkUrl());
		try (InputStream served = new URL(APK_URL).openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
		}
		installPrompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle runs the click's queued work before the install intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(city).getNextStartedActivity();
		// Installing is an ACTION_VIEW on the file's URI with the package-archive MIME type.
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void failedVersionFetchOrDownloadShowsTheFailureInsteadOfThePrompt() throws Exception {
		String versionUrl = AppConfig.versionUpdateUrl;
		// An unresolvable host makes the version fetch fail. finally restores the real URL for the
		// step that follows.
		AppConfig.versionUpdateUrl = "http://nohost.citytravel.example/upload/version/uctravel.html";
		try {
			writeWeb();
			assertTrue(Launcher.waitFor(() -> ShadowToast.shownToastCount() == 1));
		} finally {
			AppConfig.versionUpdateUrl = versionUrl;
		}
		// With a version preset whose archive URL is unreachable, the second attempt fails at the
		// download. It shows the second toast, with the net_error text.
		AppConfig.latestVersion = new Version();
		AppConfig.latestVersion.setApkUrl("http://nohost.citytravel.example/upload/apk/uctravel.apk");
		writeWeb();
		assertTrue(Launcher.waitFor(() -> ShadowToast.shownToastCount() == 2));
		assertEquals(home.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
		assertNull(installPrompt());
		// After both failures, no dialog is left showing and no archive file is left on disk.
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
		assertFalse(apk.exists());
	}

	@Test
	public void downloadedPluginIsFetchedAgainOnlyWhenItsVersionDiffersFromTheServers() throws Exception {
		// Puts three known bytes at the archive path, so the test can tell whether a download
		// replaced them.
		Files.write(apk.toPath(), "old".getBytes());
		PackageInfo archive = new PackageInfo();
		archive.versionName = "5"; // the plugin's versionNo on the server
		// The package manager reports version 5 for the file at that path, which equals the
		// server's version. The app therefore prompts with the file untouched.
		shadowOf(home.getPackageManager()).setPackageArchiveInfo(AppConfig.travelApkPath, archive);
		writeWeb();
		assertTrue(Launcher.waitFor(() -> installPrompt() != null));
		AlertDialog first = installPrompt();
		assertEquals("old", new String(Files.readAllBytes(apk.toPath())));
		first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Version 1 differs from the server's 5, so the next attempt downloads again and shows a
		// new prompt. The file then starts with "PK", the zip signature.
		archive.versionName = "1";
		shadowOf(home.getPackageManager()).setPackageArchiveInfo(AppConfig.travelApkPath, archive);
		writeWeb();
		assertTrue(Launcher.waitFor(() -> installPrompt() != null && installPrompt() != first));
		assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2));
	}
}
