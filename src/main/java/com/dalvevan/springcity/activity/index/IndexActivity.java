/*
 * Home screen: a three-page ViewPager with scenic spots, hot cities and a search view, plus a
 * sliding menu. On resume it checks the network. On the first run it starts Baidu location updates
 * together with a five-second fallback thread; on later resumes it loads the city stored in
 * AppConfig. Both the location path (through LocationCallback and a reverse geocode) and the
 * fallback thread end in matchCityFromAddress. That method looks up the province's city list and
 * starts a HotCityLoader for the matching city, while the searchPending and cityRequested flags
 * limit this to a single load. When uiHandler receives message code 17, it stops location updates
 * and builds the three pages.
 */
package com.dalvevan.springcity.activity.index;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.CityDefaults;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.index.HotCityData;
import com.dalvevan.springcity.model.index.PData;
import com.dalvevan.springcity.model.index.ProvinceUnderCity;
import com.dalvevan.springcity.model.jingdian.JingDian;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.ui.ListViewFactory;
import com.dalvevan.springcity.ui.SmartSearchView;
import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 功 能： 主页面. 
 */

public class IndexActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Receives its adapter only in PagesHandler, so it has no pages until message 17 arrives.
	 */
	ViewPager viewPager; // viewPager对象
	private LinearLayout tabContainer;
	LocationCallback locationCallback;
	// 景点列表的数据
	JingDian scenicSpotData;
	// 热门城市数据
	HotCityData hotCityData;
	
	/**
	 * Created in onResume when the network is available and cancelled in PagesHandler.
	 */
	ProgressDialog progressDialog;
	 
	private TextView  hotSceneryView,hotCityView,searchView;
	private Button leftButton ;
	/**
	 * Text colour of the active tab; inactive tabs are gray.
	 */
	int themeColor;
	private PData selectedCity;
	/**
	 * Stays true until a city name matches. The fallback thread reads it to skip the default
	 * address, and the match loop uses it as its continue condition.
	 */
	boolean searchPending=true;
	/**
	 * Makes sure matchCityFromAddress starts at most one HotCityLoader for each activity instance.
	 */
	private boolean cityRequested=false;
	public BMapManager mapManager;
	
	// 普通模式下，返回键退出程序
	private int backPressCount = 0;
	
	/**
	 * Hands the app-name string resource to BaseActivity.
	 */
	public IndexActivity() {
		super(R.string.app_name);
	}	
	
	/**
	 * 设置导航按钮背景
	 */
	public final void setContainerBackground(int resid) {
		tabContainer.setBackgroundResource(resid);
	}	
	/**
	 * 设置导航按钮字体颜色
	 */
	public final void setTabColors(int activeScenery, int noActiveScenery, int noActiveSearch) {
		// The arguments go, in order, to the scenery, hot-city and search tabs, so (themeColor,
		// GRAY, GRAY) highlights the scenery tab.
		hotSceneryView.setTextColor(activeScenery);
		hotCityView.setTextColor(noActiveScenery);
		searchView.setTextColor(noActiveSearch);
	}
	
	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.tour_index);
		
		SharedPreferences sharedPreferences=getSharedPreferences("show", 
                Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean("icon", true).commit();
	
		
		// 相关设置
		mapManager = new BMapManager(this);
		mapManager.getLocationManager().setNotifyInternal(2, 5); // 定位监听的时间和距离
		locationCallback = new LocationCallback(this);
		AppConfig.isPushEnabled = false;
		
		themeColor = getResources().getColor(R.color.blue);
				
		// 顶部按钮
		TextView title = (TextView) findViewById(R.id.title);
		leftButton = ((Button) findViewById(R.id.left_btn));
		leftButton.setBackgroundResource(R.drawable.list_left);
		 leftButton.setOnClickListener(this);
		Button rightBtn = ((Button) findViewById(R.id.right_btn));
		rightBtn.setBackgroundResource(R.drawable.list_right);
		// 更新标题
		title.setText(CityDefaults.defaultCategory);
		// 导航按钮容器
		hotSceneryView = (TextView) findViewById(R.id.hotScenery);

		hotCityView = (TextView) findViewById(R.id.hotCity);

		searchView = (TextView) findViewById(R.id.seach);

		viewPager = (ViewPager) findViewById(R.id.vPager);
		tabContainer = (LinearLayout) findViewById(R.id.index_container);
		// 导航按钮初始状态
		setTabColors(themeColor, Color.GRAY, Color.GRAY);

		// 导航按钮点击响应
		hotSceneryView.setOnClickListener(new TabClickListener(this));
		hotCityView.setOnClickListener(new TabClickListener(this));
		searchView.setOnClickListener(new TabClickListener(this));
		// init() is called last, after every view field above has been assigned.
		init();
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs on the UI thread even
	 * when messages are sent from worker threads.
	 */
	Handler uiHandler = new PagesHandler(this);
	/**
	 * 根据地址匹配城市
	 */
	public final void  matchCityFromAddress(String address) {
		//截取省、市
		String city=address.substring(address.indexOf("省")+1,address.indexOf("市"));
		// 直辖市(无"省")以城市名为省名
		String province=address.indexOf("省")<0 ? city : address.substring(0, address.indexOf("省"));
		
		// This makes a blocking network call, so it must run off the UI thread, as it does from
		// the fallback thread and from AddressSearchListener.
		String cityListJson=HttpUtils.fetchContent(UrlConfig.cityListUrl+"pname="+URLEncoder.encode(province));
		// The network call above blocks, so this method has to run on a worker thread.
		Log.e("CityList===url==", UrlConfig.cityListUrl+"pname="+URLEncoder.encode(province));
		// The returned JSON array is wrapped in an object with a "data" field so that it parses
		// into ProvinceUnderCity's data list.
		String jsonData="{data:"+cityListJson+"}";
		Log.e("CityList===json==", cityListJson);
		ProvinceUnderCity provinceObj=(ProvinceUnderCity) JsonUtils.fromJson(jsonData,ProvinceUnderCity.class);
		// A failed parse or an empty list does nothing and leaves searchPending true.
		if(provinceObj!=null && provinceObj.getData()!=null && provinceObj.getData().size()>0){
			List<PData> cityList=provinceObj.getData();
			
				// Once an earlier call has cleared searchPending, the loop body never runs.
				for(int j=0;j<cityList.size() && searchPending;j++){
					
					// city is the text between "省" and "市". For example, "浙江省杭州市西湖区" gives city
					// "杭州" and province "浙江", while "北京市朝阳区" has no "省" and so gives "北京" for
					// both. The address must contain "市".
					if(city.equals(cityList.get(j).getName())){
						this.selectedCity=cityList.get(j);
						// If a match has already started a load, this match only records
						// selectedCity and stops the search.
						if(!cityRequested){
							Log.e("Index", "222222222222222");
							new HotCityLoader(this, selectedCity).start();
							cityRequested=true;
						}
						searchPending=false;
						break;
					}
				}				
			}
	}
	

	/*
	 * 左边按钮点击事件
	 */
	public void onClick(View v) {
		
		// The left title button opens or closes the primary sliding menu.
		super.getSlidingMenu().toggle();
	}

	/**
	 * 点按右边按钮
	 */
	public void rightBtnClick(View view) {

		// Opens the secondary sliding menu with animation.
		super.getSlidingMenu().showSecondaryMenu(true);
	}
	
	
	protected void onDestroy() {
		if (mapManager != null) {
			// Releases the Baidu map manager before the activity is torn down.
			mapManager.destroy();
		}
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// onResume resets the counter, so the two presses must both fall within a single
			// visible session. The first press shows the toast, and the second finishes the
			// activity.
			backPressCount++;
			if (2 == backPressCount) {
				finish();
				// Re-enables location, so the next launch locates the user again instead of
				// reusing the stored default city.
				AppConfig.locationEnabled = true;
				return true;
			} else {
				Toast.makeText(this, "再按一次返回键退出程序!", 1000).show();
			}
		}
		return false;
	}
	
	protected void onResume() {
		// Puts the shared current-item type back to "0" and restores the current name from the
		// province, when one is set.
		AppConfig.currentItemType="0";
		backPressCount = 0;
		if(AppConfig.provinceName!=null && !"".equals(AppConfig.provinceName)){
			AppConfig.currentName=AppConfig.provinceName;
		}
		// 检查网络连接
		if (!NetworkUtils.isNetworkAvailable(IndexActivity.this)) {
			NetworkUtils.showNoNetworkDialog(IndexActivity.this);
		} else {
			progressDialog = DialogUtils.createProgressDialog(IndexActivity.this);

			// Thread.start may be called only once for each thread. Clearing the static flag keeps
			// later resumes from starting cityThread again, and they take the default-city branch
			// instead.
			if (AppConfig.locationEnabled) {
				// 启动定位和百度地图
				mapManager.getLocationManager().requestLocationUpdates(locationCallback);
				mapManager.start();
				cityThread.start();
				AppConfig.locationEnabled = false;
			} else {
				// 加载默认城市数据
				PData data=new PData();
				data.setName(AppConfig.defaultCity);
				data.setCity_id(AppConfig.defaultAreaId);
				Log.e("Index", "1111111111111");
				new HotCityLoader(this, data).start();
				 // Puts the tabs back to the scenery highlight and the left-tab background.
				 setTabColors(themeColor, Color.GRAY, Color.GRAY);
				 setContainerBackground(R.drawable.index_left);
			}
		}
		super.onResume();
	}
	
	/**
	 * Created with the activity but started only in onResume's location branch.
	 */
	Thread cityThread=new DefaultAddressThread(this);

	/**
	 * Fallback for when no location has been matched five seconds after onResume starts location
	 * updates.
	 */
	static final class DefaultAddressThread extends Thread {

		DefaultAddressThread(IndexActivity indexactivity) {
			super();
			activity = indexactivity;
		}

		public final void run() {
			try {
				// 若5秒后还没获取到经纬度，暂时使用默认地址进行搜索
				sleep(5000L);
				// If the location path has already matched a city, the fallback does nothing.
				if (activity.searchPending) {
					Log.e("33333333333", "333333333");
					// The blocking lookup runs here on this worker thread.
					activity.matchCityFromAddress(CityDefaults.defaultLocationName);
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		final IndexActivity activity;
	}

	static final class PagesHandler extends Handler {

		PagesHandler(IndexActivity indexactivity) {
			activity = indexactivity;
		}

		public final void handleMessage(Message message) {
			super.handleMessage(message);
			// Other message codes are ignored, and nothing is built once the activity is
			// finishing.
			if (message.what == 17 && !activity.isFinishing()) {
				if (activity.progressDialog != null) {
					activity.progressDialog.cancel();
				}
				// Location updates stop once the page data has arrived, so later fixes no longer
				// trigger reverse geocoding.
				activity.mapManager.getLocationManager().removeUpdates(
						activity.locationCallback);
				activity.mapManager.stop();
				ArrayList<View> pages = new ArrayList<View>();
				// Type 0 builds the scenic list from scenicSpotData and type 1 the hot-city list
				// from hotCityData. Both fields must already be set when message 17 is handled.
				View sceneryPage = (new ListViewFactory()).createListView(
						activity, 0, null, activity.scenicSpotData);
				pages.add(sceneryPage);
				View hotCityPage = (new ListViewFactory()).createListView(
						activity, 1, activity.hotCityData, null);
				pages.add(hotCityPage);
				// The page order (scenery, hot city, search) matches the order of the three tab
				// views.
				View searchPage = new SmartSearchView(activity);
				pages.add(searchPage);
				activity.viewPager.setAdapter(new ViewPagerAdapter(pages));
				activity.viewPager.setOnPageChangeListener(new IndexPageChangeListener(
						activity));
			}
		}

		final IndexActivity activity;
	}
}
