/*
 * Holds the full set of string values for one detail record and is the data carried by
 * Scenery_detail. It implements Serializable with an explicit ID, and all 22 fields are Strings,
 * so instances go through Java serialization without custom code.
 */
package com.dalvevan.springcity.model.jingdian;

import java.io.Serializable;

/**
 * 
 * 　@目的: 景点详情的Model
 */
public class JingDianInfo implements Serializable {
	/**
	 * Declared explicitly so the stream ID stays the same when fields are added; changing this
	 * value makes earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null and stays null until its setter runs; no getter supplies a default.
	 */
	private String address;
	private String bus;
	private String city;
	private String city_id;
	private String def_pic;
	private String id;
	/**
	 * ids is a separate field from id, and setting one never changes the other.
	 */
	private String ids;
	private String memo;
	private String open_time;
	private String price;
	/**
	 * price and price_text are independent; nothing derives one from the other or checks that
	 * price is numeric.
	 */
	private String price_text;
	private String province;
	/**
	 * Each name and its _id field, such as province and province_id, is set separately, so nothing
	 * keeps the pair consistent.
	 */
	private String province_id;
	private String rank;
	private String refid;
	private String s_name;
	private String s_type;
	private String shop_code;
	/**
	 * shop_code and shop_id are likewise independent strings.
	 */
	private String shop_id;
	/**
	 * status accepts any string; no set of allowed values is checked.
	 */
	private String status;
	private String tpoint;
	private String website;

	public String getAddress() {
		return address;
	}

	public String getBus() {
		return bus;
	}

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

	public String getIds() {
		return ids;
	}

	public String getMemo() {
		return memo;
	}

	public String getOpen_time() {
		return open_time;
	}

	public String getPrice() {
		return price;
	}

	public String getPrice_text() {
		return price_text;
	}

	public String getProvince() {
		return province;
	}

	public String getProvince_id() {
		return province_id;
	}

	public String getRank() {
		return rank;
	}

	public String getRefid() {
		return refid;
	}

	public String getS_name() {
		return s_name;
	}

	public String getS_type() {
		return s_type;
	}

	public String getShop_code() {
		return shop_code;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getStatus() {
		return status;
	}

	public String getTpoint() {
		return tpoint;
	}

	public String getWebsite() {
		return website;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBus(String bus) {
		this.bus = bus;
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

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPrice_text(String price_text) {
		this.price_text = price_text;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setRefid(String refid) {
		this.refid = refid;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public void setS_type(String s_type) {
		this.s_type = s_type;
	}

	public void setShop_code(String shop_code) {
		this.shop_code = shop_code;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTpoint(String tpoint) {
		this.tpoint = tpoint;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

}
