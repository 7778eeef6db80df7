/*
 * Holds one record as fourteen String fields, seven declared at the top and seven at the bottom,
 * each with a plain getter and setter and no other logic.
 */
package com.dalvevan.springcity.model.dest;

public class DestInfo {

	private String id, name;
	/**
	 * lat and lng are kept as text. Converting them with Double.parseDouble throws on null or
	 * malformed input, so callers must handle unset values.
	 */
	private String lat, lng;
	private String province,tag,def_pic;

	public String getCprice() {
		return cprice;
	}

	public String getDays() {
		return days;
	}

	public String getDef_pic() {
		return def_pic;
	}

	public String getFprice() {
		return fprice;
	}

	public String getHprice() {
		return hprice;
	}

	public String getId() {
		return id;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public String getName() {
		return name;
	}

	public String getProvince() {
		return province;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * cprice, fprice, hprice and total_budget are text too, so sums or comparisons need parsing
	 * first. String comparison would place "900" after "1200".
	 */
	public String getTotal_budget() {
		return total_budget;
	}

	public String getTpoint() {
		return tpoint;
	}

	public String getTravtype() {
		return travtype;
	}

	public void setCprice(String cprice) {
		this.cprice = cprice;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public void setDef_pic(String def_pic) {
		this.def_pic = def_pic;
	}

	public void setFprice(String fprice) {
		this.fprice = fprice;
	}

	public void setHprice(String hprice) {
		this.hprice = hprice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTotal_budget(String total_budget) {
		this.total_budget = total_budget;
	}

	public void setTpoint(String tpoint) {
		this.tpoint = tpoint;
	}

	public void setTravtype(String travtype) {
		this.travtype = travtype;
	}

	/**
	 * These fields are declared after the accessors that use them, which Java allows, so moving
	 * these lines would not change behavior.
	 */
	private String cprice, fprice, hprice, total_budget, tpoint, days, travtype;




	
}
