/*
 * Builds the hotel list screen from two paged listings of the same kind that differ only in their
 * status value. On every resume it picks a base URL from how the city was entered, builds both
 * page-less URLs from shared AppConfig values and, if the network check passes, starts
 * HotListCallback. That callback fills the package-private listing and item fields and calls parse
 * to turn each response into row maps for the list base class.
 */
package com.dalvevan.springcity.activity.jiudian;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.jiudian.JDListing;
import com.dalvevan.springcity.model.jiudian.JDListingInfo;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotListActivity extends ListViewActivity {
    JDListing firstListing;
    /**
     * Rows produced by parse from firstListing. The field is null when that listing is missing or
     * empty.
     */
    List<HashMap<String, Object>> firstItems;
    JDListing secondListing;
    List<HashMap<String, Object>> secondItems;
    String firstUrl;
    String secondUrl;

    @Override
    public final List<HashMap<String, Object>> parse(ModelBase result) {
        JDListingInfo info;
        if (result == null || ((JDListing) result) == null || ((JDListing) result).getData() == null || ((JDListing) result).getData().size() <= 0) {
            return null;
        }
        JDListing listing = (JDListing) result;
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < listing.getData().size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            info = listing.getData().get(i);
            map.put("img_path", info.getDef_pic());
            map.put("name", info.getHotel_name());
            // The price is prefixed with a yuan sign as text, so a price of 199 becomes "￥199".
            map.put("money", "￥" + info.getPrice());
            map.put("location", info.getAddress());
            map.put("score", info.getTpoint());
            map.put("id", info.getId());
            list.add(map);
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText("酒店");
        // Passes the listing model class and the HotItem detail screen to the base list screen.
        setTargetClasses(JDListing.class, HotItem.class);
    }

    @Override
    protected void onResume() {
        // onResume runs each time the screen comes to the foreground, so the URLs below always
        // reflect the current AppConfig city and area values.
        AppConfig.keepDefaultCityId = true;
        AppConfig.currentItemType = "1";
        if (AppConfig.cityEntryKey.equals(AppConfig.cityEntryTag)) {
            this.listBaseUrl = UrlConfig.hotelListUrl;
        } else {
            // Only the scenic-spot entry path clears the data-loaded flag and switches to the
            // scenic hotel endpoint.
            AppConfig.isDataLoaded = false;
            this.listBaseUrl = UrlConfig.sightHotelUrl;
        }
        // The two lists differ only in the status parameter; the page number is appended later
        this.firstUrl = this.listBaseUrl + "cid=" + AppConfig.defaultAreaId + "&status=1&sid=" + AppConfig.defaultCityId + "&cname=" + URLEncoder.encode(AppConfig.defaultCity) + "&psize=" + AppConfig.listPageSize + "&page=";
        this.secondUrl = this.listBaseUrl + "cid=" + AppConfig.defaultAreaId + "&status=2&sid=" + AppConfig.defaultCityId + "&cname=" + URLEncoder.encode(AppConfig.defaultCity) + "&psize=" + AppConfig.listPageSize + "&page=";
        System.out.println("#####" + this.firstUrl);
        // Without a network the task is not started and the lists from the previous load stay as
        // they were.
        if (NetworkUtils.checkNetwork(this)) {
            new BlockingTask(this, new HotListCallback(this)).execute(new Void[0]);
        }
        super.onResume();
    }
}
