package com.dalvevan.springcity.activity.index;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dalvevan.springcity.model.dest.WeatherInfo;
import com.dalvevan.springcity.util.HttpUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Fetches weather for one row; the result is dropped when the holder has since been rebound to
 * another position.
 */
final class DestListAdapter$1 extends AsyncTask {

	DestListAdapter$1(DestListAdapter destlistadapter, int position, DestViewHolder holder) {
		super();
		adapter = destlistadapter;
		this.holder = holder;
		this.position = position;
		weatherUrl = destlistadapter.destActivity.weatherUrl;
	}

	private String fetchWeather() {
		String s = null;
		if (!isCancelled())
			try {
				String s1 = HttpUtils
						.fetchContent(weatherUrl);
				Log.e(adapter.destActivity.logTag, (new StringBuilder())
						.append("天气查询jsonData=").append(s1).toString());
				s = s1;
			} catch (Exception exception) {
			}
		return s;
	}

	protected final Object doInBackground(Object aobj[]) {
		return fetchWeather();
	}

	protected final void onPostExecute(Object obj) {
		String s = (String) obj;
		// A stale result would otherwise write weather into a recycled row.
		if (position == ((Integer) holder.thumbnail.getTag()).intValue()) {
			if (s == null)
				holder.weatherView.setText("\u672A\u80FD\u83B7\u53D6\u5929\u6C14\u4FE1\u606F");
			else {
				if (s != null) {
					Gson gson = new Gson();
					List weatherList = (List) gson.fromJson(s,
							new DestListAdapter$1$1(this)
									.getType());
					if (weatherList != null && weatherList.size() > 0) {
						// Only the first entry is used, formatted as "weather low~high°C".
						WeatherInfo info = (WeatherInfo) weatherList.get(0);
						holder.weatherView.setText((new StringBuilder(
								String.valueOf(info.getWeather()))).append(" ")
								.append(info.getTemp_lc()).append("~")
								.append(info.getTemp_hc()).append("\260C")
								.toString());
						
						adapter.destActivity.weatherCache
								.put(
										weatherUrl,
										new SoftReference(
												(new StringBuilder(
														String.valueOf(info
																.getWeather())))
														.append(" ")
														.append(info
																.getTemp_lc())
														.append("~")
														.append(info
																.getTemp_hc())
														.append("\260C")
														.toString()));
						Log.e(adapter.destActivity.logTag,
								(new StringBuilder(
										"\u653E\u8FDB\u8F6F\u5F15\u7528\u7684\u5929\u6C14url="))
										.append(adapter.destActivity.weatherUrl)
										.append(" ")
										.append(info.getWeather())
										.append(" ").append(info.getTemp_lc())
										.append("~").append(info.getTemp_hc())
										.append("\260C").toString());
					} else {
						holder.weatherView.setText("\u672A\u80FD\u83B7\u53D6\u5929\u6C14\u4FE1\u606F");
					}
				}
				super.onPostExecute(obj);
			}
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
	}

	private final DestViewHolder holder;
	int position;
	private final String weatherUrl;
	final DestListAdapter adapter;
}
