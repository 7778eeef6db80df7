/*
 * Fetches one page of free-item reviews for a FreeApraise screen and binds them into it.
 * runInBackground parses the response into the screen's commonInfo field, and onFinished reads
 * that field, turns it into row maps via parse and passes them to bindReviews.
 */
package com.dalvevan.springcity.activity.comment;

import com.dalvevan.springcity.model.common.freeCommen.FreeCommonInfo;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.HashMap;
import java.util.List;

final class FreeApraiseCallback implements BackgroundWork {
	final FreeApraise apraise;

	FreeApraiseCallback(FreeApraise apraise) {
		this.apraise = apraise;
	}

	@Override
	public final void runInBackground() {
		System.out.println("free apraise url-->" + apraise.urlPrefix);
		// pageNo is appended straight after urlPrefix, with nothing between them.
		String jsonString = HttpUtils.fetchContent(apraise.urlPrefix
				+ apraise.pageNo);
		apraise.commonInfo = JsonUtils.fromJson(jsonString,
				FreeCommonInfo.class);
	}

	@Override
	public final void onFinished() {
		// modelClass must be set before bindReviews runs, which is why it comes first here.
		apraise.modelClass = FreeCommonInfo.class;
		List<HashMap<String, Object>> items = apraise
				.parse(apraise.commonInfo);
		apraise.bindReviews(apraise, items);
	}
}
