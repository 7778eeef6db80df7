/*
 * Lists scenic spots of the current default city in two sets: hot (status=2) and recommended
 * (status=1). onResume builds both base URLs from AppConfig and starts a BlockingTask with
 * SceneryListCallback. The callback appends page numbers, fetches both responses and turns each
 * into rows with parse. parse maps every spot to a HashMap keyed img_path, name, rank, money,
 * location, score and id, ready for the inherited list setup.
 */
package com.dalvevan.springcity.activity.jingdian;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.jingdian.JingDian;
import com.dalvevan.springcity.model.jingdian.JingDianData;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 景点列表页面
 */
public class SceneryListActivity extends ListViewActivity {
	/**
	 * Parsed rows for the hot list; null when its response was empty or missing.
	 */
	List<HashMap<String, Object>> hotList;
	List<HashMap<String, Object>> recList;
	/**
	 * Base URLs ending in "&page=", so the page number can be appended.
	 */
	String hotUrl;
	String recUrl;
	JingDian hotResponse;
	JingDian recResponse;
	/**
	 * Overwritten by every parse call, so after the callback it holds the recommended response.
	 */
	private JingDian currentData;

	@Override
	public final List<HashMap<String, Object>> parse(ModelBase data) {

		List<HashMap<String, Object>> list = null;
		// A null response, or one with no data entries, yields null rather than an empty list.
		if (data != null) {
			currentData = (JingDian) data;
			if (currentData != null && currentData.getData() != null
					&& currentData.getData().size() > 0) {
				list = new ArrayList<HashMap<String, Object>>();
				for (int i = 0; i < currentData.getData().size(); i++) {

					JingDianData jingDian = currentData
							.getData().get(i);

					// Null entries are skipped, so the row count can be lower than the data size.
					if (jingDian != null) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						// The image server prefix and the picture path are concatenated with no
						// separator added.
						map.put("img_path", currentData.getImgserver()
								+ jingDian.getDef_pic());
						map.put("name", jingDian.getS_name());
						// An empty rank uses the first label; otherwise rank is used as an index
						// into rankLabels, so it must be a number within range.
						if (jingDian.getRank() == null || jingDian.getRank().length() == 0)
							map.put("rank", rankLabels[0]);
						else{
							int rank = Integer.parseInt(jingDian.getRank());
							map.put("rank", rankLabels[rank]);
						}
						// The price gets a yen sign in front, so "50" becomes "￥50".
						map.put("money", "￥" + jingDian.getPrice());
						map.put("location", jingDian.getAddress());
						map.put("score", jingDian.getTpoint());
						map.put("id", jingDian.getId());

						list.add(map);
					}
				}
			}
		}
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clearing keepDefaultCityId lets SceneryItem record the opened item as the default city id.
		AppConfig.keepDefaultCityId=false;
		TextView title_tv = (TextView) this.findViewById(R.id.title);
		title_tv.setText("景点");
		this.setTargetClasses(JingDian.class, SceneryItem.class);
	}

	@Override
	protected void onResume() {
		// Cleared again on every resume, not just on create.
		AppConfig.keepDefaultCityId=false;
		AppConfig.currentItemType="2";
		// For example, with defaultAreaId "191" and listPageSize 10, this gives sightListUrl +
		// "cid=191&status=2&cname=<encoded name>&psize=10&page=".
		hotUrl = UrlConfig.sightListUrl + "cid="
				+ AppConfig.defaultAreaId 
				+ "&status=2&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";
		recUrl = UrlConfig.sightListUrl + "cid="
				+ AppConfig.defaultAreaId 
				+ "&status=1&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";

		System.out.println("#####hotURL==" + hotUrl);
		System.out.println("#####recURL==" + recUrl);
		// Offline, nothing is fetched and the fields keep their earlier values.
		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new SceneryListCallback(this))
					.execute(new Void[0]);
		}
		super.onResume();
	}
}
