package com.dalvevan.springcity.model.travel.reply;

import com.dalvevan.springcity.model.album.PageInfo;

import java.util.List;

/**
 * A page of replies. It differs from TravelList in using a List. The getter
 * returns the stored list itself, and every field may be null.
 */
public class ReplayInfo {
    private String status;
    private PageInfo pageInfo;
    private List<ReplayDataInfo> dataInfo;

    public List<ReplayDataInfo> getDataInfo() {
        return dataInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setDataInfo(List<ReplayDataInfo> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
