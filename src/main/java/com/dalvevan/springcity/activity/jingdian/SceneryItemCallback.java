/*
 * Connects SceneryItem to BlockingTask: runInBackground does the network load through loadScenery,
 * and onFinished renders through showScenery.
 */
package com.dalvevan.springcity.activity.jingdian;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class SceneryItemCallback implements BackgroundWork {

	final SceneryItem activity;

	SceneryItemCallback(SceneryItem activity) {
		this.activity = activity;
	}

	@Override
	public final void runInBackground() {
		activity.loadScenery();
	}

	@Override
	public final void onFinished() {
		activity.showScenery();

	}
}
