/*
 * Runs one search for SearchActivity in two phases: runInBackground downloads activity.searchUrl
 * and parses it into activity.searchResult, and onFinished turns that result into list rows. The
 * URL is read when the work runs, so search() sets it before the task is built.
 */
package com.dalvevan.springcity.activity.search;

import android.view.View;

import com.dalvevan.springcity.model.search.Search_Result;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class SearchCallback implements BackgroundWork {
	final SearchActivity activity;
	
	SearchCallback(SearchActivity ctx) {
		activity = ctx;
	}

	@Override
	public final void runInBackground() {
		String s = HttpUtils.fetchContent(activity.searchUrl);
		activity.searchResult = JsonUtils.fromJson(s, Search_Result.class);
	}

	@Override
	public final void onFinished() {
		// When buildResultList() returns null, nothing is touched, and the list stays as empty as
		// search() left it.
		if (activity.buildResultList() != null) {
			// 搜索到结果
			activity.resultItems.clear();
			// The list is built a second time here; clearing and then adding keeps the adapter's
			// list instance in place.
			activity.resultItems.addAll(activity.buildResultList());
			activity.resultAdapter.notifyDataSetChanged();
			activity.resultHint.setVisibility(View.VISIBLE);
		} 
		
	}

}
