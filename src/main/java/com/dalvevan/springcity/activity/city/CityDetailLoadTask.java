/*
 * Loads the current city's detail in the background and fills a CityDetailsActivity with it.
 * onPreExecute shows a progress dialog. loadCityDetail builds the request from
 * AppConfig.defaultAreaId and defaultCity and leaves the URL and response in the activity.
 * onPostExecute then parses the JSON on the UI thread, copies the fields into the activity, writes
 * the returned id and name back into AppConfig and starts the picture load. An empty body, a fetch
 * exception and a parse error all show the same network-error dialog.
 */
package com.dalvevan.springcity.activity.city;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CityDetailLoadTask extends AsyncTask
{
	/**
	 * Created in onPreExecute; onPostExecute cancels it only when the activity is not finishing.
	 */
	private ProgressDialog progressDialog;
	final CityDetailsActivity activity;

	public CityDetailLoadTask(CityDetailsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Returns null when already cancelled, "success" when the fetch returned without throwing
	 * (even with an empty body), and "error" when it threw. onPostExecute branches on these exact
	 * strings.
	 */
	private String loadCityDetail()
	{
		String s = "";
		if (isCancelled())
			s = null;
		else
		{
			try
			{
				// The request URL and the raw response are kept in the activity; onPostExecute
				// reads responseBody back from there.
				activity.requestUrl = (new StringBuilder(String
						.valueOf(UrlConfig.cityInfoFullUrl))).append("&cid=")
						.append(AppConfig.defaultAreaId)
						.append("&status=1&cname=").append(URLEncoder.encode(AppConfig.defaultCity)).toString();
				// The full request URL is logged at error level on every load.
				Log.e("cityDetail==url==", activity.requestUrl);
				activity.responseBody = HttpUtils.fetchContent(activity.requestUrl);
				s = "success";
			} catch (Exception e)
			{
				e.printStackTrace();
				s = "error";
			}
		}
		return s;
	}

	protected final Object doInBackground(Object aobj[])
	{
		return loadCityDetail();
	}

	protected final void onPostExecute(Object obj)
	{
		String s = (String) obj;
		// Once the activity is finishing nothing here runs, not even dismissing the progress
		// dialog.
		if (!activity.isFinishing())
		{
			if (progressDialog != null)
				progressDialog.cancel();
			if (!isCancelled())
			{
				if ("success".equals(s))
				{
					if (activity.responseBody == null
							|| "".equals(activity.responseBody))
					{
						DialogUtils.showMessageDialog(activity, activity
								.getResources().getString(R.string.net_error));
					} else
					{
						try
						{
							// A body whose top-level value is no object throws JSONException.
							JSONObject json = new JSONObject(new JSONTokener(
									activity.responseBody));
							// Every key read here must be present: price at the top level, city_id
							// under calc, and name, memo, lng, lat and def_pic under data. A
							// missing one throws into the catch below, after any earlier fields
							// have already been stored.
							activity.cityPrice = json.getString("price");
							JSONObject calc = json
									.getJSONObject("calc");
							activity.cityId = calc
									.getString("city_id");
							JSONObject data = json
									.getJSONObject("data");
							activity.cityName = data
									.getString("name");
							activity.cityMemo = data
									.getString("memo");
							activity.cityLongitude = data
									.getString("lng");
							activity.cityLatitude = data
									.getString("lat");
							activity.picturePath = data
									.getString("def_pic");
							// The returned city becomes the global default, so later requests
							// built from AppConfig use the server's id and name rather than the
							// ones sent.
							AppConfig.defaultAreaId = activity.cityId;
							AppConfig.defaultCity = activity.cityName;
							// The picture path is percent-encoded, its slashes kept, before being
							// appended to the image base URL.
							String pictureUrl = (new StringBuilder(
									String.valueOf(UrlConfig.imageBaseUrl)))
									.append(Uri
											.encode(activity.picturePath, "/")).toString();
							// The picture is requested scaled to 180 by 140 and shown in
							// detailImage.
							new ImageLoader().loadImageSized(pictureUrl, activity.detailImage, 180, 140);
							activity.detailNameText.setText(activity.cityName);
							activity.overviewText.setText(activity.cityMemo);
						} catch (JSONException jsonexception)
						{
							// a malformed response is reported like a network failure
							DialogUtils.showMessageDialog(activity, activity
									.getResources().getString(R.string.net_error));
						}
					}
				}
				if ("error".equals(s))
				{
					DialogUtils.showMessageDialog(activity, activity
							.getResources().getString(R.string.net_error));
				}
				super.onPostExecute(obj);
			}
		}
	}

	protected final void onPreExecute()
	{
		progressDialog = DialogUtils.createProgressDialog(activity);
		super.onPreExecute();
	}

	/**
	 * Values are cast to String[] and forwarded only while the task is not cancelled.
	 */
	protected final void onProgressUpdate(Object aobj[])
	{
		String as[] = (String[]) aobj;
		if (!isCancelled())
			super.onProgressUpdate(as);
	}
}
