/*
 * Keyword search screen with five category tabs. Each text edit or tab tap calls search(), which
 * builds searchUrl from the input, the selected category name and AppConfig's default city, then
 * hands a SearchCallback to a BlockingTask. The callback fills searchResult and, when it finishes,
 * copies buildResultList() into resultItems, the list behind the SimpleAdapter. Tapping a row goes
 * to SearchItemClickListener, which reads searchResult at the same position and opens the matching
 * detail screen. These classes share state through package-visible fields rather than through
 * parameters or return values.
 */
package com.dalvevan.springcity.activity.search;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.search.Search_Result;
import com.dalvevan.springcity.model.search.Search_data;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.galvalin.R;
import com.bravator.sdk.WQAdEventListener;
import com.bravator.sdk.WQAdView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends Activity implements View.OnClickListener{
	/**
	 * Last parsed response: written by SearchCallback.runInBackground and read by buildResultList
	 * and the item click listener.
	 */
	Search_Result searchResult;
	private TextView scenicTab,hotelTab,shoppingTab,cateringTab,leisureTab;
	TextView resultHint;
	private TextView titleView;
	private EditText searchInput;
	/**
	 * Indexed by selectedIndex, so the order must match the tab branches in onClick (0 scenic
	 * through 4 leisure); the chosen name is sent as sel_type.
	 */
	private String[] categoryNames;
	private ListView resultList;
	int selectedColor,normalColor;

	String keyword;
	String searchUrl;
	SimpleAdapter resultAdapter;
	/**
	 * The same list instance is handed to resultAdapter in onCreate, so it is only ever cleared
	 * and refilled, never reassigned.
	 */
	List<HashMap<String, String>> resultItems;
	/**
	 * Filled from the tapped result by SearchItemClickListener before it navigates.
	 */
	String cityId, cityName, destId, destType;
	private ImageView submitButton,indicatorScenic,indicatorHotel,indicatorShopping,indicatorCatering,indicatorLeisure;
	/**
	 * Current tab, 0 to 4; it starts on the scenic tab, which matches the colors set in onCreate.
	 */
	private int selectedIndex;

	public SearchActivity(){
		resultItems = new ArrayList<HashMap<String, String>>();
		keyword = "";
		categoryNames = new String[]{ "景点", "酒店", "购物", "餐饮", "休闲" };
		selectedIndex = 0;
	}

	/**
	 * Colors are given by position in tab order; every caller passes selectedColor in exactly one
	 * slot.
	 */
	private void setTabColors(int scenicColor, int hotelColor, int shoppingColor,int cateringColor,int leisureColor){
		scenicTab.setTextColor(scenicColor);
		hotelTab.setTextColor(hotelColor);
		shoppingTab.setTextColor(shoppingColor);
		cateringTab.setTextColor(cateringColor);
		leisureTab.setTextColor(leisureColor);
	}
	
	
	/**
	 * Finishes a detail screen held from an earlier visit, if it is still alive, before a new one
	 * is started; a null activity or one already finishing is left alone.
	 */
	static void finishSafely(Activity ac) {
		if ((ac != null) && !ac.isFinishing()) {
			ac.finish();
		}
	}
	
	/**
	 * 搜索
	 */
	
	final void search() {
		// Empties the visible list first, so rows for an old keyword or category do not stay on
		// screen.
		if (resultItems.size() > 0) {
			resultItems.clear();
			resultAdapter.notifyDataSetChanged();
		}
		keyword = searchInput.getText().toString().trim();
		// The URL is kept in a field because SearchCallback reads activity.searchUrl instead of
		// receiving it. Example: keyword "lake" on the hotel tab gives name=lake&sel_type=<encoded
		// 酒店>&cname=<encoded default city>&cid=<default area id>.
		searchUrl = UrlConfig.suggestFullUrl //拼接搜索地址
				+ "name="+URLEncoder.encode(keyword)
				+ "&sel_type="+URLEncoder.encode(categoryNames[selectedIndex])
				+ "&cname="+URLEncoder.encode(AppConfig.defaultCity)
				+ "&cid="+AppConfig.defaultAreaId;
		// Blank input, including input of only spaces (trimmed above), sends no request, so the
		// list stays empty.
		if (!keyword.equals("") && keyword != null) {
			BlockingTask task = new BlockingTask(this,new SearchCallback(this));
			task.execute();
		}
	}
	
	
	
	
	
	/**
	 * Turns searchResult into the adapter's rows, one map per Search_data in the same order, so a
	 * row's position is also its index into searchResult.getData(). Returns null rather than an
	 * empty list when there is no response, when its status is not "1", or when it has no data.
	 */
	public final List<HashMap<String, String>> buildResultList() {
		List<HashMap<String, String>> list;

		if (searchResult == null || !"1".equals(searchResult.getStatus())) {
			return null;
		}

		List<Search_data> items = searchResult.getData();
		if (items == null || items.size() <= 0) {
			return null;
		}

		list = new ArrayList<HashMap<String, String>>();
		for (Search_data p : items) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("name", p.getName());
			// The address key is always set so that the adapter's second column has something to
			// bind.
			map.put("search_address", "");
			list.add(map);
		}
		return list;
	}

	public void back(View view){
		finish();
	}
	
	@Override
	public void onClick(View v) {
		// Each tab branch sets selectedIndex before calling search(), so the request uses the
		// newly chosen category.
		int viewId = v.getId();
		
		if(viewId==R.id.search_scenic){  //景点
			setTabColors(selectedColor, normalColor ,normalColor, normalColor, normalColor);
			selectedIndex = 0;
			indicatorScenic.setVisibility(View.VISIBLE);
			indicatorHotel.setVisibility(View.INVISIBLE);
			indicatorShopping.setVisibility(View.INVISIBLE);
			indicatorCatering.setVisibility(View.INVISIBLE);
			indicatorLeisure.setVisibility(View.INVISIBLE);
			search();
			resultHint.setVisibility(View.GONE);
			if(resultItems.size()>0){
				resultItems.clear();
			}
		}else if(viewId==R.id.search_hotel){  //酒店
			setTabColors( normalColor, selectedColor, normalColor, normalColor, normalColor);
			selectedIndex = 1;
			indicatorScenic.setVisibility(View.INVISIBLE);
			indicatorHotel.setVisibility(View.VISIBLE);
			indicatorShopping.setVisibility(View.INVISIBLE);
			indicatorCatering.setVisibility(View.INVISIBLE);
			indicatorLeisure.setVisibility(View.INVISIBLE);
			search();
			resultHint.setVisibility(View.GONE);
			if(resultItems.size()>0){
				resultItems.clear();
			}
		}else if(viewId==R.id.search_shopping){  //购物
			setTabColors( normalColor, normalColor, selectedColor, normalColor, normalColor);
			selectedIndex=2;
			indicatorScenic.setVisibility(View.INVISIBLE);
			indicatorHotel.setVisibility(View.INVISIBLE);
			indicatorShopping.setVisibility(View.VISIBLE);
			indicatorCatering.setVisibility(View.INVISIBLE);
			indicatorLeisure.setVisibility(View.INVISIBLE);
			search();
			resultHint.setVisibility(View.GONE);
			if(resultItems.size()>0){
				resultItems.clear();
			}
		}else if(viewId==R.id.search_catering){//餐饮
			setTabColors( normalColor, normalColor, normalColor, selectedColor, normalColor);
			selectedIndex=3;
			indicatorScenic.setVisibility(View.INVISIBLE);
			indicatorHotel.setVisibility(View.INVISIBLE);
			indicatorShopping.setVisibility(View.INVISIBLE);
			indicatorCatering.setVisibility(View.VISIBLE);
			indicatorLeisure.setVisibility(View.INVISIBLE);
			search();
			resultHint.setVisibility(View.GONE);
			if(resultItems.size()>0){
				resultItems.clear();
			}
		}else if(viewId==R.id.search_Leisure){//休闲
			setTabColors( normalColor, normalColor, normalColor, normalColor, selectedColor);
			selectedIndex=4;
			// search() reads only selectedIndex and the input box, so calling it before the
			// indicators change sends the same request as in the other branches.
			search();
			indicatorScenic.setVisibility(View.INVISIBLE);
			indicatorHotel.setVisibility(View.INVISIBLE);
			indicatorShopping.setVisibility(View.INVISIBLE);
			indicatorCatering.setVisibility(View.INVISIBLE);
			indicatorLeisure.setVisibility(View.VISIBLE);
			resultHint.setVisibility(View.GONE);
			if(resultItems.size()>0){
				resultItems.clear();
			}
		}else if(viewId==R.id.search_Submit){
			// Submit runs no search; it only explains the current state: rows on screen mean the
			// user should pick one, otherwise either the keyword is empty or nothing matched.
			if(resultItems.size()>0){
				Toast.makeText(SearchActivity.this, "请选择您需要查询的内容！", Toast.LENGTH_SHORT).show();
			}else{
				if(keyword.length()<=0){
					Toast.makeText(SearchActivity.this, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(SearchActivity.this, "抱歉，没有匹配的内容！", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_all_viewpager);

		((Button)findViewById(R.id.right)).setVisibility(View.GONE);
		scenicTab = (TextView)findViewById(R.id.search_scenic);//景点
		hotelTab = (TextView)findViewById(R.id.search_hotel);  //酒店
		shoppingTab = (TextView)findViewById(R.id.search_shopping);//购物
		cateringTab = (TextView)findViewById(R.id.search_catering);//餐饮
		leisureTab = (TextView)findViewById(R.id.search_Leisure);//休闲
		resultHint = (TextView)findViewById(R.id.search_result);
		titleView = (TextView)findViewById(R.id.title);
		titleView.setText("搜索");
		resultHint.setVisibility(View.GONE);
		resultList = (ListView)findViewById(R.id.search_listview);
		searchInput = (EditText)findViewById(R.id.search_edittext);
		submitButton = (ImageView)findViewById(R.id.search_Submit);
		indicatorScenic = (ImageView)findViewById(R.id.img02);
		indicatorHotel = (ImageView)findViewById(R.id.img03);
		indicatorShopping = (ImageView)findViewById(R.id.img04);
		indicatorCatering = (ImageView)findViewById(R.id.img05);
		indicatorLeisure = (ImageView)findViewById(R.id.img06);
		
		scenicTab.setOnClickListener(this);
		hotelTab.setOnClickListener(this);
		shoppingTab.setOnClickListener(this);
		cateringTab.setOnClickListener(this);
		leisureTab.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		Resources resources = getResources();
		selectedColor = resources.getColor(R.color.search_title01);
		normalColor = resources.getColor(R.color.search_title02);
		// The first tab is highlighted to match the initial selectedIndex of 0.
		setTabColors(selectedColor, normalColor ,normalColor, normalColor, normalColor);
		// The keys "name" and "search_address" are the ones buildResultList fills; they map in
		// order onto the two TextViews of search_item.
		resultAdapter = new SimpleAdapter(this, 
				resultItems, 
				R.layout.search_item,
				new String[]{"name", "search_address"},
				new int[]{R.id.search_name, R.id.search_address});
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(new SearchItemClickListener(this));

		// Every edit to the box starts a new search, so results follow the typing without pressing
		// submit.
		searchInput.addTextChangedListener(new TextWatcher(){			
			public final void afterTextChanged(Editable editable){
				search();
			}
			public final void beforeTextChanged(CharSequence text, 
					int start, int count, int after){	
			}
			public final void onTextChanged(CharSequence text, 
					int start, int before, int count){	
			}
		});
		
		/*初始化内置广告SDK，出屏广告加载*/
		if (AppConfig.autoLoginEnabled) {
            WQAdView bannerView = (WQAdView) findViewById(R.id.bannerView);
            // Each ad event is only logged; none of them changes the screen.
            bannerView.setAdEventListener(new WQAdEventListener() {
                @Override
                public void onWQAdReceived(WQAdView wqAdView) {
                    Log.i("WQAdSDKSample", "WQAdReceived");
                }

                @Override
                public void onWQAdFailed(WQAdView wqAdView) {
                    Log.i("WQAdSDKSample", "WQAdFailed");
                }

                @Override
                public void onWQAdLoadTimeout(WQAdView wqAdView) {
                    Log.i("WQAdSDKSample", "WQAdLoadTimeout");
                }

                @Override
                public void onWQAdDismiss(WQAdView wqAdView) {
                    Log.i("WQAdSDKSample", "WQAdDismiss");
                }
            });

            bannerView.init("WQ_APP_ID_PLACEHOLDER",
                    "WQ_APP_KEY_PLACEHOLDER");

        }
	}
}
