/*
 * Shows the review list for a sight item. onResume builds a paged request URL from the intent's
 * item id and the current area and city, then starts SceneryApraiseCallback in a BlockingTask. The
 * callback fills response and calls parse, which flattens each review into a map for the base
 * class to bind.
 */
package com.dalvevan.springcity.activity.comment;

import android.os.Bundle;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.pingjia.Data;
import com.dalvevan.springcity.model.pingjia.PingJia;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneryApraise extends AppraiseBase {

	/**
	 * Latest parsed response, written by SceneryApraiseCallback and read back by it for parse.
	 */
	PingJia response;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase result) {
		// A null response gives null, while a response with no reviews gives an empty list.
		List<HashMap<String, Object>> items = null;

		if (result != null) {
			PingJia pingJia = (PingJia) result;

			List<Data> apraiseList = pingJia.getData();

			items = new ArrayList<HashMap<String, Object>>();

			if ((apraiseList != null) && (apraiseList.size() > 0)) {

				// totalCount is only updated when this page has reviews, so an empty page keeps
				// the previous total; totalRow must be a decimal string or parseInt throws
				// NumberFormatException.
				totalCount = Integer.parseInt(pingJia.getPage().getTotalRow());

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

		// The item id from the intent is stored in AppConfig.reviewItemId, and onResume builds the
		// request from that field.
		AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
		System.out.println("item id-->" + AppConfig.reviewItemId);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (NetworkUtils.checkNetwork(this)) {
			AppConfig.reviewItemType = "sight";
			AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
			// The URL ends with "page=" so the callback can append pageNo, e.g. pageNo 2 gives
			// ...&psize=20&page=2.
			urlPrefix = UrlConfig.sightCommentUrl + "cid="
					+ AppConfig.defaultAreaId + "&id=" + AppConfig.reviewItemId
					+ "&type=city" + "&cname="
					+ URLEncoder.encode(AppConfig.defaultCity)
					+ "&psize=20&page=";

			new BlockingTask(this, new SceneryApraiseCallback(this)).execute();
		}
	}
}
