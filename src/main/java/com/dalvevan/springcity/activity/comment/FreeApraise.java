/*
 * Shows reviews for the screen's "bar" review type on the AppraiseBase screen. The DETAIL_ID extra
 * is stored in AppConfig.reviewItemId at creation and again on each resume. After a passing
 * network check, onResume builds urlPrefix from relaxCommentUrl, ending in "&psize=20&page=", and
 * runs a BlockingTask with a FreeApraiseCallback. parse maps each FreeCommenData entry to rating,
 * userImg, author, content and time.
 */
package com.dalvevan.springcity.activity.comment;

import android.os.Bundle;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.common.freeCommen.FreeCommenData;
import com.dalvevan.springcity.model.common.freeCommen.FreeCommonInfo;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreeApraise extends AppraiseBase {
	FreeCommonInfo commonInfo;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase modelBase) {
		// A null model gives null and a model without entries gives an empty list. totalCount is
		// set only when entries exist, from the page's total row string, which must parse as an
		// int.
		List<HashMap<String, Object>> list = null;
		if (modelBase != null) {
			FreeCommonInfo info = (FreeCommonInfo) modelBase;
			List<FreeCommenData> itemList = info.getData();
			list = new ArrayList<HashMap<String, Object>>();

			if (itemList != null && itemList.size() > 0) {
				totalCount = Integer
						.parseInt(info.getPage().getTotalRow());
				for (int i = 0; i < itemList.size(); i++) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("rating", itemList.get(i).getMpoint());
					// Unlike the dining screen, each row's user image is the review's own image
					// path.
					map.put("userImg", itemList.get(i).getImgpath());
					map.put("author", itemList.get(i).getUserName());
					map.put("content", itemList.get(i).getMcomment());
					map.put("time", itemList.get(i).getAddTime());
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
			AppConfig.reviewItemType = "bar";
			// Both globals are set again on resume, so they match this screen even if another
			// review screen changed them while it was in the background.
			AppConfig.reviewItemId = getIntent().getStringExtra("DETAIL_ID");
			// The type parameter is AppConfig.currentItemType rather than the reviewItemType set
			// above. The city name is URL-encoded with the platform default charset.
			urlPrefix = new StringBuilder(
					String.valueOf(UrlConfig.relaxCommentUrl))
					.append("cid=")
					.append(AppConfig.defaultAreaId)
					.append("&id=")
					.append(AppConfig.reviewItemId)
					.append("&type=")
					.append(AppConfig.currentItemType)
					.append("&cname=")
					.append(URLEncoder.encode(AppConfig.defaultCity))
					.append("&psize=20&page=").toString();
			new BlockingTask(this, new FreeApraiseCallback(this)).execute();

		}

	}

}
