/*
 * Carries one page of WebData items together with its paging values and an image path, all held as
 * strings. Unlike WebData, it does not implement Serializable, so Java serialization can write the
 * items but not a WebList itself.
 */
package com.dalvevan.springcity.model.web;

import java.util.List;

/**
 *
 * 分页面里面有分页的信息
 */
public class WebList {

    private String status;
    /**
     * page, totalPage, count and pageSize are text, so working out whether more pages remain means
     * parsing both values first. For example, page "3" and totalPage "5" give 3 < 5.
     */
    private String page;
    private String totalPage;
    private String count;
    private String pageSize;
    private String imgpath;
    private List<WebData> data;
    public String getCount() {
        return count;
    }

    public List<WebData> getData() {
        return data;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<WebData> data) {
        this.data = data;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
