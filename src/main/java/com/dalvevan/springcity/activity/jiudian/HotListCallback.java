package com.dalvevan.springcity.activity.jiudian;

import android.util.Log;

import com.dalvevan.springcity.model.jiudian.JDListing;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

/**
 * Loads both hotel listings for HotListActivity off the UI thread and then hands them to the list
 * UI. runInBackground fetches the first URL at hotPage and the second at recPage, records each
 * listing's total row count and converts both listings into row maps. onFinished then selects the
 * left tab, passes rows, page-less URLs and counts to setupLists, and finally calls setupPager.
 */
final class HotListCallback implements BackgroundWork {
    final HotListActivity activity;

    HotListCallback(HotListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void runInBackground() {
        String json = HttpUtils.fetchContent(this.activity.firstUrl + this.activity.hotPage);
        Log.e("hot---json==", "" + json);
        this.activity.firstListing = JsonUtils.fromJson(json, JDListing.class);
        this.activity.secondListing = JsonUtils.fromJson(HttpUtils.fetchContent(this.activity.secondUrl + this.activity.recPage), JDListing.class);
        if (this.activity.firstListing != null && this.activity.firstListing.getData() != null && this.activity.firstListing.getData().size() > 0) {
            // A count is updated only when its page has at least one entry; otherwise hotCount or
            // recCount keeps its earlier value. totalRow arrives as text and is parsed to an int.
            this.activity.hotCount = Integer.parseInt(this.activity.firstListing.getPage().getTotalRow());
        }
        if (this.activity.secondListing != null && this.activity.secondListing.getData() != null && this.activity.secondListing.getData().size() > 0) {
            this.activity.recCount = Integer.parseInt(this.activity.secondListing.getPage().getTotalRow());
        }
        // Either item list may be null here, because parse returns null for a missing or empty
        // listing.
        this.activity.firstItems = this.activity.parse(this.activity.firstListing);
        this.activity.secondItems = this.activity.parse(this.activity.secondListing);
    }

    @Override
    public final void onFinished() {
        this.activity.selectLeftTab();
        // The URLs passed on still end in "page=", ready for a page number to be appended.
        this.activity.setupLists(this.activity, this.activity.firstItems, this.activity.secondItems, this.activity.firstUrl, this.activity.secondUrl, this.activity.hotCount, this.activity.recCount);
        this.activity.setupPager();
    }
}
