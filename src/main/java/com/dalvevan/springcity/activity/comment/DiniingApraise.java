/*
 * Shows dining reviews on the AppraiseBase screen. onCreate and onResume store the DETAIL_ID
 * intent extra in AppConfig.reviewItemId. When the network check passes, onResume also sets the
 * review type to dining and builds urlPrefix, which ends in "&psize=20&page=" with no page number
 * yet. It then runs a BlockingTask with a DiningApraiseCallback. parse turns a CYPingJia model
 * into one map per review under the keys rating, userImg, author, content and time.
 */
package com.dalvevan.springcity.activity.comment;

import android.os.Bundle;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.canying.CYPJData;
import com.dalvevan.springcity.model.canying.CYPingJia;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.AppraiseBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiniingApraise extends AppraiseBase {
	CYPingJia pingJiaInfo;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase modelBase) {
		// Returns null for a null model and an empty list when the model has no reviews.
		// totalCount changes only when at least one review exists, taken from the total string,
		// which must parse as an int.
		List<HashMap<String, Object>> list = null;
		if (modelBase != null) {
			CYPingJia info = (CYPingJia) modelBase;
			List<CYPJData> itemList = info.getData();
			list = new ArrayList<HashMap<String, Object>>();

			if (itemList != null && itemList.size() > 0) {
				totalCount = Integer.parseInt(info.getTotal());
				for (int i = 0; i < itemList.size(); i++) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("rating", itemList.get(i).getMpoint());
					// Every dining row uses the same bundled drawable as its user image instead of
					// a per-review image path.
					map.put("userImg", R.drawable.review_09);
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
		// The item id is passed on through the global AppConfig.reviewItemId, which the other review
		// screens also overwrite.
		AppConfig.reviewItemId=getIntent().getStringExtra("DETAIL_ID");
		System.out.println("item id-->"+AppConfig.reviewItemId);
	
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (NetworkUtils.checkNetwork(this)) {
			AppConfig.reviewItemType="dining";
			// Setting both globals again on each resume makes them match this screen once more
			// after another review screen has changed them.
			AppConfig.reviewItemId=getIntent().getStringExtra("DETAIL_ID");
			 // The type parameter comes from AppConfig.currentItemType, not the reviewItemType
			 // just set. The city name is URL-encoded with the platform default charset.
			 urlPrefix = new StringBuilder(String.valueOf(UrlConfig.diningCommentUrl)).append("cid=")
		        		.append(AppConfig.defaultAreaId)
		        		.append("&id=")
		        		.append(AppConfig.reviewItemId)
		        		.append("&type=")
		        		.append(AppConfig.currentItemType)
		        		.append("&cname=")
		        		.append(URLEncoder.encode(AppConfig.defaultCity))
		        		.append("&psize=20&page=")
		        		.toString();
			new BlockingTask(this, new DiningApraiseCallback(this)).execute(); 
			
		}
		
	}

}
