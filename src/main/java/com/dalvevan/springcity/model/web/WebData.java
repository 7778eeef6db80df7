/*
 * Holds one item of a WebList page: twenty-one text fields plus two lists, one of Phono objects in
 * photo and one of WeiboComment objects in weibo_comment. The class implements Serializable with a
 * fixed serialVersionUID, and both element types do too. A whole item can therefore go through
 * Java serialization, provided the List objects stored are themselves serializable, as ArrayList
 * is.
 */
package com.dalvevan.springcity.model.web;

import java.io.Serializable;
import java.util.List;

public class WebData implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Nothing keeps this text field and the weibo_comment list in step, so setting one leaves the
     * other as it was.
     */
    private String comment;
    private String content;
    /**
     * This class spells the time field ctime in all lower case, so its accessors are getCtime and
     * setCtime, unlike getcTime on Phono. A mapper that works by names must use each class's own
     * spelling.
     */
    private String ctime;
    private String d_city_id;
    private String d_city_name;
    private String dest_id;
    private String dest_name;
    private String dest_type;
    private String dpoint;
    private String from;
    private String from_data;
    private String isdel;
    private String traf_line;
    private String traf_type;
    private String transpond;
    private String transpond_id;
    private String type;
    private String type_data;
    private String uid;
    private String uname;
    private String weibo_id;
    /**
     * The getter returns this list itself, not a copy, and it is null until setPhoto runs, so
     * callers iterating it need a null check first. Under Java serialization, a List
     * implementation that is not serializable makes writeObject fail with
     * NotSerializableException.
     */
    private List<Phono> photo;

    /**
     * Follows the same rules as photo: stored and returned by reference, null until
     * setWeibo_comment runs, and subject to the same serialization requirement on the List
     * implementation.
     */
    private List<WeiboComment> weibo_comment;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getD_city_id() {
        return d_city_id;
    }

    public String getD_city_name() {
        return d_city_name;
    }

    public String getDest_id() {
        return dest_id;
    }

    public String getDest_name() {
        return dest_name;
    }

    public String getDest_type() {
        return dest_type;
    }

    public String getDpoint() {
        return dpoint;
    }

    public String getFrom() {
        return from;
    }

    public String getFrom_data() {
        return from_data;
    }

    public String getIsdel() {
        return isdel;
    }

    public List<Phono> getPhoto() {
        return photo;
    }

    public String getTraf_line() {
        return traf_line;
    }

    public String getTraf_type() {
        return traf_type;
    }

    public String getTranspond() {
        return transpond;
    }

    public String getTranspond_id() {
        return transpond_id;
    }

    public String getType() {
        return type;
    }

    public String getType_data() {
        return type_data;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public List<WeiboComment> getWeibo_comment() {
        return weibo_comment;
    }

    public String getWeibo_id() {
        return weibo_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setD_city_id(String d_city_id) {
        this.d_city_id = d_city_id;
    }

    public void setD_city_name(String d_city_name) {
        this.d_city_name = d_city_name;
    }

    public void setDest_id(String dest_id) {
        this.dest_id = dest_id;
    }

    public void setDest_name(String dest_name) {
        this.dest_name = dest_name;
    }

    public void setDest_type(String dest_type) {
        this.dest_type = dest_type;
    }

    public void setDpoint(String dpoint) {
        this.dpoint = dpoint;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFrom_data(String from_data) {
        this.from_data = from_data;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setPhoto(List<Phono> photo) {
        this.photo = photo;
    }

    public void setTraf_line(String traf_line) {
        this.traf_line = traf_line;
    }

    public void setTraf_type(String traf_type) {
        this.traf_type = traf_type;
    }

    public void setTranspond(String transpond) {
        this.transpond = transpond;
    }

    public void setTranspond_id(String transpond_id) {
        this.transpond_id = transpond_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_data(String type_data) {
        this.type_data = type_data;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setWeibo_comment(List<WeiboComment> weibo_comment) {
        this.weibo_comment = weibo_comment;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }
}
