/*
 * Shows a city's detail page. It has a five-tab bottom bar, header buttons that open the sliding
 * menus, and tiles for the map, reviews, travel notes and photos. Tapping a tab, or the notes or
 * photo tile, calls showDialog with an id from 0 to 6. onCreateDialog stores that id in
 * dialogType, builds a spinner ProgressDialog and starts a CityDetailLoadThread. The thread's
 * message reaches messageHandler on the main thread, which removes the dialog and opens the list
 * screen, plugin or album that matches dialogType. Values travel to the other screens both as
 * intent extras and as static AppConfig fields.
 */
package com.dalvevan.springcity.activity.city;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.activity.TopTitleCenterMenu;
import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.free.FreeListActivity;
import com.dalvevan.springcity.activity.jingdian.SceneryListActivity;
import com.dalvevan.springcity.activity.jiudian.HotListActivity;
import com.dalvevan.springcity.activity.map.BMapApiDemoApp;
import com.dalvevan.springcity.activity.map.MapActivity;
import com.dalvevan.springcity.activity.search.SearchActivity;
import com.dalvevan.springcity.activity.shop.ShopListActivity;
import com.dalvevan.springcity.activity.upgrade.PhonoAlbumActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.plugin.PluginLauncher;
import com.dalvevan.springcity.util.NetworkUtils;
import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

public class CityDetailsActivity extends TopTitleCenterMenu implements
		View.OnClickListener {
	ImageView detailImage;
	TextView overviewText;
	TextView detailNameText;
	private Button leftButton;
	private Button rightButton;
	private LinearLayout reviewLayout;
	private LinearLayout mapLayout;
	private LinearLayout travelNotesLayout;
	private LinearLayout photoLayout;
	String cityDescription;
	String responseBody;
	/**
	 * cityName and cityId supply the cname and cid extras given to the list screens and the review
	 * screen.
	 */
	String cityName;
	String cityId;
	String cityLongitude;
	String cityMemo;
	/**
	 * Holds the id of the dialog that onCreateDialog created most recently. messageHandler reads
	 * it later to pick the screen to open, so it must still hold that id when the message arrives.
	 */
	int dialogType;
	/**
	 * Dialog ids: 0 to 4 match the bottom tabs in onClick order, and 5 and 6 match the notes and
	 * photo tiles. They can serve as case labels in onCreateDialog because final fields set to
	 * constants are constant expressions in Java.
	 */
	final int scenicsTab = 0;
	final int cateringTab = 1;
	final int shoppingTab = 2;
	final int hotelTab = 3;
	final int leisureTab = 4;
	final int travelNotesTab = 5;// 旅记旅攻略
	final int photoTab = 6;
	/**
	 * No case in onCreateDialog handles this id, so showDialog(7) would create no dialog and start
	 * no thread.
	 */
	final int searchTab = 7;
	// Opens the screen that belongs to the dialog type once the load thread reports back
	final Handler messageHandler = new Handler() {
		@Override
		public final void handleMessage(Message message) {
			// The load thread puts an empty string under this key; it is still forwarded as the
			// "buffer" extra to the list screens.
			String buffer = message.getData().getString("buffer");
			// removeDialog dismisses and forgets the cached dialog, so the next showDialog with
			// the same id calls onCreateDialog again and starts a fresh thread. Without it, a
			// repeated tap would show the cached dialog again, no thread would run, and no message
			// would come to open the screen.
			removeDialog(CityDetailsActivity.this.dialogType);
			if (dialogType == 0) {
				// The scenery list is started with no extras, unlike the other four tabs.
				Intent sceneryIntent = new Intent();
				sceneryIntent.setClass(CityDetailsActivity.this,
						SceneryListActivity.class);
				CityDetailsActivity.this.startActivity(sceneryIntent);

			} else if (dialogType == 1) {
				// The catering, shopping, hotel and leisure branches all pass buffer, cid and
				// cname, and differ only in the target activity.
				Intent cateringIntent = new Intent();
				cateringIntent.putExtra("buffer", buffer);
				cateringIntent.putExtra("cid", CityDetailsActivity.this.cityId);
				cateringIntent.putExtra("cname",
						CityDetailsActivity.this.cityName);
				cateringIntent.setClass(CityDetailsActivity.this,
						CateringListActivity.class);
				CityDetailsActivity.this.startActivity(cateringIntent);

			} else if (dialogType == 2) {
				Intent shopIntent = new Intent();
				shopIntent.putExtra("buffer", buffer);
				shopIntent.putExtra("cid", cityId);
				shopIntent.putExtra("cname", cityName);
				shopIntent.setClass(CityDetailsActivity.this,
						ShopListActivity.class);
				CityDetailsActivity.this.startActivity(shopIntent);

			} else if (dialogType == 3) {
				Intent hotelIntent = new Intent();
				hotelIntent.putExtra("buffer", buffer);
				hotelIntent.putExtra("cid", cityId);
				hotelIntent.putExtra("cname", cityName);
				hotelIntent.setClass(CityDetailsActivity.this,
						HotListActivity.class);
				CityDetailsActivity.this.startActivity(hotelIntent);

			} else if (dialogType == 4) {
				Intent freeIntent = new Intent();
				freeIntent.putExtra("buffer", buffer);
				freeIntent.putExtra("cid", cityId);
				freeIntent.putExtra("cname", cityName);
				freeIntent.setClass(CityDetailsActivity.this,
						FreeListActivity.class);
				CityDetailsActivity.this.startActivity(freeIntent);

			} else if (dialogType == 5) {
				// Before the travel-notes plugin is launched, the shared page, item type and item
				// id are reset and the area name is set to the default city.
				AppConfig.currentPage = 0;
				AppConfig.currentItemType = "0";
				AppConfig.currentItemId = "";
				AppConfig.areaName = AppConfig.defaultCity;
				PluginLauncher pluginLauncher = new PluginLauncher(
						CityDetailsActivity.this);
				pluginLauncher.launchTravel();
			} else if (dialogType == 6) {
				// Same AppConfig reset as the travel-notes branch, then the album screen opens
				// with no extras.
				AppConfig.currentPage = 0;
				AppConfig.currentItemType = "0";
				AppConfig.currentItemId = "";
				AppConfig.areaName = AppConfig.defaultCity;
				Intent albumIntent = new Intent(CityDetailsActivity.this,
						PhonoAlbumActivity.class);
				CityDetailsActivity.this.startActivity(albumIntent);
			}
		}

	};

	private TextView titleText;

	/**
	 * Dispatches by view id. The five tab branches differ only in which indicator is visible,
	 * which icon uses its _01 drawable and which label turns white. Each tab branch ends with
	 * showDialog for its index: lotterys 0, Analysis 1, forums 2, personals 3, leisure 4.
	 */
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (vid == R.id.lotterys) {
			lotteryIndicator.setVisibility(View.VISIBLE);
			analysisIndicator.setVisibility(View.INVISIBLE);
			forumsIndicator.setVisibility(View.INVISIBLE);
			personalsIndicator.setVisibility(View.INVISIBLE);
			leisureIndicator.setVisibility(View.INVISIBLE);
			scenicsIcon.setImageResource(R.drawable.scenics_center_01);
			cateringIcon.setImageResource(R.drawable.catering_center);
			shoppingIcon.setImageResource(R.drawable.shopping_center);
			hotelIcon.setImageResource(R.drawable.hotel_center);
			leisureIcon.setImageResource(R.drawable.leisure_center);
			scenicsLabel.setTextColor(getResources().getColor(R.color.white));
			cateringLabel.setTextColor(getResources().getColor(R.color.main_tv));
			shoppingLabel.setTextColor(getResources().getColor(R.color.main_tv));
			hotelLabel.setTextColor(getResources().getColor(R.color.main_tv));
			leisureLabel.setTextColor(getResources().getColor(R.color.main_tv));
			// showDialog leads to onCreateDialog, which starts the load. The target screen opens
			// only once messageHandler receives the thread's message.
			showDialog(0);
		} else if (vid == R.id.Analysis) {
			lotteryIndicator.setVisibility(View.INVISIBLE);
			analysisIndicator.setVisibility(View.VISIBLE);
			forumsIndicator.setVisibility(View.INVISIBLE);
			personalsIndicator.setVisibility(View.INVISIBLE);
			leisureIndicator.setVisibility(View.INVISIBLE);
			scenicsIcon.setImageResource(R.drawable.scenics_center);
			cateringIcon.setImageResource(R.drawable.catering_center_01);
			shoppingIcon.setImageResource(R.drawable.shopping_center);
			hotelIcon.setImageResource(R.drawable.hotel_center);
			leisureIcon.setImageResource(R.drawable.leisure_center);
			scenicsLabel.setTextColor(getResources().getColor(R.color.main_tv));
			cateringLabel
					.setTextColor(getResources().getColor(R.color.white));
			shoppingLabel.setTextColor(getResources().getColor(R.color.main_tv));
			hotelLabel.setTextColor(getResources().getColor(R.color.main_tv));
			leisureLabel.setTextColor(getResources().getColor(R.color.main_tv));
			showDialog(1);
		} else if (vid == R.id.forums) {
			lotteryIndicator.setVisibility(View.INVISIBLE);
			analysisIndicator.setVisibility(View.INVISIBLE);
			forumsIndicator.setVisibility(View.VISIBLE);
			personalsIndicator.setVisibility(View.INVISIBLE);
			leisureIndicator.setVisibility(View.INVISIBLE);
			scenicsIcon.setImageResource(R.drawable.scenics_center);
			cateringIcon.setImageResource(R.drawable.catering_center);
			shoppingIcon.setImageResource(R.drawable.shopping_center_01);
			hotelIcon.setImageResource(R.drawable.hotel_center);
			leisureIcon.setImageResource(R.drawable.leisure_center);
			scenicsLabel.setTextColor(getResources().getColor(R.color.main_tv));
			cateringLabel.setTextColor(getResources().getColor(R.color.main_tv));
			shoppingLabel
					.setTextColor(getResources().getColor(R.color.white));
			hotelLabel.setTextColor(getResources().getColor(R.color.main_tv));
			leisureLabel.setTextColor(getResources().getColor(R.color.main_tv));
			showDialog(2);
		} else if (vid == R.id.personals) {
			lotteryIndicator.setVisibility(View.INVISIBLE);
			analysisIndicator.setVisibility(View.INVISIBLE);
			forumsIndicator.setVisibility(View.INVISIBLE);
			personalsIndicator.setVisibility(View.VISIBLE);
			leisureIndicator.setVisibility(View.INVISIBLE);
			scenicsIcon.setImageResource(R.drawable.scenics_center);
			cateringIcon.setImageResource(R.drawable.catering_center);
			shoppingIcon.setImageResource(R.drawable.shopping_center);
			hotelIcon.setImageResource(R.drawable.hotel_center_01);
			leisureIcon.setImageResource(R.drawable.leisure_center);
			scenicsLabel.setTextColor(getResources().getColor(R.color.main_tv));
			cateringLabel.setTextColor(getResources().getColor(R.color.main_tv));
			shoppingLabel.setTextColor(getResources().getColor(R.color.main_tv));
			hotelLabel.setTextColor(getResources().getColor(R.color.white));
			leisureLabel.setTextColor(getResources().getColor(R.color.main_tv));
			showDialog(3);
		} else if (vid == R.id.leisure) {
			lotteryIndicator.setVisibility(View.INVISIBLE);
			analysisIndicator.setVisibility(View.INVISIBLE);
			forumsIndicator.setVisibility(View.INVISIBLE);
			personalsIndicator.setVisibility(View.INVISIBLE);
			leisureIndicator.setVisibility(View.VISIBLE);
			scenicsIcon.setImageResource(R.drawable.scenics_center);
			cateringIcon.setImageResource(R.drawable.catering_center);
			shoppingIcon.setImageResource(R.drawable.shopping_center);
			hotelIcon.setImageResource(R.drawable.hotel_center);
			leisureIcon.setImageResource(R.drawable.leisure_center_01);
			scenicsLabel.setTextColor(getResources().getColor(R.color.main_tv));
			cateringLabel.setTextColor(getResources().getColor(R.color.main_tv));
			shoppingLabel.setTextColor(getResources().getColor(R.color.main_tv));
			hotelLabel.setTextColor(getResources().getColor(R.color.main_tv));
			leisureLabel.setTextColor(getResources().getColor(R.color.white));
			showDialog(4);
		} else if (vid == R.id.left_btn) {
			// The left and right header buttons act through the base class sliding menu.
			getSlidingMenu().toggle();
		} else if (vid == R.id.right_btn) {
			// Same action as rightBtnClick: the secondary menu opens with animation.
			getSlidingMenu().showSecondaryMenu(true);
		} else if (vid == R.id.citymap) {
			// The map screen is told only through this AppConfig flag; the intent carries no
			// extras.
			AppConfig.isLoadingMore = true;
			Intent mapIntent = new Intent(this, MapActivity.class);
			startActivity(mapIntent);
		} else if (vid == R.id.citypingjia) {
			// CityPingJiaActivity reads "id" into its review id and "cid" into its city id, so
			// both carry cityId here. It uses "type" 2 in its request URL and shows "name", the
			// current title text, as its header.
			Intent reviewsIntent = new Intent(this, CityPingJiaActivity.class);
			reviewsIntent.putExtra("cname", cityName);
			reviewsIntent.putExtra("cid", cityId);
			reviewsIntent.putExtra("id", cityId);
			reviewsIntent.putExtra("type", "2");
			reviewsIntent.putExtra("name", titleText.getText().toString());
			startActivity(reviewsIntent);
		} else if (vid == R.id.cityyouji) {
			// Travel notes and photos use the same dialog-and-thread path as the tabs, with ids 5
			// and 6.
			showDialog(5);
		} else if (vid == R.id.cityphoto) {
			showDialog(6);
		} else if (vid == R.id.search) {
			// Search opens directly, with no dialog and no load thread.
			Intent searchIntent = new Intent(this, SearchActivity.class);
			startActivity(searchIntent);
		}
	}

	/**
	 * Tab-bar views: one indicator, icon and label per tab. They are looked up in onCreate and
	 * restyled together in every tab branch of onClick.
	 */
	private ImageView lotteryIndicator;
	private ImageView analysisIndicator;
	private ImageView personalsIndicator;
	private ImageView forumsIndicator;
	private ImageView leisureIndicator;

	private ImageView scenicsIcon;
	private ImageView cateringIcon;
	private ImageView shoppingIcon;
	private ImageView hotelIcon;
	private ImageView leisureIcon;

	private TextView scenicsLabel;
	private TextView cateringLabel;
	private TextView shoppingLabel;
	private TextView hotelLabel;
	private TextView leisureLabel;
	/**
	 * Built in onCreateDialog and returned to the framework, which shows it. messageHandler later
	 * removes it by dialogType.
	 */
	ProgressDialog progressDialog;
	/**
	 * Points to the latest load thread and is replaced on each onCreateDialog call.
	 */
	CityDetailLoadThread loadThread;
	String cityLatitude;
	String cityPrice;
	String requestUrl;
	String picturePath;
	public static CityDetailsActivity instance = null;

	/**
	 * Sets up the page: publishes this instance and starts the remote detail load when a network
	 * is available.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before any findViewById; otherwise each lookup returns null and
		// the later setText and setOnClickListener calls throw.
		setContentView(R.layout.city_detail_center);
		// Clears the current item id and stores this instance in AppConfig. The instance is then
		// added to the application's activity list.
		AppConfig.currentItemId = null;
		AppConfig.cityDetailsActivity = this;
		AppConfig.isCateringLoaded = true;
		activity = this;
		BMapApiDemoApp app = (BMapApiDemoApp) getApplication();
		app.activities.add(this);
		detailNameText = ((TextView) findViewById(R.id.detalname1));
		overviewText = ((TextView) findViewById(R.id.detal_gaikuang));
		titleText = (TextView) findViewById(R.id.title);
		// Both title views show the default city followed by 旅游; a default city X gives X旅游.
		// currentName is set to the same city.
		titleText.setText(AppConfig.defaultCity + "旅游");
		detailNameText.setText(AppConfig.defaultCity + "旅游");
		AppConfig.currentName = AppConfig.defaultCity;
		leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);
		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.list_right);
		detailImage = ((ImageView) findViewById(R.id.detal_image));
		reviewLayout = ((LinearLayout) findViewById(R.id.citypingjia));
		mapLayout = ((LinearLayout) findViewById(R.id.citymap));
		travelNotesLayout = ((LinearLayout) findViewById(R.id.cityyouji));
		photoLayout = ((LinearLayout) findViewById(R.id.cityphoto));
		reviewLayout.setOnClickListener(this);
		mapLayout.setOnClickListener(this);
		travelNotesLayout.setOnClickListener(this);
		photoLayout.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		// 底部菜单栏(layout menu)
		lotteryIndicator = (ImageView) findViewById(R.id.lottery);
		analysisIndicator = (ImageView) findViewById(R.id.choise);
		forumsIndicator = (ImageView) findViewById(R.id.forum);
		personalsIndicator = (ImageView) findViewById(R.id.personal);
		leisureIndicator = (ImageView) findViewById(R.id.xiuxian);
		scenicsIcon = (ImageView) findViewById(R.id.botton_image01);
		cateringIcon = (ImageView) findViewById(R.id.botton_image02);
		shoppingIcon = (ImageView) findViewById(R.id.botton_image03);
		hotelIcon = (ImageView) findViewById(R.id.botton_image04);
		leisureIcon = (ImageView) findViewById(R.id.botton_image05);
		scenicsLabel = (TextView) findViewById(R.id.tv_main01);
		cateringLabel = (TextView) findViewById(R.id.tv_main02);
		shoppingLabel = (TextView) findViewById(R.id.tv_main03);
		hotelLabel = (TextView) findViewById(R.id.tv_main04);
		leisureLabel = (TextView) findViewById(R.id.tv_main05);
		// All five tab containers share this listener, and onClick tells them apart by id.
		for (int id : new int[] { R.id.lotterys, R.id.Analysis, R.id.forums, R.id.personals, R.id.leisure })
			findViewById(id).setOnClickListener(this);
		// Without a network the detail load task is not started and a no-network dialog is shown
		// instead. init() runs in both cases.
		if (NetworkUtils.isNetworkAvailable(this)) {
			new CityDetailLoadTask(this).execute(new String[0]);
		} else {
			NetworkUtils.showNoNetworkDialog(this);
		}
		init();
	}

	/**
	 * Stores id first so that messageHandler knows the target. For ids 0 to 6 it builds a
	 * cancelable spinner dialog and starts a new load thread; any other id returns null, creating
	 * no dialog and starting no thread.
	 */
	protected Dialog onCreateDialog(int id) {
		this.dialogType = id;
		switch (this.dialogType) {
		default:
			return null;
		case scenicsTab:
		case cateringTab:
		case shoppingTab:
		case hotelTab:
		case leisureTab:
		case travelNotesTab:
		case photoTab:
			this.progressDialog = new ProgressDialog(this);
			this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.progressDialog.setMessage("请稍后....");
			this.progressDialog.setCancelable(true);
			// The thread starts before the dialog is returned. Its message is queued on the main
			// looper, so it is handled only after this call and the showing of the dialog have
			// finished.
			loadThread =new CityDetailLoadThread(this, messageHandler);
			loadThread.start();
			return this.progressDialog;
		}
	}

	/**
	 * On each return to this screen, resets the shared selection and paging values before
	 * super.onResume: item type "0", every index and count 0, and the entry key copied from
	 * cityEntryTag.
	 */
	protected void onResume() {
		AppConfig.currentItemType = "0";
		AppConfig.cityEntryKey = AppConfig.cityEntryTag;
		AppConfig.isDataLoaded = true;
		AppConfig.selectedCityIndex = 0;
		AppConfig.selectedDistrictIndex = 0;
		AppConfig.sortIndex = 0;
		AppConfig.pageIndex = 0;
		AppConfig.pageCount = 0;
		AppConfig.pageSize = 0;
		AppConfig.totalCount = 0;
		super.onResume();
	}

	/**
	 * Does what the right_btn branch of onClick does: opens the secondary sliding menu.
	 */
	public void rightBtnClick(View view) {
		getSlidingMenu().showSecondaryMenu(true);
	}

	/**
	 * Returns null for any model.
	 */
	@Override
	public final List<HashMap<String, Object>> parse(ModelBase model) {
		return null;
	}

}
