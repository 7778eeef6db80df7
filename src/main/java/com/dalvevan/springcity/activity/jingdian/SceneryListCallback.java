/*
 * Does SceneryListActivity's loading. In the background it fetches the hot and recommended pages
 * using the activity's current page numbers, and stores both responses. It records each list's
 * total row count and converts both responses into rows. onFinished then selects the left tab,
 * hands lists, URLs and counts to setupLists, and sets up the pager.
 */
package com.dalvevan.springcity.activity.jingdian;

import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.jingdian.JingDian;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class SceneryListCallback implements BackgroundWork {

	private final SceneryListActivity activity;

	SceneryListCallback(SceneryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runInBackground() {
		// hotPage and recPage are supplied by the activity and appended to the base URLs.
		String url = activity.hotUrl + activity.hotPage;
		String content = HttpUtils.fetchContent(url);
		activity.hotResponse = JsonUtils.fromJson(content, JingDian.class);

		url = activity.recUrl + activity.recPage;
		content = HttpUtils.fetchContent(url);
		activity.recResponse = JsonUtils.fromJson(content, JingDian.class);

		System.out.println("hot url:" + activity.hotUrl + activity.hotPage);
		System.out.println("rec url:" + activity.recUrl + activity.recPage);

		// The count is updated only when the response has at least one entry; otherwise it keeps
		// its previous value.
		if (activity.hotResponse != null && activity.hotResponse.getData() != null
				&& activity.hotResponse.getData().size() > 0) {
			// totalRow arrives as a string and is parsed into an int.
			activity.hotCount = Integer.parseInt(activity.hotResponse.getPage()
					.getTotalRow());
		}

		if (activity.recResponse != null && activity.recResponse.getData() != null
				&& activity.recResponse.getData().size() > 0) {
			activity.recCount = Integer.parseInt(activity.recResponse.getPage()
					.getTotalRow());
		}
		// Empty or missing responses become null lists here.
		activity.hotList = activity.parse(activity.hotResponse);
		activity.recList = activity.parse(activity.recResponse);
	}

	@Override
	public final void onFinished() {
		// The left tab is selected first, then the lists are set up, then the pager.
		activity.selectLeftTab();
		activity.setupLists(activity, activity.hotList, activity.recList,
				activity.hotUrl, activity.recUrl, activity.hotCount,
				activity.recCount);
		activity.setupPager();
	}

}
