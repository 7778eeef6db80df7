/*
 * Holds one travel entry as thirty-two String fields, each with a bare getter and setter and no
 * logic between them. A new instance has every field null, and a setter keeps whatever reference
 * it receives. Travel_List carries these records in its data list. Values such as readCount,
 * commentCount and recommendCount are stored as text, so any caller that needs a number parses it
 * itself.
 */
package com.dalvevan.springcity.model.travel;

public class Travel_data {
	private String content;
	private String status;
	private String uid;
	private String cover;
	private String traf_type;
	/**
	 * recommendCount, readCount and commentCount are counts kept as Strings. Integer.parseInt
	 * throws NumberFormatException on null or on text that is not digits, so guard the parse.
	 */
	private String recommendCount;
	private String category_title;
	private String dest_id;
	private String tags;
	private String readCount;
	/**
	 * isHot and hot are separate fields with separate accessors, so setting one never changes the
	 * other.
	 */
	private String isHot;
	private String title;
	
	private String canableComment;
	private String traf_line;
	private String dest_type;
	/**
	 * private_data and _private are distinct fields. getPrivate_data and setPrivate_data reach
	 * private_data, while get_private and set_private reach _private.
	 */
	private String private_data;
	private String dest_name;
	private String hot;
	private String category;
	private String id;
	private String type;
	private String name;
	private String mention;
	private String d_city_id;
	private String user_pic;
	private String attach;
	private String cTime;
	private String mTime;
	private String rTime;
	/**
	 * A field cannot be named plain private, because private is a Java keyword.
	 */
	private String _private;
	private String username;
	private String commentCount;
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
	public String getTraf_line() {
		return traf_line;
	}
	public String getTraf_type() {
		return traf_type;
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
	 * The accessors for cTime, mTime and rTime keep a lowercase letter right after get or set
	 * (getcTime, setcTime). This breaks the capitalised pattern of the other accessors, so any
	 * code that looks them up by name must use exactly this spelling.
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
	/**
	 * Setters do no trimming and no null checks, so passing null returns a field to the state it
	 * has in a new instance.
	 */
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
	public void setTraf_line(String traf_line) {
		this.traf_line = traf_line;
	}
	public void setTraf_type(String traf_type) {
		this.traf_type = traf_type;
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
