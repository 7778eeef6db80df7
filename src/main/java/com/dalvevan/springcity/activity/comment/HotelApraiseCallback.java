/*
 * Fetches one page of hotel reviews for a HotelApraise screen and binds them into it.
 * runInBackground parks the JiuDianPingjia result in hotelPingJiaInfo, and onFinished picks it up
 * there, parses it into row maps and binds them.
 */
package com.dalvevan.springcity.activity.comment;

import com.dalvevan.springcity.model.jiudian.JiuDianPingjia;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.HashMap;
import java.util.List;

final class HotelApraiseCallback implements BackgroundWork {
	final HotelApraise apraise;

	HotelApraiseCallback(HotelApraise apraise) {
		this.apraise = apraise;
	}

	@Override
	public final void runInBackground() {
		System.out.println("  apraise url-->" + apraise.urlPrefix);
		// pageNo is appended straight after urlPrefix with no separator.
		String jsonString = HttpUtils.fetchContent(apraise.urlPrefix
				+ apraise.pageNo);
		apraise.hotelPingJiaInfo = JsonUtils.fromJson(jsonString,
				JiuDianPingjia.class);
	}

	@Override
	public final void onFinished() {
		// modelClass is assigned before parse and bind so that binding sees the hotel response
		// type.
		apraise.modelClass = JiuDianPingjia.class;
		List<HashMap<String, Object>> items = apraise
				.parse(apraise.hotelPingJiaInfo);
		apraise.bindReviews(apraise, items);
	}
}
