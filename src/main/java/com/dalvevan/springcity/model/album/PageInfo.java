/*
 * Holds paging figures for a result list as four Strings set through setters; none is computed
 * from another.
 */
package com.dalvevan.springcity.model.album;

import java.io.Serializable;

/**
 * 封装 分页数据
 * 包含：
 * 当前第 N 页
 * 每页显示几条信息
 * 总数据条数
 * 总页数
 */
public class PageInfo implements Serializable {
    private static final long serialVersionUID = 1326745568838543592L;
    private String totalNum;
    private String currentPage;
    /**
     * totalPage is stored as given: for 45 items at pageSize 10, the caller must supply 5 itself,
     * since nothing here divides and rounds up.
     */
    private String totalPage;
    private String pageSize;

    /**
     * Static, so it is called on the class and returns the fixed serialization id.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
