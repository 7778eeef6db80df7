/*
 * Screen with two tabs, a sub-scenery list and an "other" info page, shown in a ViewPager under
 * the title AppConfig.currentName. Its URLs are built from AppConfig's default area, city id and
 * city name when the activity object is constructed. onCreate labels the tabs and attaches page
 * and label listeners that receive this activity. It then fills a MoreListConfig with the list
 * URL, item and detail classes, parser, key field and page 1, and runs a BlockingTask with a
 * CounselCallback. The public setters act on views bound in onCreate, so they rely on it having
 * run first.
 */
package com.dalvevan.springcity.activity.more;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.sub_scenery.list.SubScenery;
import com.dalvevan.springcity.model.sub_scenery.other.Other;
import com.dalvevan.springcity.model.sub_scenery.other.OtherData;
import com.dalvevan.springcity.slidmenu.BaseRightActivity;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.galvalin.R;

import java.net.URLEncoder;

public class MoreCounselActivity extends
		BaseRightActivity implements OnClickListener {
	private Button leftButton,rightButton;
	private TextView leftLabel,rightLabel;
	private LinearLayout indexContainer;
	CounselParser listParser;
	ViewPager viewPager;
	MoreListConfig listConfig;

	TextView recPathView;
	TextView bestSeasonView;
	TextView weatherSummaryView;

	/**
	 * Field initializers read AppConfig when the activity object is created, so later changes to
	 * the default city do not reach these strings. The city name is URL-encoded with the platform
	 * default charset, and the list URL ends with "&page=", left open for a page number.
	 */
	String listUrl = UrlConfig.sightSubListUrl + "cid=" + 
				AppConfig.defaultAreaId + "&sid="+ AppConfig.defaultCityId +
				"&cname=" + URLEncoder.encode(AppConfig.defaultCity) + "&page=";
	String infoUrl = UrlConfig.sightInfoUrl + "cid=" + 
				AppConfig.defaultAreaId + "&sid="+ AppConfig.defaultCityId +
				"&cname=" + URLEncoder.encode(AppConfig.defaultCity);
	private Class subSceneryClass,subSceneryDetailClass;
	// 景点的其它信息(sight_info_p), 填入"其它"页
	Other other;
	/**
	 * Alpha 225 with a blue mix, used to mark the left label as the selected tab at start.
	 */
	int selectedColor = Color.argb(225, 39, 136, 184);
	
	// inflates the "other" page and binds its text views
	View inflateOtherView() {
		View view = getLayoutInflater().inflate(R.layout.other_item, null);
		recPathView = (TextView) view.findViewById(R.id.recPath);
		bestSeasonView = (TextView) view.findViewById(R.id.bestSeason);
		weatherSummaryView = (TextView) view.findViewById(R.id.weatherSummery);
		// The text views keep their layout text unless other has at least one data entry, and only
		// the first entry is shown.
		if (other != null && other.getData() != null && other.getData().size() > 0) {
			OtherData data = other.getData().get(0);
			recPathView.setText(data.getBest_travel());
			bestSeasonView.setText(data.getBest_season());
			weatherSummaryView.setText(data.getWeather());
		}
		return view;
	}
	
	public final void setContainerBackground(int id) {
		indexContainer.setBackgroundResource(id);
	}

	public final void setLabelColors(int left, int right) {
		leftLabel.setTextColor(left);
		rightLabel.setTextColor(right);
	}
	
	/**
	 * Only the left button registers this listener, so this closes the screen from that button.
	 */
	@Override
	public void onClick(View view)
	  {
	    finish();
	  }
	
	public MoreCounselActivity(){
		super(R.string.app_name);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.yh_struts);
		getWindow().setBackgroundDrawableResource(R.drawable.more_consule_bg);

		leftLabel = (TextView) findViewById(R.id.left);
		rightLabel = (TextView) findViewById(R.id.right);

		leftLabel.setText("子景点");
		rightLabel.setText("其它");

		leftButton = (Button) findViewById(R.id.left_btn);
		
		leftLabel.setTextColor(this.selectedColor);

		rightButton = (Button) findViewById(R.id.right_btn);
		
		TextView titleView = (TextView) this.findViewById(R.id.title);
		titleView.setText("" + AppConfig.currentName);
		leftButton.setOnClickListener(this);

		indexContainer = (LinearLayout) findViewById(R.id.index_container);
		viewPager = (ViewPager) findViewById(R.id.vPager);
		this.viewPager.setOnPageChangeListener(new CounselPageListener(this));
		this.leftLabel.setOnClickListener(new CounselClickListener(this));
		this.rightLabel.setOnClickListener(new CounselClickListener(this));

		listConfig = new MoreListConfig();
		listConfig.setActivity(this);
		subSceneryClass=SubScenery.class;
		subSceneryDetailClass=SubSceneryDetail.class;
		listParser = new CounselParser(this);
		listConfig.setUrl(listUrl);
		listConfig.setItemClass(subSceneryClass);
		listConfig.setParser(listParser);
		listConfig.setDetailClass(subSceneryDetailClass);
		// Uses "id" as the only key field and starts the list at page 1.
		listConfig.setKeys(new String[]{"id"});
		listConfig.setPage(Integer.valueOf(1));

		initSlidingMenu();

		new BlockingTask(this,
				new CounselCallback(this)).execute();

	}
	
	/**
	 * The right button gets no listener in onCreate; this method toggles the sliding menu.
	 */
	public void rightBtnClick(View v){
		
		this.getSlidingMenu().toggle();

	}

}
