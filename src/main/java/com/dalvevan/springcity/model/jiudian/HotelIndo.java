/*
 * Holds sixteen string values for one hotel record and is the hotelindo part of JiuDianOne. Unlike
 * JingDianInfo, it does not implement Serializable, so it cannot go through Java serialization as
 * it stands.
 */
package com.dalvevan.springcity.model.jiudian;

/**
 *@function：酒店详情内容
 */
public class HotelIndo {

	/**
	 * All fields start null until set, and no getter substitutes a default for a missing value.
	 */
	private String address;
	private String def_pic;
	private String ename;
	private String hotel_name;
	private String hservice;
	private String meal;
	private String memo;
	/**
	 * num_room, price and rank are strings, so counts and amounts are not parsed or range-checked
	 * here.
	 */
	private String num_room;
	private String opening;
	private String price;
	private String rank;
	private String relaxe;
	/**
	 * shop_code and shop_id are set separately and nothing keeps them consistent.
	 */
	private String shop_code;
	private String shop_id;
	/**
	 * tel is a single string, unlike the tels array in SecondData, so several numbers would share
	 * one value.
	 */
	private String tel;
	private String tpoint;

	public String getAddress() {
		return address;
	}

	public String getDef_pic() {
		return def_pic;
	}

	public String getEname() {
		return ename;
	}

	public String getHotel_name() {
		return hotel_name;
	}

	public String getHservice() {
		return hservice;
	}

	public String getMeal() {
		return meal;
	}

	public String getMemo() {
		return memo;
	}

	public String getNum_room() {
		return num_room;
	}

	public String getOpening() {
		return opening;
	}

	public String getPrice() {
		return price;
	}

	public String getRank() {
		return rank;
	}

	public String getRelaxe() {
		return relaxe;
	}

	public String getShop_code() {
		return shop_code;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getTel() {
		return tel;
	}

	public String getTpoint() {
		return tpoint;
	}

	/**
	 * Each setter stores its argument as given, so a null or empty value overwrites whatever was
	 * set before.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setDef_pic(String def_pic) {
		this.def_pic = def_pic;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public void setHotel_name(String hotel_name) {
		this.hotel_name = hotel_name;
	}

	public void setHservice(String hservice) {
		this.hservice = hservice;
	}

	public void setMeal(String meal) {
		this.meal = meal;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setNum_room(String num_room) {
		this.num_room = num_room;
	}

	public void setOpening(String opening) {
		this.opening = opening;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setRelaxe(String relaxe) {
		this.relaxe = relaxe;
	}

	public void setShop_code(String shop_code) {
		this.shop_code = shop_code;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTpoint(String tpoint) {
		this.tpoint = tpoint;
	}

}
