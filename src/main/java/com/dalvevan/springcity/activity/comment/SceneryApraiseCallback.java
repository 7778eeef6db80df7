/*
 * Fetches one page of sight reviews for SceneryApraise, which starts it from onResume.
 * runInBackground stores the PingJia result in response, and onFinished reads it back, parses it
 * into rows and binds them, so onFinished depends on runInBackground having run first.
 */
package com.dalvevan.springcity.activity.comment;

import com.dalvevan.springcity.model.pingjia.PingJia;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.HashMap;
import java.util.List;

final class SceneryApraiseCallback implements BackgroundWork {
	final SceneryApraise apraise;

	SceneryApraiseCallback(SceneryApraise apraise) {
		this.apraise = apraise;
	}

	@Override
	public final void runInBackground() {
		System.out.println("  apraise url-->" + apraise.urlPrefix);
		// pageNo fills the trailing page= that SceneryApraise builds into urlPrefix.
		String jsonString = HttpUtils.fetchContent(apraise.urlPrefix
				+ apraise.pageNo);
		apraise.response = JsonUtils.fromJson(jsonString, PingJia.class);
	}

	@Override
	public final void onFinished() {
		// modelClass is set first so that bindReviews uses the PingJia type.
		apraise.modelClass = PingJia.class;
		List<HashMap<String, Object>> items = apraise.parse(apraise.response);
		
		apraise.bindReviews(apraise, items);
	}
}
