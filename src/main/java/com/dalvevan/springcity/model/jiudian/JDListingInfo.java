/*
 * One hotel listing row, read-only and Serializable, so it can be put in an Intent or Bundle.
 */
package com.dalvevan.springcity.model.jiudian;

import java.io.Serializable;

/** 酒店列表的一行 */
public class JDListingInfo implements Serializable {
	/**
	 * Fixed at 1L; changing it makes previously serialized rows fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String def_pic, hotel_name, price, address, tpoint, id;

	public String getDef_pic() {
		return def_pic;
	}
	public String getHotel_name() {
		return hotel_name;
	}
	public String getPrice() {
		return price;
	}
	public String getAddress() {
		return address;
	}
	public String getTpoint() {
		return tpoint;
	}
	public String getId() {
		return id;
	}
}
