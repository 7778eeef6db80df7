// Stand-in for the ad SDK's DownloadTask: downloads a URL into the SDK download folder, with DownloadNotifyHandler's status-bar notice.
package com.bravator.sdk.cache.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask {
	static Context context;
	static int languageIndex;
	static final String[] startTickerTexts = { "开始下载", "開始下載", "Download started" };
	static final String[] downloadingTexts = { "正在下载", "正在下載", "Downloading" };
	static final String[] completedTexts = { "下载完成", "下載完成", "Download completed" };
	static final String[] progressTexts = { "已下载", "已下載", "Downloaded" };
	static final String[] failedTexts = { "下载失败", "下載失敗", "Download failed" };
	private static int nextId = 1;
	NotificationManager notificationManager;
	Notification notification;
	PendingIntent pendingIntent;
	int notificationId;
	String fileName;
	File tempFile, targetFile;
	private String url;
	private Handler handler;

	public static void download(Context c, String url, String fileName) {
		context = c;
		languageIndex = SdkUtils.getRegionType(c);
		DownloadTask t = new DownloadTask();
		t.url = url;
		t.fileName = new File(fileName).getName();
		t.notificationId = nextId++;
		t.tempFile = new File(SdkUtils.tempDir, t.fileName + ".tmp");
		t.targetFile = new File(t.fileName.endsWith(".apk") ? SdkUtils.appsDir : SdkUtils.downloadDir, t.fileName);
		t.handler = new DownloadNotifyHandler(t);
		t.handler.sendEmptyMessage(0);
	}

	static Intent createInstallIntent(File apk) {
		return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk),
				"application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	static void finishNotification(DownloadTask t) {
		t.notificationManager.notify(t.notificationId, t.notification);
	}

	private void send(int what, String info) {
		Message m = handler.obtainMessage(what);
		m.getData().putString("info", info);
		handler.sendMessage(m);
	}

	static final class DownloadWorker implements Runnable {
		private final DownloadTask task;

		DownloadWorker(DownloadTask task) {
			this.task = task;
		}

		public void run() {
			try {
				task.tempFile.getParentFile().mkdirs();
				task.targetFile.getParentFile().mkdirs();
				HttpURLConnection c = (HttpURLConnection) new URL(task.url).openConnection();
				long total = c.getContentLength(), done = 0;
				int last = -1;
				InputStream in = c.getInputStream();
				OutputStream out = new FileOutputStream(task.tempFile);
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0;) {
					out.write(b, 0, n);
					done += n;
					int pct = total > 0 ? (int) (done * 100 / total) : -1;
					if (pct > last) {
						last = pct;
						task.send(1, pct + "%");
					}
				}
				out.close();
				in.close();
				c.disconnect();
				task.handler.sendEmptyMessage(2);
			} catch (Exception e) {
				task.send(-1, String.valueOf(e.getMessage()));
			}
		}
	}
}
