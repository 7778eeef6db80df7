/*
 * Holds everything a paging list needs and is shared by reference between the builder, scroll
 * listener, load task, click listener and parsers. Its fields are only set and read, with no
 * checks. Each must be set before the step that reads it: activity and data for build, url, page,
 * itemClass and parser for paging, and detailClass and keys for item clicks.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

public final class MoreListConfig {

    /**
     * totalCount and page are Integer objects; ScrollListener compares totalCount with an int and
     * adds 1 to page, so either one left null throws NullPointerException on unboxing.
     */
    private Integer totalCount;

    private Class<?> detailClass;

    /**
     * Written by the parser as the total divided by ten; the class offers no getter for it.
     */
    private Integer pageCount;

    private Activity activity;

    private ResultParser parser;

    /**
     * Gates paging: ScrollListener clears it when it requests a page, and LoadMoreTask sets it
     * again once rows arrive.
     */
    public boolean canLoadMore;

    private Integer page;

    private String[] keys;

    public final Class<?> getDetailClass() {
        return this.detailClass;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setParser(ResultParser parser) {
        this.parser = parser;
    }

    public final void setDetailClass(Class<?> detailClass) {
        this.detailClass = detailClass;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }

    private Class<?> itemClass;

    /**
     * The same list object is handed to the adapter, so rows that LoadMoreTask adds show after
     * notifyDataSetChanged.
     */
    private List<HashMap<String, String>> data;

    private String url;

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setData(List<HashMap<String, String>> list) {
        this.data = list;
    }

    public final void setKeys(String[] keys) {
        this.keys = keys;
    }

    public final void setItemClass(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public final void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public final String[] getKeys() {
        return this.keys;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public final ResultParser getParser() {
        return this.parser;
    }

    public final String getUrl() {
        return url;
    }

    public final Class<?> getItemClass() {
        return itemClass;
    }

    public final List<HashMap<String, String>> getData() {
        return this.data;
    }

    public final Integer getPage() {
        return page;
    }

    public final Integer getTotalCount() {
        return totalCount;
    }
}
