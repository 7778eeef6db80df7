/*
 * Shows the detail page of one free item. onCreate registers the screen in AppConfig.freeItem and,
 * when a network is available, starts FreeItemCallback in a BlockingTask. In that task, loadDetail
 * fetches and parses the detail using the intent's parameters, and showDetail then fills in the
 * title image, the info lines, the introduction and the review entry. loadDetail also copies the
 * item id, area and city into AppConfig.
 */
package com.dalvevan.springcity.activity.free;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.FreeApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.shop.Detail_Free;
import com.dalvevan.springcity.model.shop.ShopDetail;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class FreeItem extends DetailBase {
	private Detail_Free detail;

	public final void showDetail() {
		// Nothing is done unless a detail was loaded and its status is "1"; a failed load or any
		// other status skips every step below.
		if ((detail != null) && "1".equals(detail.getStatus())) {
			AppConfig.currentName = detail.getData().getName();
			ShopDetail data = detail.getData();

			showTitleImage(data.getName(), data.getDef_pic());

			List<String> details = new ArrayList<String>();
			// The four info lines show price, phone, website and address, in that order.
			details.add("价格：" + data.getPrice());
			details.add("电话：" + data.getTel());
			details.add("网址：" + data.getWebsite());
			details.add("地址：" + data.getAddress());
			showInfoList(details);

			setIntroduction(data.getMemo());
			Intent i = new Intent(this, FreeApraise.class);
			// These values are set before the review entry so the review screen reads currentItemType "4"
			// and starts on page 1.
			AppConfig.currentItemType = "4";
			AppConfig.currentPage = 1;
			setCommentIntent(i, this);
		}
	}

	public final void loadDetail() {
		try {
			Intent intent = getIntent();
			String areaId = intent.getStringExtra("cid");
			// itemId belongs to the base class and is set before the fetch, so it holds the new id
			// even if the request then fails.
			itemId = intent.getStringExtra("id");
			String cityName = intent.getStringExtra("cname");
			String type = intent.getStringExtra("type");

			String url = UrlConfig.relaxInfoUrl + UrlConfig.cidParam + areaId
					+ "&" + UrlConfig.idParam + itemId + "&" + UrlConfig.typeParam
					+ type + "&" + UrlConfig.cnameParam
					+ URLEncoder.encode(cityName, "utf-8");
			System.out.println("url--0>" + url);
			String jsonString = HttpUtils.fetchContent(url);
			detail = JsonUtils.fromJson(jsonString, Detail_Free.class);

			// These globals are written only after the fetch and parse return; an exception
			// earlier is only printed, which skips them and leaves detail as it was.
			AppConfig.currentItemId = itemId;
			AppConfig.defaultAreaId = areaId;
			AppConfig.defaultCity = cityName;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppConfig.freeItem = this;

		TextView tv = (TextView) findViewById(R.id.title);
		tv.setText("休闲");

		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new FreeItemCallback(this)).execute();
		}
	}

}
