/*
 * Holds one comment as nine String fields with plain getters and setters, and instances sit in
 * WebData's weibo_comment list. It implements Serializable with a fixed serialVersionUID, so each
 * comment can be written along with its WebData.
 */
package com.dalvevan.springcity.model.web;

import java.io.Serializable;

public class WeiboComment implements Serializable{
    private static final long serialVersionUID = 1L;
    private String content;
    private String ctime;
    private String comment_id;
    private String isdel;
    /**
     * reply_comment_id and reply_uid are held as separate text values. Nothing here checks that
     * they refer to an existing comment or user, or that they are set together, and either may
     * stay null.
     */
    private String reply_comment_id;
    private String reply_uid;
    private String uid;
    private String uname;
    private String weibo_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getWeibo_id() {
        return weibo_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }
}
