/*
 * Connects FreeItem to BackgroundWork: runInBackground calls loadDetail, which does the fetch, and
 * onFinished calls showDetail to render it.
 */
package com.dalvevan.springcity.activity.free;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class FreeItemCallback implements BackgroundWork {
	final FreeItem freeItem;

	FreeItemCallback(FreeItem item) {
		this.freeItem = item;
	}

	@Override
	public final void runInBackground() {
		freeItem.loadDetail();
	}

	@Override
	public final void onFinished() {
		freeItem.showDetail();
	}
}
