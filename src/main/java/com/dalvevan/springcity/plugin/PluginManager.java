/*
 * Checks whether the travel plugin package is installed. If it is not, it makes sure an up-to-date
 * plugin APK sits at AppConfig.travelApkPath and then offers to install it. The check and any
 * downloads run on a background thread while a progress dialog is shown. The thread fetches the
 * server Version if none is cached, downloads the APK when the local file is not a readable
 * package, and downloads again when its versionName differs from the server's. The outcome is
 * posted to the handler, which dismisses the shared progressDialog. Code 0x011 then prompts to
 * open the system installer, and 0x012 shows a network error toast.
 */
package com.dalvevan.springcity.plugin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.Version;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.galvalin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class PluginManager {

	private ProgressDialog progressDialog = null;// 等待框
	/**
	 * Used for the package manager, the dialogs, the toasts and the installer intent.
	 */
	Context context = null;
	public PluginManager(Context context){
		this.context = context;
	}

	/**
	 * Reads package metadata from an APK file without installing it. The result is null when
	 * reading fails, and an exception additionally shows a "downloading, please wait" toast.
	 */
	public static PackageInfo getApkPackageInfo(Context context, String filePath) {
		// PackageManager 类是与软件包相关内容的管理类，使用它加载对应的APK包来获得相应的信息。
		PackageManager pm = context.getPackageManager();
		PackageInfo info;
		try {
			// PackageInfo 类用于封装APK包的总体信息。详见文档 PackageManager PackageInfo
			info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_META_DATA);
		} catch (Exception e) {
			info = null;
			Toast.makeText(context, "正在下载中，请稍后", 1000).show();
		}
		return info;
	}

	/**
	 * Returns the server APK url only when the local versionName differs from latestVersion's
	 * number. For example, local "1.0" against server "1.1" gives the url, while equal versions
	 * give null. A null info leaves versionNo null, and the resulting exception is caught here, so
	 * the method returns null.
	 */
	public static String getUpdateUrl(PackageInfo info) {
		String newApkdlUrl = null;
		String versionNo = null;
		if (info != null) {
			versionNo = info.versionName;
		}
		try {
			if (AppConfig.latestVersion != null && !versionNo.equals(AppConfig.latestVersion.getVersionNo())) {
				newApkdlUrl = AppConfig.latestVersion.getApkUrl();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return newApkdlUrl;
	}

	/**
	 * Streams the response body to apkFilePath in 1 KB chunks. It returns true only when a 200
	 * reply was fully written; other statuses and exceptions return false. The finally block shuts
	 * down the client's connections in every case.
	 */
	public static boolean downloadFile(String url, String apkFilePath) {
		boolean saved = false;
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		HttpResponse response;
		try {
			response = client.execute(get);
			HttpEntity entity = response.getEntity();
			// 只保存成功的应答, 错误页不当作安装包
			InputStream in = response.getStatusLine().getStatusCode() == 200 ? entity.getContent() : null;

			FileOutputStream out = null;
			File apkFile = null;
			if (in != null) {
				apkFile = new File(apkFilePath);
				if (!apkFile.exists()) {
					apkFile.createNewFile();
				}

				out = new FileOutputStream(apkFile);
				int count = -1;
				byte[] buffer = new byte[1024];
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				in.close();
			}
			if (out != null) {
				out.flush();
				out.close();
			}
			// out is only opened on a 200 reply, and any exception before this line skips it, so
			// saved is true only after a complete write.
			saved = out != null;

		} catch (ClientProtocolException e) {
			Log.e("ClientProtocolException e", e.getMessage());
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception e", e.getMessage());
		} finally {
			client.getConnectionManager().shutdown();
		}
		return saved;
	}

	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that created this PluginManager. Messages from the worker thread are therefore handled
	 * there, where the dialogs are shown.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message m) {
			try {
				switch (m.what) {

				// The check finished without failure, and m.obj holds the APK path.
				case 0x011:

					dismissDialog();
					final String apkPath = (String) m.obj;
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setIcon(R.drawable.travel_icon);
					builder.setTitle("安装提示");
					builder.setMessage("使用游记功能，请安装游记插件");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Mode 644 makes the file readable by other users, so the installer
							// process can open it.
							String chmodCommand = "chmod 644 " + apkPath;
							try {
								Runtime.getRuntime().exec(chmodCommand);
							} catch (IOException e) {
								e.printStackTrace();
							}
							Log.e("apk的地址===", apkPath);
							// Viewing a file with the APK MIME type opens the system package
							// installer.
							Intent installIntent = new Intent(Intent.ACTION_VIEW);
							installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							installIntent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
							context.startActivity(installIntent);

						}

					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.show();
					break;
				case 0x012: // 下载失败
					dismissDialog();
					Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT).show();
					break;
				}

				super.handleMessage(m);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Looks for an installed package whose name equals travelPackageName, ignoring case. When none
	 * is found, it starts the asynchronous download flow and still returns false at once, so
	 * callers do not launch anything yet.
	 */
	public final boolean isPluginInstalled() {
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		boolean installed = false;
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if (packageInfo.packageName.equalsIgnoreCase(AppConfig.travelPackageName)) {
				installed = true;
				break;
			}
		}
		if (!installed) {
			final String apkFilePath = AppConfig.travelApkPath;// 游记文件
			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle(null);
			progressDialog.setMessage("正在检测插件版本");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
			new Thread(new Runnable() {

				@Override
				public void run() {
					// The message starts as success (0x011), and any failed step below switches it
					// to 0x012.
					Message m = new Message();
					m.what = 0x011;
					if (AppConfig.latestVersion == null) try { // 版本未知时先取服务器上插件的版本文件
						AppConfig.latestVersion = JsonUtils.fromJson(HttpUtils.fetchContent(AppConfig.versionUpdateUrl), Version.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The cached file is tried first. Only if it cannot be read as a package is
					// the latest APK downloaded and parsed again.
					PackageInfo packageInfo = getApkPackageInfo(context, apkFilePath);
					if (packageInfo == null) {
						// Unknown server version or a failed download marks failure, but the
						// version check below still runs.
						if (AppConfig.latestVersion == null || !downloadFile(AppConfig.latestVersion.getApkUrl(), apkFilePath))
							m.what = 0x012;
						packageInfo = getApkPackageInfo(context, apkFilePath);
						Log.e("没有下载插件", "进入下载");
					}
					// After a fresh download of the latest APK, the versions normally match and no
					// second download happens. A stale cached file, such as 1.0 against server
					// 1.1, is downloaded again.
					String newApkdlUrl = getUpdateUrl(packageInfo);
					Log.e("newApkdlUrl==", "++=" + newApkdlUrl);
					if (newApkdlUrl != null && !"".equals(newApkdlUrl) && !downloadFile(newApkdlUrl, apkFilePath)) {
						m.what = 0x012;
					}

					// The path is attached even on failure, and the 0x012 branch ignores it.
					m.obj = apkFilePath;
					handler.sendMessage(m);
				}
			}).start();

		}
		return installed;
	}

	/**
	 * Clearing the field after dismissing makes repeated calls do nothing.
	 */
	final void dismissDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
