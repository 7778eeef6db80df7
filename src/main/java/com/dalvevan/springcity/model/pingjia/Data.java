/*
 * One record with the same fields as CityPJData plus sight_id, so a single entry can point at both
 * a city and a sight id. Every field is a String that stays null until its setter runs.
 */
package com.dalvevan.springcity.model.pingjia;

public class Data {
    /**
     * Kept unparsed; the date format is whatever the setter received.
     */
    private String add_time;
    private String city_id;
    private String id;
    private String imgpath;
    private String mcomment;
    private String member_id;
    /**
     * Held as text, so numeric order must come from parsing; compared as strings, "10" sorts
     * before "9".
     */
    private String mpoint;
    /**
     * The only field that CityPJData lacks; code that copies between the two types must set or
     * skip it.
     */
    private String sight_id;
    private String uname;

    public Data() {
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

    public String getSight_id() {
        return sight_id;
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

    public void setSight_id(String sight_id) {
        this.sight_id = sight_id;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
