/*
 * Shows two paged lists of free items, fetched with status=1 and status=2 from the same list
 * endpoint. onResume builds both URLs from AppConfig's area, city and page size, then starts
 * FreeListCallback. The callback fills firstInfo, secondInfo, the counts and both row lists, then
 * hands the lists and URLs to the base class. parse turns each FreeInfo entry into a row map.
 */
package com.dalvevan.springcity.activity.free;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.free.Data;
import com.dalvevan.springcity.model.free.FreeInfo;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreeListActivity extends ListViewActivity {

	/**
	 * Both URLs end with "page=", so the callback appends hotPage to firstUrl and recPage to
	 * secondUrl.
	 */
	String firstUrl;
	String secondUrl;

	FreeInfo firstInfo;
	FreeInfo secondInfo;

	List<HashMap<String, Object>> firstItems;
	List<HashMap<String, Object>> secondItems;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase result) {
		List<HashMap<String, Object>> items = null;

		if (result != null) {
			FreeInfo info = (FreeInfo) result;

			// Unlike the review screens, an empty or missing data list yields null rather than an
			// empty list.
			if (info != null && info.getData() != null
					&& info.getData().size() > 0) {
				items = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> itemMap;
				for (int i = 0; i < info.getData().size(); i++) {
					itemMap = new HashMap<String, Object>();
					Data data = info.getData().get(i);
					itemMap.put("img_path", data.getDef_pic());
					itemMap.put("name", data.getName());
					// The price is prefixed with ￥, e.g. price "30" becomes "￥30".
					itemMap.put("money", "￥" + data.getPrice());
					itemMap.put("location", data.getAddress());
					itemMap.put("score", data.getTpoint());
					itemMap.put("id", data.getId());
					items.add(itemMap);
				}
			}
		}

		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = (TextView) findViewById(R.id.title);
		tv.setText("休闲");

		setTargetClasses(FreeInfo.class, FreeItem.class);
	}

	@Override
	protected void onResume() {
		// Entering through the city tag uses the relax list endpoint; any other entry also clears
		// AppConfig.isDataLoaded and uses the sight bar endpoint.
		if (AppConfig.cityEntryKey.equals(AppConfig.cityEntryTag)) {
			listBaseUrl = UrlConfig.relaxListUrl;
		} else {
			AppConfig.isDataLoaded = false;
			listBaseUrl = UrlConfig.sightBarUrl;
		}

		firstUrl = listBaseUrl + "cid=" + AppConfig.defaultAreaId
				+ "&status=1&sid=" + AppConfig.defaultCityId + "&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";
		secondUrl = listBaseUrl + "cid=" + AppConfig.defaultAreaId + "&status=2"
				+ "&sid=" + AppConfig.defaultCityId + "&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";

		System.out.println("#####" + firstUrl);
		AppConfig.currentItemType = "4";

		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new FreeListCallback(this)).execute();
		}

		// super.onResume runs last, after the task has been started and keepDefaultCityId has been
		// set.
		AppConfig.keepDefaultCityId = true;
		super.onResume();
	}
}
