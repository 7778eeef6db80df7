/*
 * One record keyed by id and linked to a city and a member through city_id and member_id. Every
 * field is a String that stays null until its setter runs, and the class holds no logic beyond
 * plain accessors. Its fields match Data, except that Data adds sight_id.
 */
package com.dalvevan.springcity.model.pingjia;

public class CityPJData {
    private String add_time;
    private String city_id;
    private String id;
    private String imgpath;
    private String mcomment;
    private String member_id;
    /**
     * mpoint is text, not a number, so parse it before any numeric comparison; compared as
     * strings, "10" sorts before "9".
     */
    private String mpoint;
    private String uname;

    public CityPJData() {
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getId() {
        return id;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getMcomment() {
        return mcomment;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMpoint() {
        return mpoint;
    }

    public String getUname() {
        return uname;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setMcomment(String mcomment) {
        this.mcomment = mcomment;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMpoint(String mpoint) {
        this.mpoint = mpoint;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
