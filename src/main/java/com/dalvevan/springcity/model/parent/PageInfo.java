/*
 * Paging counters for a result: current page, total pages and total rows, each kept as a String
 * that is null until set.
 */
package com.dalvevan.springcity.model.parent;

public class PageInfo {
    /**
     * Parse before doing arithmetic; Integer.parseInt throws on null or non-numeric text.
     */
    private String nowPage;
    private String totalPage;
    private String totalRow;

    public PageInfo() {
    }

    public String getNowPage() {
        return nowPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalRow() {
        return totalRow;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }
}
