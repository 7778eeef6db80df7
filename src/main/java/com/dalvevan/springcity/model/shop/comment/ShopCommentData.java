/*
 * One record linked by malls_id and also tied to a city and a member; every field is a String that
 * stays null until its setter runs. Its fields match CityPJData with malls_id added, so code
 * copying between the two must set or skip that one field.
 */
package com.dalvevan.springcity.model.shop.comment;

public class ShopCommentData {
    /**
     * Stored unparsed, so the format depends on whatever the setter received.
     */
    private String add_time;
    private String city_id;
    private String id;
    private String imgpath;
    private String malls_id;
    private String mcomment;
    private String member_id;
    /**
     * Compares as text unless parsed; as strings, "5" sorts after "10", so convert before numeric
     * ordering.
     */
    private String mpoint;
    private String uname;

    public ShopCommentData() {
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

    public String getMalls_id() {
        return malls_id;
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

    public void setMalls_id(String malls_id) {
        this.malls_id = malls_id;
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
