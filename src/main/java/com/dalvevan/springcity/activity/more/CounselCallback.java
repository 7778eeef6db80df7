/*
 * runInBackground fetches and parses the data, then writes the results into the activity's other
 * and listConfig fields. onFinished reads those fields to build views, so it must run after
 * runInBackground.
 */
package com.dalvevan.springcity.activity.more;

import android.view.View;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.model.sub_scenery.list.SubScenery;
import com.dalvevan.springcity.model.sub_scenery.other.Other;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the sight's other info and page 1 of the list, then builds the two pager pages: the
 * list and the "other" page.
 */
final class CounselCallback implements BackgroundWork {
    final MoreCounselActivity activity;

    CounselCallback(MoreCounselActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void runInBackground() {
        String json;
        SubScenery subSceneryInfo;
        List<HashMap<String, String>> infoList;
        activity.other = JsonUtils.fromJson(HttpUtils.fetchContent(activity.infoUrl), Other.class);
        System.out.println("----->" + activity.listUrl + "1");
        // The first page is requested by appending "1" to listUrl. LoadMoreTask uses the same
        // base-plus-page form with config.getUrl() and getPage().
        json = HttpUtils.fetchContent(new StringBuilder(
                String.valueOf(activity.listUrl)).append("1").toString());
        subSceneryInfo = JsonUtils.fromJson(json,
                SubScenery.class);
        // The parser also sets the total and page counts on listConfig as a side effect.
        infoList = activity.listParser.parse(subSceneryInfo);
        // The stored list is null when the response had no rows, and MoreListBuilder then returns
        // the empty-data layout instead of a list.
        activity.listConfig.setData(infoList);
    }

    @Override
    public final void onFinished() {
        MoreListBuilder builder = new MoreListBuilder();
        // The builder and the adapter share listConfig's data list, so later pages appended to it
        // appear in this adapter.
        View listView = builder.build(activity.listConfig, new CounselAdapter(
                activity, activity.listConfig.getData()));
        List<View> viewList = new ArrayList<View>();
        // The order of adding sets the page indices: the list is page 0 and the other view is page
        // 1, which the tab listeners switch between.
        viewList.add(listView);
        viewList.add(activity.inflateOtherView());
        ViewPagerAdapter    pagerAdapter = new ViewPagerAdapter(viewList);
        activity.viewPager.setAdapter(pagerAdapter);
    }
}
