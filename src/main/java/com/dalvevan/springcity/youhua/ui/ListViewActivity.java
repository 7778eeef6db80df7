/*
 * Two-list screen on BaseListActivity. setupLists builds a hot and a recommended ListView, or an
 * empty view when a list has no rows. Each list gets its own adapter, item click listener,
 * load-more footer and ListViewScrollListener. setupPager then places both views in the pager. The
 * scroll listeners read this activity's lists, counts, adapters and modelClass, and share its
 * hasMore and showEndToast flags. Item clicks open itemClass, set by setTargetClasses. onPause
 * resets the paging state.
 */
package com.dalvevan.springcity.youhua.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.ui.EmptyViewFactory;
import com.dalvevan.springcity.youhua.adapter.SimpleMapAdapter;
import com.galvalin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ListViewActivity extends BaseListActivity {
	public ListViewActivity context;
	public View hotView, recView;
	/**
	 * Totals the scroll listeners compare with the list sizes to decide whether more pages remain.
	 */
	public int hotCount = 0, recCount = 0;
	public int hotPage = 1, recPage = 1;
	List<HashMap<String, Object>> hotData, recData;
	ListView hotListView, recListView;
	SimpleMapAdapter recAdapter, hotAdapter;
	public String listBaseUrl;
	public void rightBtnClick(View view){
		getSlidingMenu().showSecondaryMenu(true);
		
	}
	public final void toggleMenu() {
		getSlidingMenu().toggle();
	}

	/**
	 * Index n holds n letters A; index 0 is empty.
	 */
	protected String[] rankLabels = { "", "A", "AA", "AAA", "AAAA",
			"AAAAA" };

	public final void setupLists(ListViewActivity context,
			List<HashMap<String, Object>> hotlist,
			List<HashMap<String, Object>> reclist, String hotUrlPrefix,
			String recUrlPrefix, int initHotCount, int initRecCount) {
		this.context = context;

		hotData = hotlist;
		recData = reclist;
		int img = R.id.canyin_image;
		int name = R.id.canyin_name;
		int rank = R.id.canyin_rank;
		int money = R.id.canyin_money;
		int addr = R.id.canyin_location;
		int score = R.id.scene_score;
		// Keys and ids pair by index: img_path fills canyin_image and score fills scene_score.
		int[] to = new int[] { img, name, rank, money, addr, score };
		String[] from = new String[] { "img_path", "name", "rank", "money",
				"location", "score", "id" };

		// In this branch hotListView and hotAdapter are not created; only the empty view is built.
		if (hotlist == null || hotlist.size() <= 0) {
			hotView = EmptyViewFactory.createEmptyView(context);
		} else {
			hotListView = new ListView(context);
			hotAdapter = new SimpleMapAdapter(context, hotData,
					R.layout.catering_center_list_item, from, to);
			hotListView.setCacheColorHint(Color.WHITE);
			hotListView.setOnItemClickListener(new ListItemClickListener(this,hotlist));
			View footerView = context.getLayoutInflater().inflate(
					R.layout.load_more, null);
			// With 15 or fewer initial rows the footer is not attached, though the scroll listener
			// still receives it.
			if(initHotCount>15){
				hotListView.addFooterView(footerView);
			}
			 
			hotListView.setAdapter(hotAdapter);
			// hotType tags this listener so it reads the hot list's data, count and adapter.
			hotListView.setOnScrollListener(new ListViewScrollListener(this,hotUrlPrefix, hotType, footerView));

			hotView = hotListView;
		}
		if (reclist == null || reclist.size() <= 0) {
			recView = EmptyViewFactory.createEmptyView(context);
		} else {
			recListView = new ListView(context);
			recListView.setCacheColorHint(Color.WHITE);
			recAdapter = new SimpleMapAdapter(context, recData,
					R.layout.catering_center_list_item, from, to);
			recListView.setOnItemClickListener(new ListItemClickListener(this,reclist));
			View footerView = context.getLayoutInflater().inflate(
					R.layout.load_more, null);
			if(initRecCount>15){
				recListView.addFooterView(footerView);
			}
			 
			recListView.setAdapter(recAdapter);
			recListView.setOnScrollListener(new ListViewScrollListener(this,recUrlPrefix, recType,
					footerView));

			recView = recListView;
		}
	}

	/**
	 * One flag shared by both lists: onScroll sets it and an idle scroll consumes it.
	 */
	boolean hasMore = false;
	private boolean loadingEnabled = true;
	boolean showEndToast = true;

	int hotType = 1;
	int recType = 2;

	public final void setupPager() {
		List<View> views = new ArrayList<View>();
		// The recommended view is page 0 and the hot view page 1, so setupLists must run first.
		views.add(recView);
		views.add(hotView);
		ViewPagerAdapter adapter = new ViewPagerAdapter(views);
		viewPager.setAdapter(adapter);
	}

	Class modelClass, itemClass;

	public final void setTargetClasses(Class modelClass, Class itemClass) {
		this.modelClass = modelClass;
		this.itemClass = itemClass;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rightButton.setOnClickListener(new ListViewClickListener(this));
		leftButton.setOnClickListener(new ListViewClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume 重新从第一页加载两个列表
		hotPage = recPage = 1;
		// Cleared so an idle scroll loads nothing until onScroll sets hasMore again; the end toast
		// may show once more.
		hasMore = false;
		showEndToast = true;
	}

	 

}
