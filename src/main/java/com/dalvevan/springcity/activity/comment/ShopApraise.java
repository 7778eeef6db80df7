/*
 * Shows the review list for a mall item. onResume stores the intent's item id in AppConfig and
 * builds a paged URL that also carries the area, the city and AppConfig.currentItemType. It then
 * starts ShopApraiseCallback in a BlockingTask, which stores the ShopCommentInfo in response and
 * calls parse to turn each review into a map for bindReviews.
 */
package com.dalvevan.springcity.activity.comment;

import android.os.Bundle;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.shop.comment.ShopCommentData;
import com.dalvevan.springcity.model.shop.comment.ShopCommentInfo;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopApraise extends AppraiseBase {
	/**
	 * Most recent response, set and then consumed by ShopApraiseCallback.
	 */
	ShopCommentInfo response;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase result) {
		// A null response yields null; a response with a null or empty data list yields an empty
		// list and leaves totalCount unchanged.
		List<HashMap<String, Object>> items = null;

		if (result != null) {
			ShopCommentInfo commentInfo = (ShopCommentInfo) result;

			List<ShopCommentData> apraiseList = commentInfo.getData();

			items = new ArrayList<HashMap<String, Object>>();

			if ((apraiseList != null) && (apraiseList.size() > 0)) {

				// A non-numeric totalRow throws NumberFormatException out of parse. For example,
				// totalRow "45" with 20 rows on this page sets totalCount to 45, not 20.
				totalCount = Integer.parseInt(commentInfo.getPage().getTotalRow());

				HashMap<String, Object> itemMap;
				for (int i = 0; i < apraiseList.size(); i++) {
					itemMap = new HashMap<>();
					itemMap.put("rating", apraiseList.get(i).getMpoint());
					itemMap.put("userImg", apraiseList.get(i).getImgpath());
					itemMap.put("author", apraiseList.get(i).getUname());
					itemMap.put("content", apraiseList.get(i).getMcomment());
					itemMap.put("time", apraiseList.get(i).getAdd_time());
					items.add(itemMap);

				}
			}
		}

		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The item id is kept in AppConfig.reviewItemId, where onResume reads it when it builds the
		// request URL.
		AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
		System.out.println("item id-->" + AppConfig.reviewItemId);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (NetworkUtils.checkNetwork(this)) {
			AppConfig.reviewItemType = "malls";
			// The id is read from the intent again here, so it is refreshed on every resume even
			// if AppConfig.reviewItemId was changed in the meantime.
			AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
			// Unlike the scenery screen, type comes from AppConfig.currentItemType, which the calling
			// screen sets before opening this one.
			urlPrefix = UrlConfig.mallsCommentUrl + "cid="
					+ AppConfig.defaultAreaId + "&id=" + AppConfig.reviewItemId
					+ "&type=" + AppConfig.currentItemType + "&cname="
					+ URLEncoder.encode(AppConfig.defaultCity)
					+ "&psize=20&page=";
			new BlockingTask(this, new ShopApraiseCallback(this)).execute();
		}
	}
}
