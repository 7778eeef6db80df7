/*
 * Lists user reviews for a city page by page from a remote endpoint, and lets a logged-in user
 * open the review form. fetchReviews reads the request keys from the launching intent, downloads
 * and parses one page, appends it to reviewItems and sets loaded. showReviews rebuilds the list,
 * footer, adapter and scroll listener. refreshReviews only notifies the adapter and drops the
 * footer on the last page. Both display methods do nothing until a fetch has succeeded once.
 */
package com.dalvevan.springcity.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.ReviewPostActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.pingjia.CityPJData;
import com.dalvevan.springcity.model.pingjia.CityPingJia;
import com.dalvevan.springcity.util.AccountDialogs;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;

public class CityPingJiaActivity extends Activity implements View.OnClickListener{
	/**
	 * 1-based page number sent as the page parameter; totalPages is computed only when this is 1.
	 */
	int currentPage = 1;
	private int pageSize = 10;// page size
	private int nextPage = 1;
	int totalPages;
	private View footerView;
	private ReviewAdapter adapter;
	private Button leftButton, rightButton;
	boolean canLoadMore = true;
	private ListView reviewListView;
	private LinearLayout emptyLayout;

	int visibleEnd;
	private TextView titleText;

	ArrayList<CityPJData> reviewItems = new ArrayList<CityPJData>();
	private String reviewId, cityId, reviewType, cityName, titleName;

	boolean loaded = false;

	public final void fetchReviews() {
		try {
			reviewId = getIntent().getStringExtra("id");
			cityId = getIntent().getStringExtra("cid");
			cityName = getIntent().getStringExtra("cname");
			reviewType = getIntent().getStringExtra("type");
			// Only cityName is URL-encoded, as UTF-8; the ids, type and page values are appended
			// as they are.
			String reviewUrl = UrlConfig.cityCommentUrl + UrlConfig.cidParam
					+ cityId + "&" + UrlConfig.idParam + reviewId + "&"
					+ UrlConfig.typeParam + reviewType + "&"
					+ UrlConfig.cnameParam
					+ URLEncoder.encode(cityName, "utf-8") + "&"
					+ UrlConfig.pageParam + Integer.toString(currentPage) + "&"
					+ UrlConfig.psizeParam + Integer.toString(pageSize);
			String data = HttpUtils.fetchContent(reviewUrl);
			CityPingJia cityPingJia = JsonUtils.fromJson(data,
					CityPingJia.class);
			// A null parse result leaves reviewItems and loaded unchanged. Any exception, from
			// encoding, fetching or parsing the row total, is printed, and the same holds.
			if (cityPingJia != null) {
				reviewItems.addAll(cityPingJia.getData());
				if (currentPage == 1) {
					int totalRows = Integer.parseInt(cityPingJia.getPage()
							.getTotalRow());
					// Ceiling division: 23 rows with pageSize 10 give 23 / 10 + 1 = 3 pages, while
					// 20 rows give exactly 2.
					if (totalRows % pageSize == 0) {
						totalPages = totalRows / pageSize;
					} else {
						totalPages = totalRows / pageSize + 1;
					}
					Log.e("总页数==", Integer.toString(totalPages));
				}
				loaded = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showReviews() {
		if (loaded) {
			canLoadMore = true;
			if (reviewListView != null)
				reviewListView.removeFooterView(footerView);
			if (reviewItems.size() > 0) {
				emptyLayout.setVisibility(View.GONE);
				reviewListView.setVisibility(View.VISIBLE);
				footerView = LayoutInflater.from(this).inflate(
						R.layout.loading_more, null);
				// The footer is added only while later pages remain, and it is added before
				// setAdapter, as older ListView versions require.
				if (currentPage < totalPages)
					reviewListView.addFooterView(footerView);
				adapter = new ReviewAdapter(this, reviewItems);
				reviewListView.setAdapter(adapter);
				reviewListView.setOnScrollListener(new PingJiaScrollListener(
						this, reviewItems));
			} else {
				reviewListView.removeFooterView(footerView);
				emptyLayout.setVisibility(View.VISIBLE);
				reviewListView.setVisibility(View.GONE);
			}
		}
	}

	public final void refreshReviews() {
		if (loaded) {
			canLoadMore = true;
			// Once the current page is the last one, the loading footer is removed.
			if (currentPage == totalPages)
				reviewListView.removeFooterView(footerView);
			if (reviewItems != null && reviewItems.size() > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_btn) {
			finish();
		} else if (id == R.id.right_btn) {
			// A null or empty ticket counts as not logged in.
			if (AppConfig.userTicket == null || AppConfig.userTicket.equals("")) {
				AccountDialogs.showLoginPrompt(this);
			} else {
				Intent commentIntent = new Intent(this, ReviewPostActivity.class);
				// Passes the city and review keys to the review form through AppConfig. cityId,
				// cityName and reviewId hold values only after fetchReviews has read them from the
				// intent.
				AppConfig.defaultAreaId = cityId;
				AppConfig.defaultCity = cityName;
				AppConfig.currentName = titleName;
				AppConfig.currentItemType = "0";
				AppConfig.reviewItemType = "city";
				AppConfig.reviewItemId = reviewId;
				AppConfig.currentPage = 1;
				startActivity(commentIntent);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_review);
		leftButton = (Button) findViewById(R.id.left_btn);
		rightButton = (Button) findViewById(R.id.right_btn);
		titleText = (TextView) findViewById(R.id.reviewtitle);
		titleName = getIntent().getStringExtra("name");
		titleText.setText(titleName);
		emptyLayout = (LinearLayout) findViewById(R.id.nullInfo);
		emptyLayout.setVisibility(View.GONE);
		reviewListView = (ListView) findViewById(R.id.reviewlistview);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			// nextPage is never reassigned, so each resume requests page 1 again before the reload
			// task starts.
			currentPage = nextPage;
			PingJiaReloadTask pingjiaTask = new PingJiaReloadTask(this);
			String[] params = {};
			pingjiaTask.execute(params);
		} else {
			NetworkUtils.showNoNetworkDialog(this);
		}
		super.onResume();
	}
}
