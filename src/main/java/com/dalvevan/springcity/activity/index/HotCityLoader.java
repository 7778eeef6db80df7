/*
 * Runs on its own thread: it first fetches the hot-city JSON into activity.hotCityData, then
 * settles on one city and records its id and name in AppConfig. Next it fetches that city's first
 * page of sights into activity.scenicSpotData. Only after both fields are written does it post
 * message 17 to activity.uiHandler, so the handler can read both results.
 */
package com.dalvevan.springcity.activity.index;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.CityDefaults;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.index.HotCityData;
import com.dalvevan.springcity.model.index.PData;
import com.dalvevan.springcity.model.jingdian.JingDian;

import java.net.URLEncoder;

final class HotCityLoader extends Thread {

	final IndexActivity activity;
	private PData cityData;

	public HotCityLoader(IndexActivity activity, PData data) {
		this.activity = activity;
		cityData = data;
	}

	@Override
	public final void run() {
		String content = HttpUtils.fetchContent(CityDefaults.hotCityUrl);

		// The hot-city result is stored whatever happens with cityData below.
		activity.hotCityData = JsonUtils.fromJson(content, HotCityData.class);
		// With no city passed in, a fixed id "191" and name "深圳" are used, so the sight query
		// always has a city.
		if (cityData == null) {
			cityData = new PData();
			cityData.setCity_id("191");
			cityData.setName("深圳");
		}
		System.out.println("热门城市===" + content);

		// SceneryListActivity reads these two AppConfig values when it builds its list URLs.
		AppConfig.defaultAreaId = cityData.getCity_id();
		AppConfig.defaultCity = cityData.getName();

		String temp_url = UrlConfig.sightListUrl;
		// The query asks for page 1, four rows (psize=4), status=2; the city name is URL-encoded.
		temp_url += "cid=" + cityData.getCity_id() + "&cname="
				+ URLEncoder.encode(cityData.getName()) + "&psize=4&page=1&status=2";
		System.out.println("temp_url:" + temp_url);
		content = HttpUtils.fetchContent(temp_url);
		System.out.println("热门城市===" + content);
		activity.scenicSpotData = JsonUtils.fromJson(content, JingDian.class);

		activity.uiHandler.sendEmptyMessage(17);
	}
}
