/*
 * Fetches a forecast for the default city and shows it as one line of text on the index screen.
 * onPreExecute stores a progress dialog on the activity. doInBackground resets the activity's four
 * per-day lists and keeps the raw response in weatherJson, wrapped under a "weather" key.
 * onPostExecute cancels the dialog, then either reports a failed fetch or parses the JSON, fills
 * the lists and builds the text.
 */
package com.dalvevan.springcity.activity.more;

import android.os.AsyncTask;
import android.util.Log;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.Weather;
import com.dalvevan.springcity.model.WeatherList;
import com.dalvevan.springcity.util.DialogUtils;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.List;
import java.util.Vector;

final class WeatherLoadTask extends AsyncTask {

    final IndexUpdateActivity activity;

    WeatherLoadTask(IndexUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        if (!isCancelled()) {
    
            // Fresh lists on each run, so days from an earlier run are dropped before this run
            // adds its own.
            activity.dayList = new Vector<String>();
            activity.conditionList = new Vector<String>();
            activity.lowTempList = new Vector<String>();
            activity.highTempList = new Vector<String>();
    
            // 根据城市id，和城市名称，获取天气
            String url = new StringBuilder(String.valueOf(UrlConfig.weatherByCidUrl))
                    .append(AppConfig.defaultAreaId).append("&cname=")
                    .append(URLEncoder.encode(AppConfig.defaultCity))
                    .append("&count=3").toString();
            // The URL is weatherByCidUrl followed by the area id, the encoded city name and a
            // count of 3 days.
            activity.weatherJson = HttpUtils.fetchContent(url);
            if (activity.weatherJson != null) {
    
                Log.e("url===", url);
                Log.e("json===", activity.weatherJson);
                // Wrapping lets a bare response fit WeatherList. For example, an array [...]
                // becomes {"weather":[...]}, which getWeather then reads.
                activity.weatherJson = "{" + "\"weather\":" + activity.weatherJson + "}";
            }
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (activity.progressDialog != null) {
            // The dialog is cancelled first, even when the activity is finishing or the task was
            // cancelled.
            activity.progressDialog.cancel();
        }
        // A finished activity gets no other UI updates.
        if (activity.isFinishing()) {
            return;
        }
        // A cancelled task skips both branches, so it only closes the dialog.
        if (!isCancelled() && activity.weatherJson == null) {
            // 取天气失败: 在UI线程上提示
            DialogUtils.showMessageDialog(activity,
                    activity.getResources().getString(R.string.net_error));
        } else if (!isCancelled()) {
    
            // 对天气信息进行更新
            WeatherList weatherlist = JsonUtils.fromJson(activity.weatherJson,
                    WeatherList.class);
    
            List<Weather> forecast = weatherlist.getWeather();
    
            // Zero days returns early; the text below shows at most three days.
            if (forecast.size() > 0) {
                for (int i = 0; i < forecast.size(); i++) {
                    final Weather weather = forecast.get(i);
                    final String wdate = weather.getWdate();
                    final String condition = weather.getWeather();
                    final String lowTemp = weather.getTemp_lc();
                    final String highTemp = weather.getTemp_hc();
                    // One entry per day in every list, so index i is the same day in each.
                    activity.dayList.addElement(wdate);
                    activity.conditionList.addElement(condition);
                    activity.lowTempList.addElement(lowTemp);
                    activity.highTempList.addElement(highTemp);
                }
            } else {
                // With no days, the weather view keeps its previous text.
                return;
            }
    
            // 将获取到的信息显示到textView上面: 今天、明天、后天(有几天显示几天)
            String[] days = {"今天:", "明天:", "后天:"};
            String showText = "";
            // The loop stops at whichever is shorter, so two days give only the today and tomorrow
            // labels.
            for (int i = 0; i < days.length && i < activity.conditionList.size(); i++) {
                // Day 0 with condition Sunny, low 10 and high 20 gives 今天:Sunny10~20℃, and later
                // days are joined with a full-width comma.
                showText += (i > 0 ? "，" : "") + days[i] + activity.conditionList.get(i)
                        + activity.lowTempList.get(i) + "~" + activity.highTempList.get(i) + "℃";
            }
            activity.weatherView.setText(showText.toString());
    
            activity.weatherView.setFocusable(true);
            activity.weatherView.requestFocus();
        }
    }

    @Override
    protected final void onPreExecute() {
        
        // The dialog is created before the fetch starts, and onPostExecute cancels it whatever the
        // outcome.
        activity.progressDialog = DialogUtils.createProgressDialog(activity);
        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        if (!isCancelled()) {
            
        }
    }
}
