/*
 * Loads and shows the detail screen for one hotel. onCreate registers the screen in AppConfig and,
 * when the network check passes, runs a BlockingTask whose callback first calls fetchDetail in the
 * background and then showHotel once that work ends. fetchDetail reads the launch extras, requests
 * the hotel JSON and stores the parsed result in detailResult, which showHotel then reads. Both
 * methods also write shared AppConfig fields (area, city, item id, name, item type, page) that
 * other screens read.
 */
package com.dalvevan.springcity.activity.jiudian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.HotelApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.jiudian.Detail_Hotel;
import com.dalvevan.springcity.model.jiudian.HotelIndo;
import com.dalvevan.springcity.model.jiudian.JiuDianOne;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HotItem extends DetailBase {
    private Detail_Hotel detailResult;
    private JiuDianOne hotelData;

    public final void showHotel() {
        // Nothing is shown unless a response was parsed and its status is exactly "1"; a failed
        // fetch leaves detailResult unchanged, so the screen stays empty.
        if (this.detailResult != null && "1".equals(this.detailResult.getStatus())) {
            // Assumes the data block is present whenever the status is "1".
            this.hotelData = this.detailResult.getData();
            HotelIndo hotelInfo = this.hotelData.getHotelindo();
            AppConfig.currentName = this.hotelData.getHotelindo().getHotel_name();
            showTitleImage(hotelInfo.getHotel_name(), hotelInfo.getDef_pic());
            // Each entry is one pre-labelled text line, passed to showInfoList in this order:
            // price, phone, web address, address.
            List list = new ArrayList<>();
            list.add("价格：" + hotelInfo.getPrice());
            list.add("电话：" + hotelInfo.getTel());
            list.add("网址：");
            list.add("地址：" + hotelInfo.getAddress());
            showInfoList(list);
            setIntroduction(hotelInfo.getMemo());
            Intent intent = new Intent(this, HotelApraise.class);
            // These shared values are set just before the comment intent is handed over, so the
            // comment screen opened from here starts at page 1 with item type "1".
            AppConfig.currentItemType = "1";
            AppConfig.currentPage = 1;
            setCommentIntent(intent, this);
        }
    }

    public final void fetchDetail() {
        try {
            Intent intent = getIntent();
            String cid = intent.getStringExtra("cid");
            // itemId is a base-class field, and it is also copied to AppConfig.currentItemId once
            // the fetch succeeds.
            this.itemId = intent.getStringExtra("id");
            String cname = intent.getStringExtra("cname");
            String type = intent.getStringExtra("type");
            AppConfig.defaultAreaId = cid;
            AppConfig.defaultCity = cname;
            // Each parameter constant is followed directly by its value, with pairs joined by "&".
            // Only cname is percent-encoded as UTF-8, so cid, id and type are sent exactly as they
            // arrived in the intent.
            String url = UrlConfig.hotelInfoUrl + UrlConfig.cidParam + cid + "&" + UrlConfig.idParam + this.itemId + "&" + UrlConfig.typeParam + type + "&" + UrlConfig.cnameParam + URLEncoder.encode(cname, "utf-8");
            System.out.println("url--0>" + url);
            this.detailResult = JsonUtils.fromJson(HttpUtils.fetchContent(url), Detail_Hotel.class);
            // Reached only when the request and parse throw nothing. Any exception, including one
            // from encoding a missing cname, skips these assignments.
            AppConfig.currentItemId = this.itemId;
            AppConfig.defaultAreaId = cid;
            AppConfig.defaultCity = cname;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.hotItem = this;
        ((TextView) findViewById(R.id.title)).setText("酒店");
        if (NetworkUtils.checkNetwork(this)) {
            new BlockingTask(this, new HotItemCallback(this)).execute(new Void[0]);
        }
    }
}
