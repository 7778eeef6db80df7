/*
 * Holds six string values for one room and is the element type of the roominfo list in JiuDianOne.
 */
package com.dalvevan.springcity.model.jiudian;

/**
 * 
 * 　@目的: 酒店房间信息
 */
public class RoomInfo {
	private String bed_typename;
	/**
	 * breakf and net are plain strings, so any value is accepted as given.
	 */
	private String breakf;
	private String net;
	/**
	 * price is a string; no numeric parsing or range check happens here.
	 */
	private String price;
	/**
	 * room_type and type_name are stored separately and nothing links one to the other.
	 */
	private String room_type;
	private String type_name;

	public String getBed_typename() {
		return bed_typename;
	}

	public String getBreakf() {
		return breakf;
	}

	public String getNet() {
		return net;
	}

	public String getPrice() {
		return price;
	}

	public String getRoom_type() {
		return room_type;
	}

	public String getType_name() {
		return type_name;
	}

	public void setBed_typename(String bed_typename) {
		this.bed_typename = bed_typename;
	}

	public void setBreakf(String breakf) {
		this.breakf = breakf;
	}

	public void setNet(String net) {
		this.net = net;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRoom_type(String room_type) {
		this.room_type = room_type;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

}
