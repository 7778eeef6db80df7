/*
 * Runs ReviewPostActivity.submitReview off the UI thread and reports the outcome on the screen.
 * doInBackground turns the call into a status string: null when cancelled, "success" when it
 * returns and "error" when it throws. onPostExecute then closes the progress dialog made in
 * onPreExecute and shows either the activity's result view or a network-error dialog.
 */
package com.dalvevan.springcity.activity.comment;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dalvevan.springcity.util.DialogUtils;
import com.galvalin.R;

public final class ReviewPostTask extends AsyncTask {
	private ProgressDialog progressDialog;

	final ReviewPostActivity activity;

	public ReviewPostTask(ReviewPostActivity activity) {
		this.activity = activity;
	}

	private String submitReview() {
		String postResult;
		if (this.isCancelled()) {
			postResult = null;

		} else {

			try {
				activity.submitReview();
				postResult = "success";
			} catch (Exception e) {

				e.printStackTrace();
				// Any exception from submitReview, not only a network failure, is reported as
				// "error".
				postResult = "error";
			}
		}

		return postResult;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return this.submitReview();
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		String[] progressMessages = (String[]) values;

		if (!isCancelled()) {
			super.onProgressUpdate(progressMessages);
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		String postResult = (String) result;

		// 防止有时销毁了Activity资源却还未被回收,所以当前Activity必须运行

		if (!activity.isFinishing()) {
			// The dialog is closed only while the activity is not finishing; if it is finishing,
			// the dialog is left as it is.
			if (this.progressDialog != null) {
				this.progressDialog.cancel();

			}

			if (!isCancelled()) {
				if ("success".equals(postResult)) {

					activity.showSubmitResult();
				}

				if ("error".equals(postResult)) {

					String title = activity.getResources().getString(
							R.string.net_error);
					DialogUtils.showMessageDialog(activity, title);

				}

				super.onPostExecute(postResult);
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		this.progressDialog = DialogUtils.createProgressDialog(activity);

		super.onPreExecute();
	}
}
