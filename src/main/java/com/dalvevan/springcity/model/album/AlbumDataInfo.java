/*
 * Describes one photo entry with twenty-one String fields set through setters. It is Serializable,
 * so an instance can be written whole through Java object streams. Coded values such as
 * destination type and privacy, as well as counters and timestamps, are plain text, so callers
 * parse them or compare them as strings.
 */
package com.dalvevan.springcity.model.album;

import java.io.Serializable;

public class AlbumDataInfo implements Serializable {
	/**
	 * Fixed so that previously serialized instances still load after compatible edits; changing it
	 * makes reading old data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2022869090403032283L;

	/**
	 * 1: 城市照片
	 * 2: 景点照片
	 */
	private String dest_type;

	private String d_city_id;
	private String dest_name;
	private String dest_id;
	/**
	 * 照片ID
	 */
	private String id;
	/**
	 * 图集 ID
	 */
	private String albumId;
	/**
	 * 图片访问地址
	 */
	private String savepath;
	/**
	 * 评论次数
	 */
	private String commentCount;
	/**
	 * 上传时间
	 */
	private String cTime;
	/**
	 * 最后修改时间
	 */
	private String mTime;
	private String isDel;
	private String size;
	/**
	 * 图片显示顺序
	 */
	private String order;
	private String info;
	private String status;
	private String attachId;
	private String userId;
	/**
	 * 1: 官方照片
	 * 2: 我的照片
	 * 3: 团队相册
	 */
	private String privacy;

	/**
	 * 图片阅读次数
	 */
	private String readCount;

	private String tags;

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

	/**
	 * Returns the code as text, so a check for city photos is "1".equals(getDest_type()) rather
	 * than a numeric or == comparison.
	 */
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

	/**
	 * name is declared at the end of the class, but methods may use a field declared later, so its
	 * position has no effect.
	 */
	public String getName() {
		return name;
	}

	/**
	 * order is text, so sorting photos by it directly is lexical and puts "10" before "2"; parse
	 * it to an int to get display order.
	 */
	public String getOrder() {
		return order;
	}

	/**
	 * Uses the same textual coding as dest_type: the values 1 to 3 arrive as Strings and must be
	 * compared with equals.
	 */
	public String getPrivacy() {
		return privacy;
	}

	/**
	 * Counts such as readCount and commentCount are not numbers here; incrementing one means
	 * parsing, adding and writing back a new String.
	 */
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

	public String getUserId() {
		return userId;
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

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setcTime(String cTime) {
		this.cTime = cTime;
	}

	public void setmTime(String mTime) {
		this.mTime = mTime;
	}

	/**
	 * 图片名称
	 */
	private String name;
}
