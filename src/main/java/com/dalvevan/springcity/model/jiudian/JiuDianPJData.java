/*
 * Holds nine string values for one entry and is the element type of the list in JiuDianPingjia,
 * each read and written through plain accessors.
 */
package com.dalvevan.springcity.model.jiudian;

/**
 * 
 * 　@目的: 酒店评价Model的data数据
 */
public class JiuDianPJData {
	/**
	 * add_time is kept as a string, so no date parsing or format check happens here.
	 */
	private String add_time;
	/**
	 * city_id, hotel_id, id and member_id are independent strings; nothing here checks that they
	 * match any other record.
	 */
	private String city_id;
	private String hotel_id;
	private String id;
	private String imgpath;
	private String mcomment;
	private String member_id;
	/**
	 * mpoint is a string, so no numeric range is enforced here.
	 */
	private String mpoint;
	private String uname;
	public String getAdd_time() {
		return add_time;
	}
	public String getCity_id() {
		return city_id;
	}
	public String getHotel_id() {
		return hotel_id;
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
	public void setHotel_id(String hotel_id) {
		this.hotel_id = hotel_id;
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
