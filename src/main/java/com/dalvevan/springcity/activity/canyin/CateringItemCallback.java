package com.dalvevan.springcity.activity.canyin;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

/**
 * Links a CateringItem to BackgroundWork: runInBackground fetches through requestDetail, and
 * onFinished then renders through showDetail.
 */
final class CateringItemCallback implements BackgroundWork {

	final CateringItem item;

	CateringItemCallback(CateringItem item) {
		this.item = item;
	}

	@Override
	public void runInBackground() {
		this.item.requestDetail();
	}

	@Override
	public void onFinished() {
		this.item.showDetail();
	}
}
