/*
 * Fetches one page of dining reviews for a DiniingApraise screen and binds them back into it.
 * runInBackground stores the CYPingJia result in the screen's pingJiaInfo field, and onFinished
 * reads that same field, so the two must run in that order.
 */
package com.dalvevan.springcity.activity.comment;

import com.dalvevan.springcity.model.canying.CYPingJia;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.HashMap;
import java.util.List;

final class DiningApraiseCallback implements BackgroundWork {
	final DiniingApraise apraise;

	DiningApraiseCallback(DiniingApraise apraise) {
		this.apraise = apraise;
	}

	@Override
	public final void runInBackground() {
		System.out.println("  apraise url-->" + apraise.urlPrefix);
		// pageNo is concatenated onto urlPrefix with no separator added.
		String jsonString = HttpUtils.fetchContent(apraise.urlPrefix
				+ apraise.pageNo);
		apraise.pingJiaInfo = JsonUtils.fromJson(jsonString, CYPingJia.class);
	}

	@Override
	public final void onFinished() {
		// modelClass is set before parse so the base class knows the response type while binding.
		apraise.modelClass = CYPingJia.class;
		List<HashMap<String, Object>> items = apraise.parse(apraise.pingJiaInfo);
		apraise.bindReviews(apraise, items);
	}
}
