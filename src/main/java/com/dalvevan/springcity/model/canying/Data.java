/*
 * One read-only listing row with picture, name, price, address, tpoint and id; the free and shop
 * Data rows reuse it.
 */
package com.dalvevan.springcity.model.canying;

/** 餐饮列表的一行 */
public class Data {
	private String def_pic, name, price, address, tpoint, id;

	public String getDef_pic() {
		return def_pic;
	}
	public String getName() {
		return name;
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
