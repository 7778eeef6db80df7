/*
 * Fetches the next list page in the background and appends its rows to the config's shared data
 * list. The URL is config.getUrl() followed by config.getPage(), so the caller advances the page
 * before execute, as ScrollListener does. Rows are held in results until onPostExecute adds them
 * and refreshes the adapter. canLoadMore is set back to true only when rows arrived, so an empty
 * or failed page leaves paging off.
 */
package com.dalvevan.springcity.activity.more;

import android.os.AsyncTask;
import android.view.View;
import android.widget.BaseAdapter;

import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;

import java.util.HashMap;
import java.util.List;

public final class LoadMoreTask extends AsyncTask {

    private MoreListConfig config;
    private BaseAdapter adapter;
    private List<HashMap<String, String>> results;
    private View footerView;

    public LoadMoreTask(MoreListConfig config, BaseAdapter adapter,
            View footerView) {
        this.config = config;
        this.adapter = adapter;
        this.footerView = footerView;
    }

    private Void fetchData() {
        if (!isCancelled()) {
    
            String jsonStr = null;
            try {
                // The page is appended as its decimal value, so page 3 adds "3" to the base URL.
                String url = new StringBuilder(String.valueOf(config.getUrl()))
                        .append(config.getPage()).toString();
    
                System.out.println("url-->" + url);
                jsonStr = HttpUtils.fetchContent(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
    
            if (jsonStr != null && !"".equals(jsonStr)) {
                // The class from config.getItemClass() must implement ResponseData, or this cast
                // throws ClassCastException.
                ResponseData data = (ResponseData) JsonUtils.fromJson(jsonStr,
                        config.getItemClass());
                results = config.getParser().parse(data);
            }
    
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return fetchData();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        if (!isCancelled()) {
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        
        // Once the activity is finishing, no rows are added and no refresh is made.
        if (!config.getActivity().isFinishing()) {
            if (!isCancelled() && results != null && results.size() > 0) {
                config.getData().addAll(results);
                adapter.notifyDataSetChanged();
                config.canLoadMore = true;
            }
        }
    }
}
