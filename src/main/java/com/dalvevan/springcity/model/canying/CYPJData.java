/*
 * Holds one record as nine String fields, each with a plain getter and setter. Nothing is parsed,
 * checked or defaulted, so a field stays null until its setter runs, and values come back exactly
 * as they were set.
 */
package com.dalvevan.springcity.model.canying;

public class CYPJData {

	private String id; 
	/**
	 * The accessor names repeat the underscores (getCity_id, getAdd_time), so any mapping by field
	 * or bean-property name expects keys like city_id. Renaming either the field or its accessor
	 * changes that key.
	 */
	private String city_id;
	private String mcomment;
	private String mpoint;
	private String add_time;
	private String member_id;
	private String uname;
	private String imgpath;
	private String dining_id;


	public String getAdd_time() {
		return add_time;
	}
	public String getCity_id() {
		return city_id;
	}
	public String getDining_id() {
		return dining_id;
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
	public String getUname() {
		return uname;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public void setDining_id(String dining_id) {
		this.dining_id = dining_id;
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
	public void setUname(String uname) {
		this.uname = uname;
	}


}
