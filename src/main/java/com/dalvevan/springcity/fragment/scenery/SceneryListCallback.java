/*
 * Does the scenery list's network work in two phases. runInBackground fetches the hot page, then
 * the recommended page, deserializes each into JingDian, records total row counts and builds row
 * maps through the activity's parse. onFinished then passes both lists, both prefixes and both
 * counts to setupLists and calls setupPager. All results travel through the activity's fields, so
 * onFinished depends on runInBackground having finished first.
 */
package com.dalvevan.springcity.fragment.scenery;

import com.dalvevan.springcity.model.jingdian.JingDian;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class SceneryListCallback implements BackgroundWork {
	final SceneryListActivity activity;

	SceneryListCallback(SceneryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runInBackground() {
		// 热门
		String responseContent = HttpUtils.fetchContent(this.activity.hotUrlPrefix + this.activity.hotPage);
		this.activity.hotData = JsonUtils.fromJson(responseContent, JingDian.class);

		// 推荐
		responseContent = HttpUtils.fetchContent(this.activity.recommendUrlPrefix + this.activity.recPage);
		this.activity.recommendData = JsonUtils.fromJson(responseContent, JingDian.class);

		System.out.println("hot url:" + this.activity.hotUrlPrefix + this.activity.hotPage);
		System.out.println("rec url:" + this.activity.recommendUrlPrefix + this.activity.recPage);

		if ((this.activity.hotData != null) && (this.activity.hotData.getData() != null)
				&& (this.activity.hotData.getData().size() > 0)) {
			// totalRow is read only when the page returned entries; otherwise the count keeps its
			// earlier value. A non-numeric totalRow throws.
			this.activity.hotCount = Integer.parseInt(this.activity.hotData.getPage().getTotalRow());
		}

		if ((this.activity.recommendData != null) && (this.activity.recommendData.getData() != null)
				&& (this.activity.recommendData.getData().size() > 0)) {
			this.activity.recCount = Integer.parseInt(this.activity.recommendData.getPage().getTotalRow());
		}
		// parse can return null for either list, and that null is passed on unchanged to
		// setupLists.
		this.activity.hotItems = this.activity.parse(this.activity.hotData);
		this.activity.recommendItems = this.activity.parse(this.activity.recommendData);

	}

	@Override
	public final void onFinished() {
		this.activity.setupLists(this.activity, this.activity.hotItems, this.activity.recommendItems,
				this.activity.hotUrlPrefix, this.activity.recommendUrlPrefix, this.activity.hotCount,
				this.activity.recCount);

		this.activity.setupPager();

	}
}
