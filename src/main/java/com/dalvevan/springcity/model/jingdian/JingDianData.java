/*
 * Holds eight string values for one entry and is the element type of the list in JingDian. It
 * implements Serializable, and because every field is a String, instances go through Java
 * serialization without custom code.
 */
package com.dalvevan.springcity.model.jingdian;

import java.io.Serializable;

/**
 * 
 * 　@目的: 景点封装到的Data数据
 */
public class JingDianData implements Serializable {
	/**
	 * Declared explicitly so the stream ID stays the same when fields are added; changing this
	 * value makes earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String address;
	private String city;
	private String def_pic;
	private String id;
	/**
	 * price and rank are strings, so no numeric format or range is enforced here.
	 */
	private String price;
	private String rank;
	private String s_name;
	private String tpoint;

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getDef_pic() {
		return def_pic;
	}

	public String getId() {
		return id;
	}

	public String getPrice() {
		return price;
	}

	public String getRank() {
		return rank;
	}

	public String getS_name() {
		return s_name;
	}

	public String getTpoint() {
		return tpoint;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDef_pic(String def_pic) {
		this.def_pic = def_pic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public void setTpoint(String tpoint) {
		this.tpoint = tpoint;
	}

}
