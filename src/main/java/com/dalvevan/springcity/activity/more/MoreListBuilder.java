/*
 * Builds the paging list for a MoreListConfig and holds the state that its ScrollListener reads
 * and changes: the footer, list, adapter, item list and the loading and hasMore flags. When there
 * are rows, build returns a ListView with a load-more footer, scroll paging and item clicks. With
 * none, it returns the empty-data layout. Each build call overwrites these fields, so one builder
 * serves one list.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

public final class MoreListBuilder {

    Activity activity;

    View footerView;

    ListView listView;

    boolean loading = false;

    boolean hasMore = true;

    MoreListConfig config;

    List<HashMap<String, String>> items;

    BaseAdapter adapter;

    public final View build(MoreListConfig config, BaseAdapter adapter) {
        View view;
        this.config = config;
        this.activity = config.getActivity();

        // 1. 构造ListView组件
        boolean hasData = config != null
                && config.getData() != null && config.getData().size() != 0;
        // hasData needs a non-null config whose data list is non-null and non-empty.
        if (hasData) {
            items = config.getData();
            // Starts as true so that the first scroll to the bottom can queue page two.
            config.canLoadMore = true;
            System.out.println("total Count==>" + config.getTotalCount());
            this.footerView = this.activity.getLayoutInflater().inflate(
                    R.layout.load_more, null);
            this.listView = new ListView(activity);
            this.listView.setCacheColorHint(Color.WHITE);

            // 添加“加载更多”底部视图
            listView.addFooterView(footerView);

            // The footer is added before setAdapter, which older Android versions require for
            // addFooterView to work.
            this.adapter = adapter;
            this.listView.setAdapter(this.adapter);
            this.listView.setOnScrollListener(new ScrollListener(this));

            this.listView.setOnItemClickListener(new ItemClickListener(activity,
                    config));
            view = listView;
        } else {

            view = activity.getLayoutInflater().inflate(
                    R.layout.null_data_layout, null);
        }
        return view;

    }

}
