/*
 * Holds one entry of a travel listing as plain text: every one of its thirty fields is a String
 * with a matching getter and setter, and nothing is checked, converted or derived. TravelList
 * keeps these entries in its datainfo list, so one list page arrives as a single TravelList
 * carrying many DataInfo objects. Each field starts as null and stays so until its setter runs.
 * The setters store whatever reference they get, including null or an empty string, and the
 * getters return it unchanged.
 */
package com.dalvevan.springcity.model.travel.list;

public class DataInfo {
    private String isHot;
    private String dest_id;
    private String content;
    private String dest_type;//目的地类型
    private String status;
    /**
     * id, uid, dest_id and d_city_id are all text, so two ids must be compared with String.equals,
     * not ==. An id of 42 then matches only the exact text "42", not "042" or " 42".
     */
    private String id;//--旅行
    private String dest_name;
    private String d_city_id;//目的地id
    private String name;
    /**
     * Like readCount, commentCount and recommendCount, this count is held as text, so a caller
     * parses it before adding or sorting. For example, Integer.parseInt("12") gives 12, while null
     * or "" makes parseInt throw NumberFormatException.
     */
    private String hot;//热评数量
    private String title;
    private String uid;//用户Uid
    private String cover;//封面
    private String mention;
    private String username;//用户名称
    private String user_pic;//用户头像
    private String readCount;//阅读、浏览数量
    private String type;//游记类型
    private String private_data;
    private String commentCount;//评论数量
    private String category_title;//游记显示类型
    private String attach;//照片
    private String recommendCount;//推荐数量
    /**
     * private is a reserved word in Java, so no field can carry that name itself. _private and
     * private_data are two separate fields with separate accessors, and setting one leaves the
     * other as it was.
     */
    private String _private;
    private String tags;//标签
    private String canableComment;
    private String category;
    /**
     * cTime, mTime and rTime are stored as unparsed text, so ordering entries by them compares
     * strings character by character. "9" sorts after "10" unless both values have the same length
     * and format.
     */
    private String cTime;
    private String mTime;
    private String rTime;

    public String getAttach() {
        return attach;
    }

    public String getCanableComment() {
        return canableComment;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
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

    public String getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getMention() {
        return mention;
    }

    public String getName() {
        return name;
    }

    public String getPrivate_data() {
        return private_data;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getRecommendCount() {
        return recommendCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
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

    public String get_private() {
        return _private;
    }

    /**
     * The getter keeps a lower-case c after get, so java.beans introspection reports the property
     * as cTime. A getter named getCTime would be reported as CTime instead. The same holds for
     * getmTime and getrTime, and get_private yields a property named _private.
     */
    public String getcTime() {
        return cTime;
    }

    public String getmTime() {
        return mTime;
    }

    public String getrTime() {
        return rTime;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCanableComment(String canableComment) {
        this.canableComment = canableComment;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivate_data(String private_data) {
        this.private_data = private_data;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setRecommendCount(String recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void set_private(String _private) {
        this._private = _private;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public void setrTime(String rTime) {
        this.rTime = rTime;
    }
}
