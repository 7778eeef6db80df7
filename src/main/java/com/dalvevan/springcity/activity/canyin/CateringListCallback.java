/*
 * Background worker for CateringListActivity that writes its results straight into that activity's
 * fields. runInBackground fetches the first and second lists, using hotPage and recPage as the
 * page numbers, and parses both into CanyinData. It sets hotCount and recCount from each
 * response's total row count, and converts both responses into row lists. onFinished then selects
 * the left tab, passes the lists, URLs and counts to setupLists, and builds the pager.
 */
package com.dalvevan.springcity.activity.canyin;

import com.dalvevan.springcity.model.canying.CanyinData;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

/**
 * 
 * 类功能名字 餐饮列表的后台，进行数据的远程请求
 * 
 */
final class CateringListCallback implements BackgroundWork {

	final CateringListActivity activity;

	CateringListCallback(CateringListActivity activity) {
		this.activity = activity;
	}
	// 执行的后台操作----》载入网络url，
	@Override
	public void runInBackground() {
		String content = HttpUtils.fetchContent(this.activity.firstUrl
				+ this.activity.hotPage);
		this.activity.firstData = JsonUtils.fromJson(content, CanyinData.class);
		content = HttpUtils.fetchContent(this.activity.secondUrl
				+ this.activity.recPage);
		this.activity.secondData = JsonUtils
				.fromJson(content, CanyinData.class);
		// When a response is empty or unparsable, hotCount keeps its earlier value.
		if (activity.firstData != null && activity.firstData.getData() != null
				&& activity.firstData.getData().size() > 0) {
			// Integer.parseInt throws NumberFormatException if totalRow is not a plain integer.
			activity.hotCount = Integer.parseInt(activity.firstData.getPage()
					.getTotalRow());
		}
		if (activity.secondData != null && activity.secondData.getData() != null
				&& activity.secondData.getData().size() > 0) {
			activity.recCount = Integer.parseInt(activity.secondData.getPage()
					.getTotalRow());
		}
		// parse returns null for an empty response, so firstList or secondList can be null when
		// setupLists runs.
		this.activity.firstList = this.activity.parse(this.activity.firstData);
		this.activity.secondList = this.activity
				.parse(this.activity.secondData);
	}

	// 执行的前台操作
	@Override
	public void onFinished() {
		this.activity.selectLeftTab();
		this.activity.setupLists(this.activity, this.activity.firstList,
				this.activity.secondList, this.activity.firstUrl,
				this.activity.secondUrl, this.activity.hotCount,
				this.activity.recCount);
		this.activity.setupPager();
	}
}
