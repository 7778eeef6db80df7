/*
 * Holds one reply as fourteen text fields with plain getters and setters that store and return
 * references unchanged, each field null until set. ReplayInfo groups these in its dataInfo list.
 * Unlike the classes under model.web, it does not implement Serializable.
 */
package com.dalvevan.springcity.model.travel.reply;

public class ReplayDataInfo {
    private String user_pic;//回复头像
    private String name;
    private String appid;//回复板块名称
    private String uid;//回复用户UID
    private String appuid;//回复主题用户UID
    private String username;//回复用户名称
    /**
     * to_uid and toId are separate fields whose accessors differ only in the underscore (getTo_uid
     * versus getToId), so they are easy to swap when mapping or copying values.
     */
    private String to_uid;
    private String id;
    private String comment;//回复内容
    private String cTime;
    /**
     * quietly is a String, not a boolean, and nothing here turns it into one. A caller decides
     * which text counts as set, since "1", "true" and "0" are all just strings to this class.
     */
    private String quietly;//是否匿名
    private String toId;
    private String status;//回复状态
    private String type;

    public String getAppid() {
        return appid;
    }

    public String getAppuid() {
        return appuid;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuietly() {
        return quietly;
    }

    public String getStatus() {
        return status;
    }

    public String getToId() {
        return toId;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The getter keeps a lower-case c after get, so bean introspection reports the property as
     * cTime, matching the field name.
     */
    public String getcTime() {
        return cTime;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppuid(String appuid) {
        this.appuid = appuid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuietly(String quietly) {
        this.quietly = quietly;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
