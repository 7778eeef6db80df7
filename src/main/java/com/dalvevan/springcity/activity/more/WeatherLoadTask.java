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

/**
 * Loads a three-day forecast for the default city and writes it to the activity's weather view.
 */
final class WeatherLoadTask extends AsyncTask {

    final IndexUpdateActivity activity;

    private WeatherLoadTask(IndexUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is unused; it only opens the private constructor.
     */
    WeatherLoadTask(IndexUpdateActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        if (!isCancelled()) {
    
            // Lists are replaced on every run, so forecasts from earlier loads never mix in.
            activity.cityList = new Vector<String>();
            activity.nameList = new Vector<String>();
            activity.imageList = new Vector<String>();
            activity.urlList = new Vector<String>();
    
            // 根据城市id，和城市名称，获取天气
            String url = new StringBuilder(String.valueOf(UrlConfig.weatherByCidUrl))
                    .append(AppConfig.defaultAreaId).append("&cname=")
                    .append(URLEncoder.encode(AppConfig.defaultCity))
                    .append("&count=3").toString();
            // The response is a bare array; it is wrapped as {"weather": ...} so WeatherList can
            // decode it.
            activity.infoText = HttpUtils.fetchContent(url);
            if (activity.infoText != null) {
    
                Log.e("url===", url);
                Log.e("json===", activity.infoText);
                activity.infoText = "{" + "\"weather\":" + activity.infoText + "}";
            } else {
                // Runs on the background thread, so this dialog call is made off the UI thread.
                DialogUtils.showMessageDialog(
                        activity,
                        activity.getResources().getString(
                                R.string.net_error));
            }
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A finished activity gets no UI updates.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
        if (!isCancelled() && activity.infoText != null) {
    
            // 对天气信息进行更新
            WeatherList weatherlist = JsonUtils.fromJson(activity.infoText,
                    WeatherList.class);
    
            List<Weather> wTemp = weatherlist.getWeather();
    
            // Zero days returns early; the text below reads indexes 0 to 2, so fewer than three
            // days (for example, two) throws.
            if (wTemp.size() > 0) {
                for (int i = 0; i < wTemp.size(); i++) {
                    final Weather weather = wTemp.get(i);
                    final String wdate = weather.getWdate();
                    final String ext = weather.getWeather();
                    final String img = weather.getTemp_lc();
                    final String url = weather.getTemp_hc();
                    // Empty fields are skipped, so the list indexes can fall out of line between
                    // days.
                    if (wdate.length() > 0) {
                        activity.cityList.addElement(wdate);
                    }
                    if (ext.length() > 0) {
                        activity.nameList.addElement(ext);
                    }
                    if (img.length() > 0) {
                        activity.imageList.addElement(img);
                    }
                    if (url.length() > 0) {
                        activity.urlList.addElement(url);
                    }
                }
            } else {
                return;
            }
    
            // 将获取到的信息显示到textView上面
            // 今天
            String weather1 = "今天:" + activity.nameList.get(0) + activity.imageList.get(0)
                    + "~" + activity.urlList.get(0) + "℃，";
            // 明天
            String weather2 = "明天:" + activity.nameList.get(1) + activity.imageList.get(1)
                    + "~" + activity.urlList.get(1) + "℃，";
            // 后天
            String weather3 = "后天:" + activity.nameList.get(2) + activity.imageList.get(2)
                    + "~" + activity.urlList.get(2) + "℃";
            // 将天气数据进行拼装
            String showText = weather1 + weather2 + weather3;
            // Display format per day is name + low~high℃, e.g. "今天:晴12~20℃，".
            activity.weatherView.setText(showText.toString());
    
            // Focus is requested, likely so that a marquee scroll can run.
            activity.weatherView.setFocusable(true);
            activity.weatherView.requestFocus();
        }
    }

    @Override
    protected final void onPreExecute() {
        
        activity.progressDialog = DialogUtils.createProgressDialog(activity);
        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        if (!isCancelled()) {
            
        }
    }
}
