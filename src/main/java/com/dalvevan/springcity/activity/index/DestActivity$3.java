package com.dalvevan.springcity.activity.index;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalvevan.springcity.model.brain_power.BrainSearchResult;
import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.util.HttpUtils;

/**
 * Fetches the search result on a worker thread and fills the list, or shows the empty layout, on
 * the UI thread.
 */
final class DestActivity$3 extends AsyncTask {

	 DestActivity$3(DestActivity destactivity) {
		super();
		activity = destactivity;
	}

	private String fetchSearchResult() {
		String s = null;
		// Any failure, including an I/O error, yields null, which the UI side reports as a network
		// problem.
		if (!isCancelled())
			try {
				Log.e(activity.logTag, (new StringBuilder()).append("智能搜索url=")
						.append(activity.searchUrl).toString());
				activity.searchResponse = HttpUtils
						.fetchContent(activity.searchUrl);
				s = activity.searchResponse;
			} catch (Exception exception) {
			}
		return s;
	}

	protected final Object doInBackground(Object aobj[]) {
		return fetchSearchResult();
	}

	protected final void onPostExecute(Object obj) {
		String s = (String) obj;
		// The dialog is cancelled first so it goes away on every outcome.
		if (progressDialog != null)
			progressDialog.cancel();
		if (s == null)
			Toast.makeText(activity, "可能网络有些问题哦,未能获取数据", 0).show();
		else {
			if (s != null) {
				BrainSearchResult brainsearchresult = (BrainSearchResult) (new Gson())
						.fromJson(s, com.dalvevan.springcity.model.brain_power.BrainSearchResult.class);
				// Only status "1" counts as success; other statuses leave the list empty without a
				// message.
				if (brainsearchresult != null
						&& "1".equals(brainsearchresult.getStatus())) {
					activity.destList = brainsearchresult.getData();
					if (activity.destList != null && activity.destList.size() > 0) {
						DestListAdapter destListAdapter = new DestListAdapter(
								activity, activity.destList);
						activity.resultList
								.setAdapter(destListAdapter);
					} else {
						// The value 0 is View.VISIBLE.
						activity.emptyLayout.setVisibility(0);
					}
				}
			}
			super.onPostExecute(s);
		}
	}

	/**
	 * The progress dialog is created on the UI thread before the background work starts.
	 */
	protected final void onPreExecute() {
		progressDialog = DialogUtils.createProgressDialog(activity);
		super.onPreExecute();
	}

	private ProgressDialog progressDialog;
	final DestActivity activity;
}
