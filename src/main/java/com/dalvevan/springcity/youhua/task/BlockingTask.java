/*
 * Runs a BackgroundWork behind a progress dialog: the dialog is created before the background
 * step, the work's background method runs on the worker thread, and the dialog is cancelled once
 * it ends. onFinished runs only when the task was not cancelled and the activity is not finishing;
 * an exception from the work is printed and the dialog closed early, yet onFinished still follows.
 */
package com.dalvevan.springcity.youhua.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

public final class BlockingTask extends AsyncTask {
	private Activity activity;
	private BackgroundWork work;
	private ProgressDialog progressDialog;

	public BlockingTask(Activity activity, BackgroundWork work) {
		super();
		this.activity = activity;
		this.work = work;
	}

	private Void runTask() {
		if (!isCancelled()) {
			try {
				work.runInBackground();
			} catch (Exception e) {
				e.printStackTrace();
				if (null != progressDialog) {
					progressDialog.cancel();

				}
			}
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = DialogUtils.createProgressDialog(activity);
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.runTask();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		this.isCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		if (null != progressDialog) {
			progressDialog.cancel();

		}
		// When the activity is finishing, nothing else is done.
		if (activity.isFinishing()) {
			return;
		}
		if (this.isCancelled()) {
			return;
		}
		work.onFinished();
	}
}
