/*
 * Turns status messages about one DownloadTask into notification updates on the Handler's thread.
 * Code 0 builds the ongoing notification and starts a DownloadWorker thread. Code 1 shows the
 * progress string from the "info" extra. Code 2 renames the temp file to its target and, for an
 * .apk, opens the installer. Code -1 shows the error and deletes the temp file. Codes 1, 2 and -1
 * use the notification fields that case 0 sets on the task, so 0 must arrive first. All text comes
 * from DownloadTask's static arrays, indexed by languageIndex.
 */
package com.bravator.sdk.cache.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DownloadNotifyHandler extends Handler {
	private DownloadTask task;

	DownloadNotifyHandler(DownloadTask task) {
		this.task = task;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
			case 0:
				task.notificationManager = (NotificationManager) DownloadTask.context.getSystemService(Context.NOTIFICATION_SERVICE);
				long time = System.currentTimeMillis();
				String tikerString = DownloadTask.startTickerTexts[DownloadTask.languageIndex] + ": " + task.fileName;
				task.notification = new Notification(android.R.drawable.stat_sys_download, tikerString, time);
				// The empty Intent gives the notification a click target that opens nothing; using
				// notificationId as the request code keeps each download's PendingIntent distinct.
				task.pendingIntent = PendingIntent.getActivity(DownloadTask.context, task.notificationId, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
				task.notification.setLatestEventInfo(DownloadTask.context, task.fileName, DownloadTask.downloadingTexts[DownloadTask.languageIndex] + "...", task.pendingIntent);
				task.notification.flags = Notification.FLAG_ONGOING_EVENT;
				task.notificationManager.notify(task.notificationId, task.notification);
				DownloadTask.DownloadWorker downloadWorker = new DownloadTask.DownloadWorker(task);
				// The worker runs on its own thread so the download does not block this handler's
				// thread.
				new Thread(downloadWorker).start();
				break;
			case 2:
				String completedTicker = DownloadTask.completedTexts[DownloadTask.languageIndex] + ": " + task.fileName;
				task.tempFile.renameTo(task.targetFile);
				String completedContent = DownloadTask.completedTexts[DownloadTask.languageIndex] + ": ";
				// For an APK the installer opens at once, and the same install Intent becomes the
				// notification's click target, so tapping it reopens the installer; other files
				// show their path in a toast.
				if (task.fileName.endsWith(".apk")) {
					Intent installIntent = DownloadTask.createInstallIntent(task.targetFile);
					DownloadTask.context.startActivity(installIntent);
					task.pendingIntent = PendingIntent.getActivity(DownloadTask.context, task.notificationId, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					completedContent += "100%";
				} else {
					task.pendingIntent = PendingIntent.getActivity(DownloadTask.context, task.notificationId, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
					completedContent += task.targetFile.getAbsolutePath();
					Toast.makeText(DownloadTask.context, completedContent, Toast.LENGTH_LONG).show();
				}
				task.notification.tickerText = completedTicker;
				task.notification.icon = android.R.drawable.stat_sys_download_done;
				// AUTO_CANCEL replaces the ongoing flag so the user can dismiss the finished
				// notification.
				task.notification.flags = Notification.FLAG_AUTO_CANCEL;
				task.notification.setLatestEventInfo(DownloadTask.context, task.fileName, completedContent, task.pendingIntent);
				DownloadTask.finishNotification(task);
				break;
			case 1:
				String progress = message.getData().getString("info");
				String content = DownloadTask.progressTexts[DownloadTask.languageIndex] + ": " + progress;
				task.notification.setLatestEventInfo(DownloadTask.context, task.fileName, content, task.pendingIntent);
				task.notificationManager.notify(task.notificationId, task.notification);
				break;
			case -1:
				String errString = message.getData().getString("info");
				String errTiker = DownloadTask.failedTexts[DownloadTask.languageIndex] + ": " + task.fileName;
				task.pendingIntent = PendingIntent.getActivity(DownloadTask.context, task.notificationId, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
				task.notification.tickerText = errTiker;
				task.notification.icon = android.R.drawable.stat_notify_error;
				task.notification.flags = Notification.FLAG_AUTO_CANCEL;
				task.notification.setLatestEventInfo(DownloadTask.context, task.fileName, DownloadTask.failedTexts[DownloadTask.languageIndex] + ": " + errString, task.pendingIntent);
				task.tempFile.delete();
				DownloadTask.finishNotification(task);
				break;
			default:
				break;
		}
	}
}
