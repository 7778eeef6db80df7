/*
 * Shows hotel reviews on the AppraiseBase screen. The item id from the DETAIL_ID extra goes into
 * AppConfig.reviewItemId, once in onCreate and again on each resume. When the network check
 * passes, onResume marks the review type as hotel, builds urlPrefix from hotelCommentUrl ending in
 * "&psize=20&page=", and runs a BlockingTask with a HotelApraiseCallback. parse maps each
 * JiuDianPJData to rating, userImg, author, content and time.
 */
package com.dalvevan.springcity.activity.comment;

import android.os.Bundle;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.jiudian.JiuDianPJData;
import com.dalvevan.springcity.model.jiudian.JiuDianPingjia;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelApraise extends AppraiseBase {
	JiuDianPingjia hotelPingJiaInfo;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase modelBase) {
		// Null in gives null out, and an empty or missing data list gives an empty list. The total
		// row count from the page info must parse as an int and is stored only when reviews exist.
		List<HashMap<String, Object>> list = null;
		if (modelBase != null) {
			JiuDianPingjia info = (JiuDianPingjia) modelBase;
			List<JiuDianPJData> itemList = info.getData();
			list = new ArrayList<HashMap<String, Object>>();

			if (itemList != null && itemList.size() > 0) {
				totalCount = Integer.parseInt(info.getPage().getTotalRow());
				for (int i = 0; i < itemList.size(); i++) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("rating", itemList.get(i).getMpoint());
					// Each row's user image is the review's own image path.
					map.put("userImg", itemList.get(i).getImgpath());
					map.put("author", itemList.get(i).getUname());
					map.put("content", itemList.get(i).getMcomment());
					map.put("time", itemList.get(i).getAdd_time());
					list.add(map);
				}
			}
		}
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The item id is shared through the global AppConfig.reviewItemId.
		AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
		System.out.println("item id-->" + AppConfig.reviewItemId);

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (NetworkUtils.checkNetwork(this)) {
			AppConfig.reviewItemType = "hotel";
			// Setting both globals on every resume restores them for this screen after another
			// review screen has written them.
			AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
			// The type parameter is AppConfig.currentItemType, not the reviewItemType set above.
			// The city name is encoded with the platform default charset.
			urlPrefix = new StringBuilder(String.valueOf(UrlConfig.hotelCommentUrl)).append("cid=").append(AppConfig.defaultAreaId)
					.append("&id=").append(AppConfig.reviewItemId).append("&type=").append(AppConfig.currentItemType).append("&cname=")
					.append(URLEncoder.encode(AppConfig.defaultCity)).append("&psize=20&page=").toString();
			new BlockingTask(this, new HotelApraiseCallback(this)).execute();

		}

	}
}
