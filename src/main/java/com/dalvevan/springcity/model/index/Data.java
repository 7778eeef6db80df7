/*
 * Holds five string values for one entry and is the element type of the list in HotSceneryModel,
 * each read and written through a plain getter and setter.
 */
package com.dalvevan.springcity.model.index;

/**
 * 
 * 　@目的: 猜你喜欢的里面的景点Data
 */
public class Data {
	/**
	 * All five fields start null and stay null until their setters run, since no constructor or
	 * getter supplies a default.
	 */
	private String city;
	private String city_id;
	private String def_pic;
	private String id;
	private String s_name;

	public String getCity() {
		return city;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getDef_pic() {
		return def_pic;
	}

	public String getId() {
		return id;
	}

	public String getS_name() {
		return s_name;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setDef_pic(String def_pic) {
		this.def_pic = def_pic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

}
