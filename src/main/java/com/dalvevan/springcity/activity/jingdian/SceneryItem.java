/*
 * Shows the detail page of one scenic spot. onCreate stores the instance in static fields and, if
 * the network check passes, starts a BlockingTask with SceneryItemCallback. That callback runs
 * loadScenery and then showScenery. loadScenery reads cid, id, cname and type from the launching
 * Intent, fetches and parses the detail into sceneryDetail, and updates shared AppConfig fields.
 * showScenery renders sceneryDetail only when it parsed and its status is "1".
 */
package com.dalvevan.springcity.activity.jingdian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.SceneryApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.model.jingdian.Scenery_detail;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SceneryItem extends DetailBase {
	private boolean hasDetail;
	private Scenery_detail sceneryDetail;
	/**
	 * Set in onCreate, so it refers to the most recently created detail page.
	 */
	public static SceneryItem instance;

	/**
	 * 显示景点
	 */
	public final void showScenery() {
		// Null when loading failed or never ran, for example when the network check failed.
		if (this.sceneryDetail == null) {
			return;
		}

		// Any status other than "1" leaves the page unfilled.
		if (!"1".equals(this.sceneryDetail.getStatus()))
			return;

		AppConfig.currentName = sceneryDetail.getData().getS_name();
		showTitleImage(this.sceneryDetail.getData().getS_name(), this.sceneryDetail.getData().getDef_pic());
		// Rows appear in a fixed order: price, phone, website, address.
		List list = new ArrayList();
		list.add("价格：" + this.sceneryDetail.getData().getPrice());
		list.add("电话：");
		list.add("网址：" + this.sceneryDetail.getData().getWebsite());
		list.add("地址：" + this.sceneryDetail.getData().getAddress());
		showInfoList(list);
		setIntroduction(this.sceneryDetail.getData().getMemo());

		// The AppConfig name, item type "2" and page 1 are set before the intent is passed to
		// setCommentIntent.
		Intent intent = new Intent(this, SceneryApraise.class);
		AppConfig.currentName = sceneryDetail.getData().getS_name();
		AppConfig.currentItemType="2";
		AppConfig.currentPage=1;
		setCommentIntent(intent, this);
	}

	/**
	 * 加载景点
	 */
	public final void loadScenery() {
		// Any exception is printed and swallowed, so sceneryDetail stays unset and the AppConfig
		// updates below are skipped.
		try {
			Intent intent = getIntent();
			String cityId = intent.getStringExtra("cid");
			itemId = intent.getStringExtra("id");
			// Only when keepDefaultCityId is false, which SceneryListActivity sets on create and resume,
			// is the item id stored as the default city id.
			if(!AppConfig.keepDefaultCityId)
			{
				System.out.println(itemId+"***********888888888888888888888888");
				AppConfig.defaultCityId=itemId;
			}
			String cityName = intent.getStringExtra("cname");
			String type = intent.getStringExtra("type");

			// Parameters are joined as sightDetailUrl + cidParam + cid, then "&" + idParam + id,
			// "&" + typeParam + type, and "&" + cnameParam + the UTF-8-encoded city name.
			String url = UrlConfig.sightDetailUrl
					+ UrlConfig.cidParam
					+ cityId
					+ "&"
					+ UrlConfig.idParam
					+ itemId
					+ "&"
					+ UrlConfig.typeParam
					+ type
					+ "&"
					+ UrlConfig.cnameParam
					+ URLEncoder.encode(cityName, "utf-8");

			System.out.println("url--0>" + url);

			String content = HttpUtils.fetchContent(url);

			this.sceneryDetail = JsonUtils.fromJson(content,
					Scenery_detail.class);

			if (sceneryDetail != null)
				hasDetail = true;
			// These run whenever no exception was thrown, even if the parse gave null.
			AppConfig.currentItemId = this.itemId;
			AppConfig.defaultAreaId = cityId;
			AppConfig.defaultCity = cityName;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		instance = this;
		AppConfig.sceneryItem = this;
		TextView title_tv = (TextView) this.findViewById(R.id.title);
		title_tv.setText("景点");
		// Offline, no task starts and the page keeps only its title.
		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new SceneryItemCallback(this))
					.execute(new Void[0]);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Every time the page returns to the front, the item type is set back to "2" and
		// isDataLoaded is cleared.
		AppConfig.currentItemType="2";
		AppConfig.isDataLoaded=false;
	}
	
}
