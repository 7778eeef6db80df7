/*
 * Holds one item of WebData's photo list as twenty-four String fields plus a fixed
 * serialVersionUID. Plain getters and setters store and return references unchanged, and every
 * field is null until set. Because Phono implements Serializable, a WebData together with its
 * Phono items can be written with Java serialization. Counts, sizes, order and times are all text
 * here, so any arithmetic or ordering on them needs parsing first.
 */
package com.dalvevan.springcity.model.web;

import java.io.Serializable;

public class Phono implements Serializable {
    /**
     * The value is pinned at 1, so Java serialization still reads older streams after fields are
     * added or removed. Changing this number makes previously serialized Phono data fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String info;
    private String name;
    /**
     * size is text, so comparing sizes as strings misorders them. For example, "900" is greater
     * than "1200" in lexical order, so the values are parsed, for example with Long.parseLong,
     * before comparing.
     */
    private String size;
    private String savepath;
    private String cTime;
    /**
     * weibo_id also appears on WebData and WeiboComment. Nothing in these classes links the
     * values, so any matching by it is a string comparison done by the caller.
     */
    private String weibo_id;
    private String userId;
    private String albumId;
    private String attachId;
    /**
     * order is text as well. Sorting by it as a string puts "10" before "9", so a numeric ordering
     * needs parsing first.
     */
    private String order;
    private String mTime;
    private String tags;
    /**
     * isDel, privacy and status are plain strings that this class never interprets. Any filtering
     * on them happens in the caller's code by comparing text.
     */
    private String isDel;
    private String privacy;
    private String readCount;
    private String commentCount;
    private String d_city_id;
    private String dest_id;
    private String dest_name;
    private String dest_type;
    private String traf_type;
    private String traf_line;
    private String status;

    public String getAlbumId() {
        return albumId;
    }

    public String getAttachId() {
        return attachId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getD_city_id() {
        return d_city_id;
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

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSavepath() {
        return savepath;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTraf_line() {
        return traf_line;
    }

    public String getTraf_type() {
        return traf_type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeibo_id() {
        return weibo_id;
    }

    public String getcTime() {
        return cTime;
    }

    public String getmTime() {
        return mTime;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setD_city_id(String d_city_id) {
        this.d_city_id = d_city_id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTraf_line(String traf_line) {
        this.traf_line = traf_line;
    }

    public void setTraf_type(String traf_type) {
        this.traf_type = traf_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
