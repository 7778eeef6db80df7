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
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
	private static final String APK_URL = "http://app.citytravel.example/upload/apk/shiyijie.apk";
	private Activity home;
	private File apk;

	@Before
	public void launch() throws Exception {
		home = Launcher.launch();
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		assertTrue("home screen loaded", Launcher.waitFor(() -> pager.getAdapter() != null));
		AppConfig.deviceId = Environment.getExternalStorageDirectory() + "/" + AppConfig.travelAppId + ".apk";
		apk = new File(AppConfig.deviceId);
		AppConfig.latestVersion = null;
	}

	/** Taps a row of the home screen's hot sights (page 0) or hot cities (page 1) and opens the screen it starts. */
	private Activity openRow(int page, int row) throws Exception {
		ListView list = (ListView) ((ViewPagerAdapter) ((ViewPager) home.findViewById(R.id.vPager)).getAdapter()).views.get(page);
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
		return d != null && d.isShowing() && "安装提示".equals(String.valueOf(shadowOf(d).getTitle())) ? d : null;
	}

	private static void assertAlbum(Intent i, String destId, String cityId) {
		assertEquals(AppConfig.travelPackageName, i.getComponent().getPackageName());
		assertEquals(AppConfig.albumActivityClassName, i.getComponent().getClassName());
		assertEquals(destId, i.getStringExtra("DEST_ID"));
		assertEquals(cityId, i.getStringExtra("CITYID"));
		assertEquals("深圳", i.getStringExtra("CITYNAME"));
		assertEquals(ApiEndpoints.appCode, i.getStringExtra("UC_CODE"));
	}

	@Test
	public void installedPluginOpensFromRightMenuDetailAndCityHub() throws Exception {
		shadowOf(home.getPackageManager()).addPackage(AppConfig.travelPackageName);
		writeWeb();
		assertAlbum(shadowOf(home).getNextStartedActivity(), AppConfig.filterType, "191");
		Activity sight = openRow(0, 0);
		sight.findViewById(R.id.youji).performClick();
		assertAlbum(shadowOf(sight).getNextStartedActivity(), "1374", "191");
		Activity city = openRow(1, 0);
		city.findViewById(R.id.cityyouji).performClick();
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
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
				&& "正在检测插件版本".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage())) && !d.isShowing()));
		assertEquals(APK_URL, AppConfig.latestVersion.getApkUrl());
		assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2));
		installPrompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(city).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void failedVersionFetchOrDownloadShowsTheFailureInsteadOfThePrompt() throws Exception {
		String versionUrl = ApiEndpoints.versionUrl;
		ApiEndpoints.versionUrl = "http://nohost.citytravel.example/upload/version/citytravel.html";
		try {
			writeWeb();
			assertTrue(Launcher.waitFor(() -> ShadowToast.shownToastCount() == 1));
		} finally {
			ApiEndpoints.versionUrl = versionUrl;
		}
		AppConfig.latestVersion = new Version();
		AppConfig.latestVersion.setApkUrl("http://nohost.citytravel.example/upload/apk/uctravel.apk");
		writeWeb();
		assertTrue(Launcher.waitFor(() -> ShadowToast.shownToastCount() == 2));
		assertEquals(home.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
		assertNull(installPrompt());
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
		assertFalse(apk.exists());
	}

	@Test
	public void downloadedPluginIsFetchedAgainOnlyWhenItsVersionDiffersFromTheServers() throws Exception {
		Files.write(apk.toPath(), "old".getBytes());
		PackageInfo archive = new PackageInfo();
		archive.versionName = "2"; // the server's versionNo
		shadowOf(home.getPackageManager()).setPackageArchiveInfo(AppConfig.deviceId, archive);
		writeWeb();
		assertTrue(Launcher.waitFor(() -> installPrompt() != null));
		AlertDialog first = installPrompt();
		assertEquals("old", new String(Files.readAllBytes(apk.toPath())));
		first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		archive.versionName = "1";
		shadowOf(home.getPackageManager()).setPackageArchiveInfo(AppConfig.deviceId, archive);
		writeWeb();
		assertTrue(Launcher.waitFor(() -> installPrompt() != null && installPrompt() != first));
		assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2));
	}
}
