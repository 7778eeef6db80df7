/*
 * Review-list screen that subclasses fill with rows. onCreate sets up the layout, wires both
 * buttons to AppraiseClickListener, inflates a hidden load-more footer and then calls init(). A
 * subclass passes loaded rows to bindReviews, which shows either the empty view or the list. The
 * list gets a SimpleMapAdapter and an AppraiseScrollListener. That listener pages further using
 * urlPrefix, modelClass and totalCount, and appends to the shared dataList, adapter and
 * footerView.
 */
package com.dalvevan.springcity.youhua.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.activity.TopTitleCenterMenu;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.youhua.adapter.SimpleMapAdapter;
import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

public abstract class AppraiseBase extends TopTitleCenterMenu {
	private Button leftButton;
	private Button rightButton;
	private LinearLayout emptyView;
	private TextView titleView;
	List<HashMap<String, Object>> dataList;
	ListView listView;
	SimpleMapAdapter adapter;

	/**
	 * Set by bindReviews; the scroll listener passes it to each page load task.
	 */
	AppraiseBase context;
	public String urlPrefix;
	public Class modelClass;

	public int pageNo = 1;
	boolean hasMore;
	View footerView;
	/**
	 * Expected row total: above 20 adds the footer, and the scroll listener stops paging once
	 * dataList reaches it.
	 */
	public int totalCount;
	/**
	 * 供子类调用来进行 相关的数据UI绑定
	 * 
	 * @param list
	 */
	public final void bindReviews(AppraiseBase context,
			List<HashMap<String, Object>> list) {
		titleView.setText(AppConfig.currentName);
		this.dataList = list;
		this.context = context;
		// Keys and view ids pair by index, so content fills review_name.
		String[] from = { "rating", "userImg", "author", "content", "time" };
		int[] to = { R.id.review_score, R.id.review_image, R.id.review_author,
				R.id.review_name, R.id.review_time };

		// On a null or empty list no adapter or scroll listener is attached.
		if (dataList == null || dataList.size() <= 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			return;
		}  
		if(totalCount>20){
			// Removing first keeps a single footer when bindReviews runs again.
			listView.removeFooterView(footerView);
			listView.addFooterView(footerView);
		}
		adapter = new SimpleMapAdapter(context, list, R.layout.review_list_item,
				from, to);
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AppraiseScrollListener(this,urlPrefix));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yh_appraise);
		titleView = (TextView) findViewById(R.id.reviewtitle);
		listView = (ListView) findViewById(R.id.reviewlistview);
		emptyView = (LinearLayout) findViewById(R.id.nullInfo);
		// Inflated without a parent and hidden until the scroll listener starts a page load.
		footerView = getLayoutInflater().inflate(R.layout.load_more, null);
		footerView.setVisibility(View.GONE);
		((TextView) findViewById(R.id.title)).setVisibility(View.GONE);
		leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setOnClickListener(new AppraiseClickListener(this));
		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.reviewpost);
		rightButton.setOnClickListener(new AppraiseClickListener(this));
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume restarts counting from page 1.
		pageNo = 1;
	}
}
