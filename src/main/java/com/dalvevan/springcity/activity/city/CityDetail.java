/*
 * Fetches one city's description over HTTP and shows its title picture, introduction text and name
 * on a detail screen built on DetailBase. onCreate adds a menu view and, only if the network check
 * passes, runs a BlockingTask with a CityDetailCallback. showCityInfo parses the responseBody left
 * by fetchCityInfo, so it has to run after it, and it writes the parsed id and name back to
 * AppConfig's default city fields.
 */
package com.dalvevan.springcity.activity.city;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvevan.springcity.activity.comment.SceneryApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CityDetail extends DetailBase {
	String cityId;
	String cityName;
	String memo;
	String picUrl;
	private View menuView;
	private LinearLayout container;
	private String requestUrl;
	String responseBody;

	// Parses the fetched city JSON and fills the detail view
	void showCityInfo() {
		try {
			// A null or empty body leaves the screen untouched. A missing key throws
			// JSONException, which is printed, and fields assigned before it keep their new
			// values.
			if (responseBody != null && !"".equals(responseBody)) {
				JSONObject object = new JSONObject(new JSONTokener(responseBody));
				// Expected shape: {"calc":{"city_id":…},"data":{"name":…,"memo":…,"def_pic":…}}.
				cityId = object.getJSONObject("calc").getString("city_id");
				JSONObject data = object.getJSONObject("data");
				cityName = data.getString("name");
				memo = data.getString("memo");
				picUrl = data.getString("def_pic");
				AppConfig.defaultAreaId = cityId;
				AppConfig.defaultCity = cityName;
				// The picture path is percent-encoded, its slashes kept, before it is added to the
				// image base URL, so spaces and non-ASCII characters form a valid URL.
				picUrl = UrlConfig.imageBaseUrl + Uri.encode(picUrl, "/");
				AppConfig.defaultCity = cityName;
				AppConfig.defaultAreaId = cityId;
				showTitleImage("none", picUrl);
				setIntroduction(memo);
				titleView.setText(AppConfig.defaultCity + "旅游");
				new Intent(this, SceneryApraise.class);
				AppConfig.appraiseType = 1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void fetchCityInfo() {

		// The query uses AppConfig's current default id and name. Only the name is URL-encoded,
		// using the platform default charset of the one-argument URLEncoder.encode.
		requestUrl = UrlConfig.cityInfoFullUrl + "&cid="
				+ AppConfig.defaultAreaId + "&status=1&cname="
				+ URLEncoder.encode(AppConfig.defaultCity);
		responseBody = HttpUtils.fetchContent(requestUrl);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		menuView = getLayoutInflater().inflate(R.layout.menu, null);
		container = (LinearLayout) findViewById(R.id.detailContainer);
		container.addView(menuView);
		// Without a network connection nothing is fetched and the screen shows only the menu.
		if (NetworkUtils.checkNetwork(this)) {
			BlockingTask task = new BlockingTask(this, new CityDetailCallback(
					this));
			task.execute();
		}

	}
}
