/*
 * Shows a trip summary from the launching intent's extras, fetches recommended destinations in the
 * background and lists them. SearchResultTask downloads JSON from the "search_url" extra, parses
 * it with Gson and binds the resulting list to a DestListAdapter, or reveals an empty-result
 * layout. The adapter reads several of this activity's fields directly: the two soft-reference
 * caches, the weatherUrl scratch field and the saved extras. Tapping a row stores that
 * destination's name and id in AppConfig static fields and then opens CityDetailsActivity.
 */
package com.dalvevan.springcity.activity.index;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.brain_power.BrainSearchResult;
import com.dalvevan.springcity.model.dest.DestInfo;
import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.util.HttpUtils;
import com.galvalin.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestActivity extends Activity {
	/**
	 * Scratch field that DestListAdapter.getView rewrites for every row it binds; WeatherTask
	 * reads it only in its constructor.
	 */
	String weatherUrl;
	private TextView cityNameView, dayCountView, budgetView, travelTypeView,startDateView,backDateView;		 
	private Button backButton,rightButton;
	private TextView titleView;
	String logTag;
	
	/**
	 * Thumbnail cache keyed by the encoded image URL. Soft references let the VM reclaim bitmaps
	 * under memory pressure, and the adapter treats a cleared referent as a miss and downloads
	 * again.
	 */
	Map<String, SoftReference<Bitmap>> bitmapCache;
	/**
	 * Formatted weather text keyed by the full weather query URL, so two rows with the same city
	 * id, name and start date share one entry.
	 */
	Map<String, SoftReference<String>> weatherCache;
	
	/**
	 * searchResponse is written from the background thread in SearchResultTask and holds the raw
	 * body of the last successful fetch.
	 */
	String searchUrl; String searchResponse;
	/**
	 * Stays null until a search returns status "1". DestClickListener indexes it by list position,
	 * which matches because the adapter shows this same list.
	 */
	List<DestInfo> destList;
	ListView resultList;
	RelativeLayout emptyLayout;
	/**
	 * Kept so the adapter can add the "start_date" extra to each row's weather URL.
	 */
	Bundle intentExtras;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dest);
		// The launching intent must carry extras, since the getString calls below run on this
		// Bundle.
		intentExtras=getIntent().getExtras();
		searchUrl= intentExtras.getString("search_url");
		// Both caches are created before the search task starts because the adapter reads them as
		// soon as rows are bound.
		bitmapCache=new HashMap<String, SoftReference<Bitmap>>();
		weatherCache=new HashMap<String, SoftReference<String>>();
		
		cityNameView = ((TextView) findViewById(R.id.tv_row12));
		 cityNameView.setText(intentExtras.getString("cname"));
		dayCountView = ((TextView) findViewById(R.id.tv_row14));
		// Shows the "betwenn" extra with a day suffix, so "3" becomes "3天".
		dayCountView.setText(intentExtras.getString("betwenn")+"天");
		 budgetView = ((TextView) findViewById(R.id.tv_row22));
		 budgetView.setText(intentExtras.getString("budget"));
		travelTypeView = ((TextView) findViewById(R.id.tv_row24));
		resultList=(ListView)findViewById(R.id.lv_dest);
		String travtype=intentExtras.getString("travtype");
		// Only "1" and "2" have their own labels. Any other value, including a missing extra
		// (null), falls through to the high-end label.
		if ("1".equals(travtype)) {
			travelTypeView.setText("节俭");
		} else if ("2".equals(travtype)) {
			travelTypeView.setText("中档");
		} else {
			travelTypeView.setText("高档");
		}
		startDateView= ((TextView) findViewById(R.id.tv_row32));
		startDateView.setText(intentExtras.getString("start_date"));
		backDateView= ((TextView) findViewById(R.id.tv_row34));
		backDateView.setText(intentExtras.getString("back_date"));
		emptyLayout=(RelativeLayout)findViewById(R.id.search_result);
		//标题栏信息初始化
		 backButton = ((Button) findViewById(R.id.left_btn));
		 backButton.setBackgroundResource(R.drawable.back);
		 titleView = (TextView) findViewById(R.id.title);
		 titleView.setText("推荐目的地");
		 rightButton = ((Button) findViewById(R.id.right_btn));
		 // This screen has no right-hand title action.
		 rightButton.setVisibility(View.GONE);
		 //标题按钮的处理
		 backButton.setOnClickListener(new BackClickListener(this));
		 //从后台获取推荐目的地
		 new SearchResultTask(this).execute(new String[0]);
		 
		 //点击目的地列表的某一项
		 resultList.setOnItemClickListener(new DestClickListener(this));
	}

	/**
	 * Passes the chosen destination through AppConfig.defaultCity and defaultAreaId rather than
	 * through intent extras. The started intent carries nothing, and IndexActivity.onResume later
	 * reads these same fields to load a city.
	 */
	static final class DestClickListener implements AdapterView.OnItemClickListener {

		DestClickListener(DestActivity destactivity) {
			destActivity = destactivity;
		}

		public final void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			AppConfig.defaultCity = destActivity.destList.get(position).getName();
			AppConfig.defaultAreaId = destActivity.destList.get(position).getId();
			Intent intent = new Intent(destActivity, CityDetailsActivity.class);
			destActivity.startActivity(intent);
		}

		final DestActivity destActivity;
	}

	/**
	 * Closes the screen when the title bar's left button is pressed.
	 */
	static final class BackClickListener implements View.OnClickListener {

		BackClickListener(DestActivity destactivity) {
			destActivity = destactivity;
		}

		public final void onClick(View view) {
			destActivity.finish();
		}

		final DestActivity destActivity;
	}

	/**
	 * Raw AsyncTask. onPreExecute and onPostExecute run on the UI thread, and doInBackground
	 * performs the blocking HTTP fetch.
	 */
	static final class SearchResultTask extends AsyncTask {

		SearchResultTask(DestActivity destactivity) {
			super();
			activity = destactivity;
		}

		/**
		 * Returns null if the task was cancelled or if fetching throws anything. onPostExecute
		 * turns a null result into the network-problem toast.
		 */
		private String fetchSearchResult() {
			String response = null;
			if (!isCancelled())
				try {
					Log.e(activity.logTag, (new StringBuilder()).append("智能搜索url=")
							.append(activity.searchUrl).toString());
					// The body is also kept on the activity in searchResponse, as well as being
					// returned.
					activity.searchResponse = HttpUtils
							.fetchContent(activity.searchUrl);
					response = activity.searchResponse;
				} catch (Exception exception) {
				}
			return response;
		}

		protected final Object doInBackground(Object aobj[]) {
			return fetchSearchResult();
		}

		protected final void onPostExecute(Object obj) {
			String response = (String) obj;
			// The dialog is cancelled before the result is examined, so it is closed on every
			// outcome.
			if (progressDialog != null)
				progressDialog.cancel();
			if (response == null)
				Toast.makeText(activity, "可能网络有些问题哦,未能获取数据", Toast.LENGTH_SHORT).show();
			else {
				if (response != null) {
					BrainSearchResult searchResult = (new Gson())
							.fromJson(response, BrainSearchResult.class);
					// Only status "1" counts as success. Any other status, or a null parse result,
					// leaves the list unbound and shows neither the toast nor the empty layout.
					if (searchResult != null
							&& "1".equals(searchResult.getStatus())) {
						activity.destList = searchResult.getData();
						// A null or empty data list shows emptyLayout instead of attaching an
						// adapter.
						if (activity.destList != null && activity.destList.size() > 0) {
							DestListAdapter destListAdapter = new DestListAdapter(
									activity, activity.destList);
							activity.resultList
									.setAdapter(destListAdapter);
						} else {
							activity.emptyLayout.setVisibility(View.VISIBLE);
						}
					}
				}
				super.onPostExecute(response);
			}
		}

		protected final void onPreExecute() {
			// Stored so onPostExecute can cancel the dialog when the fetch finishes.
			progressDialog = DialogUtils.createProgressDialog(activity);
			super.onPreExecute();
		}

		private ProgressDialog progressDialog;
		final DestActivity activity;
	}
}
