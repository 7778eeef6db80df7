/*
 * Base holder for an image server string, paging info and a status string, all null until set;
 * CityPingJia and ShopCommentInfo extend it and each add their own data list.
 */
package com.dalvevan.springcity.model.parent;

public class Data_Parent {
    private String imgserver;
    private PageInfo page;
    private String status;

    public Data_Parent() {
    }

    public String getImgserver() {
        return imgserver;
    }

    public PageInfo getPage() {
        return page;
    }

    public String getStatus() {
        return status;
    }

    public void setImgserver(String imgserver) {
        this.imgserver = imgserver;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
