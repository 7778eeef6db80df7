/*
 * Shows two paged dining lists. onResume picks the base URL by comparing the AppConfig entry key
 * with its tag, then builds firstUrl with status=1 and secondUrl with status=2, both ending in
 * "&page=". It then starts CateringListCallback in a BlockingTask. The callback appends the page
 * numbers, stores the parsed CanyinData into firstData and secondData, and stores the row lists
 * from parse into firstList and secondList. setTargetClasses pairs the CanyinData model with
 * CateringItem as the detail screen.
 */
package com.dalvevan.springcity.activity.canyin;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.canying.CanyinData;
import com.dalvevan.springcity.model.canying.Data;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 餐饮的list列表
 * 
 */
public class CateringListActivity extends ListViewActivity {
	/**
	 * Rebuilt on each resume. The page number is appended by the callback and by the list setup
	 * that receives this URL.
	 */
	String firstUrl;
	String secondUrl;
	List<HashMap<String, Object>> firstList;
	List<HashMap<String, Object>> secondList;
	CanyinData firstData;
	CanyinData secondData;
	/**
	 * Holds the model from the most recent parse call, so after the callback runs it refers to the
	 * second list's data.
	 */
	private CanyinData data;

	@Override
	public List<HashMap<String, Object>> parse(ModelBase modelBase) {
		// Returns null, not an empty list, when modelBase is null or has no entries.
		List<HashMap<String, Object>> list = null;
		if (modelBase != null) {
			data = (CanyinData) modelBase;
			if (data != null && data.getData() != null
					&& data.getData().size() > 0) {
				list = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> item;
				for (int i = 0; i < data.getData().size(); i++) {
					item = new HashMap<String, Object>();
					Data temp = data.getData().get(i);
					item.put("img_path", temp.getDef_pic());

					item.put("name", temp.getName()); // 餐馆名称
					// The price gets a yuan sign prefix, so a price of 58 appears as "￥58".
					item.put("money", "￥" + temp.getPrice());
					item.put("location", temp.getAddress());
					item.put("score", temp.getTpoint());
					// The id is kept in each row map alongside the display fields.
					item.put("id", temp.getId());
					list.add(item);
				}
			}
		}
		return list;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		((TextView) this.findViewById(R.id.title)).setText("餐饮");
		setTargetClasses(CanyinData.class, CateringItem.class);
	}

	@Override
	protected void onResume() {
		if (AppConfig.cityEntryKey.equals(AppConfig.cityEntryTag)) {
			listBaseUrl = UrlConfig.diningListUrl;
		} else {
			// 重置
			AppConfig.isDataLoaded = false;
			// Entries other than the city entry use the sight-dining URL and clear isDataLoaded.
			listBaseUrl = UrlConfig.sightDiningUrl;
		}

		// The one-argument URLEncoder.encode uses the platform default charset, unlike
		// CateringItem, which names utf-8.
		firstUrl = listBaseUrl + "cid=" + AppConfig.defaultAreaId
				+ "&status=1&sid=" + AppConfig.defaultCityId
				+ "&cname=" + URLEncoder.encode(AppConfig.defaultCity)
				+ "&psize=" + AppConfig.listPageSize + "&page=";
		secondUrl = listBaseUrl + "cid=" + AppConfig.defaultAreaId
				+ "&status=2&sid=" + AppConfig.defaultCityId
				+ "&cname=" + URLEncoder.encode(AppConfig.defaultCity)
				+ "&psize=" + AppConfig.listPageSize + "&page=";
		System.out.println("@@@@@@@@@@@@@@@ " + firstUrl);
		// Set on every resume.
		AppConfig.currentItemType = "3";
		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new CateringListCallback(this)).execute();
		}

		AppConfig.keepDefaultCityId = true;
		super.onResume();
	}
}
