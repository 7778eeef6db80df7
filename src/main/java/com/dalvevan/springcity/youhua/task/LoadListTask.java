/*
 * Fetches one page of list data in the background, decodes the JSON response into the given model
 * class and lets the owning activity parse it into row maps. On the main thread onPostExecute
 * appends those rows to the caller's result list, tells the adapter it changed and hides the
 * loading view.
 */
package com.dalvevan.springcity.youhua.task;

import android.os.AsyncTask;
import android.view.View;

import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.youhua.adapter.SimpleMapAdapter;
import com.dalvevan.springcity.youhua.ui.YHBaseActivity;

import java.util.HashMap;
import java.util.List;

public final class LoadListTask extends AsyncTask {

	private YHBaseActivity activity;
	private String url;
	private Class modelClass;
	private List<HashMap<String, Object>> resultList;
	/**
	 * Rows from this fetch only, kept apart from resultList so they are appended on the main
	 * thread rather than from the worker.
	 */
	private List<HashMap<String, Object>> items;
	private SimpleMapAdapter adapter;
	private View loadingView;

	public LoadListTask(YHBaseActivity activity, String url, Class modelClass,
			List<HashMap<String, Object>> resultList, SimpleMapAdapter adapter,
			View loadingView) {
		super();
		this.activity = activity;
		this.url = url;
		this.modelClass = modelClass;
		this.resultList = resultList;
		this.adapter = adapter;
		this.loadingView = loadingView;
	}

	private Void fetchItems() {
		if (!isCancelled()) {
			String result = null;
			try {
				// A network failure leaves the result null, so nothing is appended; the loading view
				// is hidden all the same, and the next page asked for is this one again.
				result = HttpUtils.fetchContent(url);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// An empty body is treated like a failed fetch.
			if (result != null && !"".equals(result)) {

				ModelBase mb = (ModelBase) JsonUtils.fromJson(result,
						modelClass);
				items = activity.parse(mb);
			}
		}
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchItems();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		this.isCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		// A finishing activity or a cancelled task returns before the loading view is hidden.
		if (activity.isFinishing()) {
			return;
		}
		if (this.isCancelled()) {
			return;
		}
		if (items != null && items.size() > 0) {
			resultList.addAll(items);
			adapter.notifyDataSetChanged();
		}
		loadingView.setVisibility(View.GONE);
	}
}
