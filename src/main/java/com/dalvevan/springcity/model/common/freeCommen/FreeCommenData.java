/*
 * Holds one record as nine String fields with plain getters and setters. It mirrors CYPJData but
 * uses camelCase names and has barId where that class has dining_id.
 */
package com.dalvevan.springcity.model.common.freeCommen;

public class FreeCommenData {
	
	/**
	 * The names differ (cityId versus city_id, userName versus uname), so the two classes are not
	 * interchangeable under name-based mapping. Fields left unset read back as null.
	 */
	private String id, cityId, mcomment, mpoint, addTime,memberId, userName,imgpath,barId;

	public String getAddTime() {
		return addTime;
	}

	public String getBarId() {
		return barId;
	}

	public String getCityId() {
		return cityId;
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

	public String getMemberId() {
		return memberId;
	}

	public String getMpoint() {
		return mpoint;
	}

	public String getUserName() {
		return userName;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setBarId(String barId) {
		this.barId = barId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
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

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMpoint(String mpoint) {
		this.mpoint = mpoint;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	

}
