/*
 * Carries the parameters of one post request, all as Strings. It can be built with the empty
 * constructor plus setters, or with two constructors that differ only in whether type is supplied.
 */
package com.dalvevan.springcity.model;

/**
 * 封装 post 请求参数
 */
public class Param {

    private String cid;
    private String cname;
    /**
     * Page number and page size are kept as text, so a caller must parse them before doing any
     * arithmetic.
     */
    private String cpage;
    private String psize;
    private String status;
    private String type;

    public Param() {
    }

    /**
     * Leaves type null; use the six-argument form when the request needs it.
     */
    public Param(String cid, String cname, String cpage, String psize, String status) {
        this.cid = cid;
        this.cname = cname;
        this.cpage = cpage;
        this.psize = psize;
        this.status = status;
    }

    /**
     * Takes the same positional order as the five-argument form, with type appended last.
     */
    public Param(String cid, String cname, String cpage, String psize, String status,
                 String type) {
        this.cid = cid;
        this.cname = cname;
        this.cpage = cpage;
        this.psize = psize;
        this.status = status;
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getCpage() {
        return cpage;
    }

    public String getPsize() {
        return psize;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCpage(String cpage) {
        this.cpage = cpage;
    }

    public void setPsize(String psize) {
        this.psize = psize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
