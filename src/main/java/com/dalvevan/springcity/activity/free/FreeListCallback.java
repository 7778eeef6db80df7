/*
 * Loads both free-item lists for FreeListActivity in one pass. runInBackground fetches the
 * status=1 and status=2 pages one after the other, records their total counts and parses both into
 * rows stored on the activity. onFinished selects the left tab, passes both lists, URLs and counts
 * to setupLists, and then calls setupPager.
 */
package com.dalvevan.springcity.activity.free;

import com.dalvevan.springcity.model.free.FreeInfo;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class FreeListCallback implements BackgroundWork {

	final FreeListActivity activity;

	FreeListCallback(FreeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runInBackground() {
		String jsonString = HttpUtils.fetchContent(activity.firstUrl
				+ activity.hotPage);
		activity.firstInfo = JsonUtils.fromJson(jsonString, FreeInfo.class);

		jsonString = HttpUtils.fetchContent(activity.secondUrl
				+ activity.recPage);
		activity.secondInfo = JsonUtils.fromJson(jsonString, FreeInfo.class);

		// Each count is updated only when its page has data, so an empty or failed page keeps the
		// previous hotCount or recCount.
		if (activity.firstInfo != null && activity.firstInfo.getData() != null
				&& activity.firstInfo.getData().size() > 0) {
			activity.hotCount = Integer.parseInt(activity.firstInfo.getPage()
					.getTotalRow());
		}

		if (activity.secondInfo != null
				&& activity.secondInfo.getData() != null
				&& activity.secondInfo.getData().size() > 0) {
			activity.recCount = Integer.parseInt(activity.secondInfo.getPage()
					.getTotalRow());
		}

		activity.firstItems = activity.parse(activity.firstInfo);
		activity.secondItems = activity.parse(activity.secondInfo);
	}

	@Override
	public final void onFinished() {
		activity.selectLeftTab();
		activity.setupLists(activity, activity.firstItems, activity.secondItems,
				activity.firstUrl, activity.secondUrl, activity.hotCount,
				activity.recCount);
		activity.setupPager();
	}
}
