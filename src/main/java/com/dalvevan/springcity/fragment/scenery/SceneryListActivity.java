/*
 * Builds a scenic-spot screen with two paged lists: hot entries (status=2) and recommended entries
 * (status=1). onCreate composes a URL prefix for each list, then starts a BlockingTask with a
 * SceneryListCallback if a network is available. That callback reads the prefixes, fetches both
 * pages and calls parse to turn each JingDian result into row maps. The fields below are shared
 * with the callback, which writes the data and item lists before the lists are set up.
 */
package com.dalvevan.springcity.fragment.scenery;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.jingdian.SceneryItem;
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

public class SceneryListActivity extends ListViewActivity {
	List<HashMap<String, Object>> hotItems;
	List<HashMap<String, Object>> recommendItems;
	JingDian result;
	JingDian recommendData;
	JingDian hotData;
	String hotUrlPrefix;
	String recommendUrlPrefix;

	@Override
	public final List<HashMap<String, Object>> parse(final ModelBase data) {
		List<HashMap<String, Object>> list = null;
		if (data != null) {
			this.result = (JingDian) data;
			if ((this.result != null) && (this.result.getData() != null)
					&& (this.result.getData().size() > 0)) {
				list = new ArrayList<HashMap<String, Object>>();
				for (int i = 0; i < this.result.getData().size(); i++) {
					final JingDianData jingdianData = this.result.getData()
							.get(i);
					if (jingdianData != null) {
						final HashMap<String, Object> map = new HashMap<String, Object>();
						// The image path is the server prefix joined directly to the entry's
						// picture path, with no separator added.
						map.put("img_path", this.result.getImgserver()
								+ jingdianData.getDef_pic());
						map.put("name", jingdianData.getS_name());
						if ((jingdianData.getRank() != null)
								&& (jingdianData.getRank().length() > 0)) {
							// The rank text is used as an index into rankLabels, so "3" shows
							// rankLabels[3]. A non-numeric rank or an index outside the array
							// throws; a null or empty rank falls back to index 0.
							final int rankIndex = Integer
									.parseInt(jingdianData.getRank());
							map.put("rank", this.rankLabels[rankIndex]);
						} else {
							map.put("rank", this.rankLabels[0]);
						}
						map.put("money", "￥" + jingdianData.getPrice());
						map.put("location", jingdianData.getAddress());
						map.put("score", jingdianData.getTpoint());
						map.put("id", jingdianData.getId());
						list.add(map);
					}
				}

			}
		}
		return list;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both prefixes end in "page=", so the page number is appended when each request is made.
		this.hotUrlPrefix = UrlConfig.sightListUrl + "cid="
				+ AppConfig.defaultAreaId + "&status=2&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";

		this.recommendUrlPrefix = UrlConfig.sightListUrl + "cid="
				+ AppConfig.defaultAreaId + "&status=1&cname="
				+ URLEncoder.encode(AppConfig.defaultCity) + "&psize="
				+ AppConfig.listPageSize + "&page=";
		System.out.println("#####" + this.hotUrlPrefix);

		// keepDefaultCityId is cleared both here and in onResume.
		AppConfig.keepDefaultCityId = false;
		((TextView) this.findViewById(R.id.title)).setText("景点");
		this.setTargetClasses(JingDian.class, SceneryItem.class);
		// With no network no task starts, and the lists are never set up.
		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new SceneryListCallback(this))
					.execute(new Void[0]);
		}
	}

	@Override
	protected void onResume() {
		AppConfig.keepDefaultCityId = false;
		super.onResume();
	}

}
