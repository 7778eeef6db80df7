/*
 * Carries one page of travel-list results: a status string, the PageInfo paging object and an
 * ArrayList of DataInfo entries. The getter hands back the stored list itself, so changes a caller
 * makes to it show in this object.
 */
package com.dalvevan.springcity.model.travel.list;

import com.dalvevan.springcity.model.album.PageInfo;

import java.util.ArrayList;

public class TravelList {
    private String status;
    private PageInfo pageInfo;
    private ArrayList<DataInfo> datainfo;

    public ArrayList<DataInfo> getDatainfo() {
        return datainfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setDatainfo(ArrayList<DataInfo> datainfo) {
        this.datainfo = datainfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
