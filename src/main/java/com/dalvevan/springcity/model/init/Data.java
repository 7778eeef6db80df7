/*
 * Holds a string, a string array and a shop_code string for one record, stored as given with no
 * checks.
 */
package com.dalvevan.springcity.model.init;

/**
 * 
 * 　@目的: 客户联系方式的第一个索引类
 */
public class Data {
	private String data;
	/**
	 * getInfo returns the stored array itself, so changing its elements changes this object.
	 */
	private String[] info;
	private String shop_code;

	public String getData() {
		return data;
	}

	public String[] getInfo() {
		return info;
	}

	public String getShop_code() {
		return shop_code;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setInfo(String[] info) {
		this.info = info;
	}

	public void setShop_code(String shop_code) {
		this.shop_code = shop_code;
	}

}
