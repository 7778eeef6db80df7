/*
 * Fetches one page of mall reviews for ShopApraise. runInBackground fetches urlPrefix plus pageNo
 * and stores the ShopCommentInfo in response, and onFinished reads that field back, parses it into
 * rows and passes them to bindReviews.
 */
package com.dalvevan.springcity.activity.comment;

import com.dalvevan.springcity.model.shop.comment.ShopCommentInfo;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.HashMap;
import java.util.List;

final class ShopApraiseCallback implements BackgroundWork {
	final ShopApraise apraise;

	ShopApraiseCallback(ShopApraise apraise) {
		this.apraise = apraise;
	}

	@Override
	public final void runInBackground() {
		System.out.println("  apraise url-->" + apraise.urlPrefix);
		// pageNo fills the trailing page= of the prefix ShopApraise builds, e.g. pageNo 1 requests
		// page=1.
		String jsonString = HttpUtils.fetchContent(apraise.urlPrefix
				+ apraise.pageNo);
		apraise.response = JsonUtils
				.fromJson(jsonString, ShopCommentInfo.class);
	}

	@Override
	public final void onFinished() {
		// modelClass is set before the items are bound.
		apraise.modelClass = ShopCommentInfo.class;
		List<HashMap<String, Object>> items = apraise.parse(apraise.response);
		apraise.bindReviews(apraise, items);
	}
}
