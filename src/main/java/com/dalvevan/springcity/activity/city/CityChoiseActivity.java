/*
 * Shows a list of city names taken from the application's city info list and lets the user filter
 * it by typing either a pinyin prefix or a name prefix. Tapping a city records its id, name and
 * code in static config fields and opens a spinner dialog. Creating that dialog starts a loader
 * thread that is handed dialogHandler, whose message removes the dialog, finishes earlier detail
 * screens and starts CityDetailsActivity. Two overlay views, a vertical A–Z letter bar and a
 * floating letter label, are added straight to the window manager and removed again in onDestroy.
 * The list has a scroll listener only while the search box is empty.
 */
package com.dalvevan.springcity.activity.city;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.activity.map.BMapApiDemoApp;
import com.dalvevan.springcity.activity.search.SearchActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.model.travel.cityselect.City;
import com.dalvevan.springcity.model.travel.cityselect.CityInfos;
import com.dalvevan.springcity.util.cityselect.adapter.CityListAdapter;
import com.galvalin.R;

import java.util.ArrayList;

public class CityChoiseActivity extends Activity {
	BMapApiDemoApp app;
	LinearLayout letterBar;
	EditText searchInput;
	WindowManager windowManager;
	TextView floatView;
	ListView cityList;
	CityChoiseLoadThread loader;
	ProgressDialog progressDialog;
	/**
	 * Read by dialogHandler both as the id of the dialog to remove and as its branch switch; only
	 * the value 0, the progress dialog's id, leads on to the detail screen.
	 */
	int dialogState;
	boolean resumed;
	boolean floatShown;
	String previousLetter;
	final int progressDialogId = 0;
	final int defaultDialogId = 1;
	private final String logTag = "CityChoiseActivity";
	ArrayList<String> cityNames;
	/**
	 * Holds the current search hits and is cleared at the start of each text change;
	 * searchClickListener indexes it by row position, so it must match the adapter built from it.
	 */
	ArrayList<String> filteredNames = new ArrayList<String>();
	ArrayList<CityInfos> cities;
	CityListAdapter cityAdapter;
	String currentLetter = "";
	Handler handler = new Handler();
	CityChoiseRefreshTask scrollHelper = new CityChoiseRefreshTask(this);
	TextWatcher searchWatcher = new TextWatcher() {
		@Override
		public final void afterTextChanged(Editable editable) {
			// Clearing first keeps hits from the previous query out of the new list.
			filteredNames.clear();
			String text = searchInput.getText().toString().trim().toLowerCase();
			// An empty query restores the full adapter, its click listener and a fresh scroll
			// listener over cityNames.
			if ("".equals(text) || text == null) {
				cityList.setAdapter(cityAdapter);
				cityList.setOnItemClickListener(cityClickListener);
				CityChoiseScrollListener scroller = new CityChoiseScrollListener(
						CityChoiseActivity.this, cityNames);
				cityList.setOnScrollListener(scroller);
			} else {
				// A first character in the char range 'A'..'z' is treated as pinyin and matched
				// against each city's pinyin, so typing "b" takes this branch. Any other first
				// character, such as a Chinese one, is matched against the display names instead.
				if (text.charAt(0) >= 'A' && text.charAt(0) <= 'z') {
					if (cities != null) {
						for (int i = 0; i < cities.size(); i++) {
							if (cities.get(i).getCityPinyin().startsWith(text)) {
								String cityName = cities.get(i).getCityName();
								filteredNames.add(cityName);
							}
						}
					}
				} else {
					for (int i = 0; i < cityNames.size(); i++) {
						String cityName = cityNames.get(i);
						if (cityName.startsWith(text)) {
							filteredNames.add(cityName);
						}
					}
				}

				// A new adapter is built over filteredNames on each change, and the scroll
				// listener is dropped because that listener is built over cityNames, not the
				// filtered list.
				cityList.setAdapter(new CityListAdapter(CityChoiseActivity.this, filteredNames));
				cityList.setOnItemClickListener(searchClickListener);
				cityList.setOnScrollListener(null);
			}
		}

		@Override
		public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
		}

		@Override
		public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		}
	};
	AdapterView.OnItemClickListener cityClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
			// Row i indexes cityNames, which backs the adapter set with this listener. The name is
			// then looked up in app.cities, a list other than app.cityInfos, by trimmed string
			// equality.
			String cityName = cityNames.get(i).trim().toString();
			System.out.println(cityName+"***************************"
			+app.cities.size());
			boolean success = false;
			// The first city whose trimmed name matches wins, and its id, name and code are
			// written to the static config fields.
			for (City city : app.cities) {
				System.out.println("************************----------");
				if (cityName.equals(city.getCityName().trim().toString())) {
					AppConfig.defaultAreaId = city.getCityId();
					DebugLog.logIfEnabled(logTag, "City_Id"+SessionConfig.defaultAreaId);
					AppConfig.defaultCity = city.getCityName();
					DebugLog.logIfEnabled(logTag, "City_Name"+SessionConfig.defaultCityName);
					SessionConfig.cityCode = city.getCityCode();
					DebugLog.logIfEnabled(logTag, "City_Code"+SessionConfig.cityCode);
					success = true;
					break;
				}
			}
			// With no match the user only gets a toast; a match shows dialog 0, and creating it
			// starts the loader.
			if (success == false) {
				Toast.makeText(CityChoiseActivity.this, "^_^目前未有该城市信息,请试试别的.", Toast.LENGTH_SHORT).show();
			} else {
				showDialog(progressDialogId);
			}
		}
	};
	AdapterView.OnItemClickListener searchClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public final void onItemClick(AdapterView<?> adapterview, View view,
				int i, long l) {
			// Same lookup as cityClickListener, but row i indexes filteredNames to match the
			// adapter installed by the search watcher.
			String cityName = filteredNames.get(i).trim().toString();
			boolean success = false;
			for (City city : app.cities) {
				if (cityName.equals(city.getCityName().trim().toString())) {
					AppConfig.defaultAreaId = city.getCityId();
					DebugLog.logIfEnabled(logTag, "City_Id"+SessionConfig.defaultAreaId);
					AppConfig.defaultCity = city.getCityName();
					DebugLog.logIfEnabled(logTag, "City_Name"+SessionConfig.defaultCityName);
					SessionConfig.cityCode = city.getCityCode();
					DebugLog.logIfEnabled(logTag, "City_Code"+SessionConfig.cityCode);
					success = true;
					break;
				}

			}
			if (success == false) {
				Toast.makeText(CityChoiseActivity.this, "^_^目前未有该城市信息,请试试别的.", Toast.LENGTH_SHORT).show();
			} else {
				showDialog(progressDialogId);
			}
		}
	};
	static final String[] indexLetters = new String[] { "A", "B", "C", "D",
			"E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
			"R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private TextView backView;
	private ImageView searchButton;
	final Handler dialogHandler = new Handler() {

		@Override
		public final void handleMessage(Message msg) {
			removeDialog(dialogState);
			// For the progress-dialog id it finishes the catering detail activity if the flag says
			// one was loaded. It also finishes the tracked current activity if it is still alive,
			// then opens CityDetailsActivity.
			if (dialogState == 0) {
				if (AppConfig.isCateringLoaded) {
					AppConfig.isCateringLoaded = false;
					AppConfig.cityDetailsActivity.finish();
				}
				if (AppConfig.currentActivity != null
						&& !AppConfig.currentActivity.isFinishing()) {
					AppConfig.currentActivity.finish();
				}
				Intent intent = new Intent(CityChoiseActivity.this,
						CityDetailsActivity.class);
				CityChoiseActivity.this.startActivity(intent);
			}

		}

	};

	/**
	 * 添加城市列表右侧字母快速索引条
	 */
	private void addLetterBar() {
		// Builds one centred TextView per index letter in a vertical LinearLayout and adds it as
		// its own window at x 280, y 50. The flags make it neither focusable nor touchable, so
		// touches reach the list beneath; onDestroy removes it.
		letterBar = new LinearLayout(this);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(50,
				200);
		letterBar.setLayoutParams(params);
		letterBar.setOrientation(LinearLayout.VERTICAL);
		letterBar.setPadding(0, 0, 5, 0);
		for (int i = 0; i < indexLetters.length; i++) {
			TextView letterTextView = new TextView(this);
			letterTextView.setText(indexLetters[i]);
			letterTextView.setTextSize(11);
			letterTextView.setTextColor(0xFF575757);
			letterTextView.setWidth(20);
			letterTextView.setGravity(Gravity.CENTER);
			letterBar.addView(letterTextView, i);
		}
		WindowManager.LayoutParams p = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, 280, 50,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		windowManager.addView(letterBar, p);
	}

	final void hideFloatView() {
		// The floatShown guard makes repeated calls a no-op; 4 is View.INVISIBLE.
		if (floatShown) {
			floatShown = false;
			floatView.setVisibility(4);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citychoise);
		app = (BMapApiDemoApp) getApplication();
		app.activities.add(this);
		backView = (TextView) findViewById(R.id.city_backs);
		searchButton = (ImageView) findViewById(R.id.search);
		searchButton.setVisibility(View.GONE);
		searchInput = (EditText) findViewById(R.id.et_search_city);
		searchInput.addTextChangedListener(searchWatcher);
		cityList = (ListView) findViewById(R.id.lv_city);
		cities = new ArrayList<CityInfos>();
		// The new list is replaced by app.cityInfos itself, so cities and the application share
		// one list.
		cities = app.cityInfos;
		cityNames = new ArrayList<String>();
		// cityNames keeps the same order as cities, one name per entry.
		for (CityInfos cityInfos : cities) {
			
			cityNames.add(cityInfos.getCityName());
		}
		cityAdapter = new CityListAdapter(this, cityNames);
		cityList.setAdapter(cityAdapter);
		cityList.setOnItemClickListener(cityClickListener);
		cityList.setOnScrollListener(new CityChoiseScrollListener(this,
				cityNames));
		// "window" and "layout_inflater" are the values of Context.WINDOW_SERVICE and
		// Context.LAYOUT_INFLATER_SERVICE.
		windowManager = (WindowManager) getSystemService("window");
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		floatView = (TextView) inflater.inflate(R.layout.city_list_float, null);
		floatView.setBackgroundColor(0);
		floatView.setVisibility(4);
		// Posting defers adding the float view to a later pass of the main looper, after onCreate
		// has returned.
		handler.post(new Runnable() {

			@Override
			public final void run() {
				resumed = true;
				android.view.WindowManager.LayoutParams layoutparams = new android.view.WindowManager.LayoutParams(
						android.view.WindowManager.LayoutParams.WRAP_CONTENT,
						android.view.WindowManager.LayoutParams.WRAP_CONTENT,
						android.view.WindowManager.LayoutParams.TYPE_APPLICATION,
						android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								| android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						PixelFormat.TRANSLUCENT);

				windowManager.addView(floatView, layoutparams);
			}
		});
		addLetterBar();
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CityChoiseActivity.this.finish();
			}
		});

		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CityChoiseActivity.this,
						SearchActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			// Case 0 is progressDialogId, and each creation starts a new loader thread. Because
			// dialogHandler calls removeDialog, the next showDialog(0) runs this case again; any
			// other id returns null.
			progressDialog = new ProgressDialog(this);
			progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("请稍等...");
			progressDialog.setCancelable(true);
			loader = new CityChoiseLoadThread(this, dialogHandler);
			loader.start();
			dialog = progressDialog;
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both overlay windows added in onCreate must be removed here, or they outlive the
		// activity.
		windowManager.removeView(letterBar);
		windowManager.removeView(floatView);
		resumed = false;
		app.activities.remove(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The float label is hidden whenever the activity leaves the foreground.
		hideFloatView();
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

}
