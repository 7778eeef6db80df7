/*
 * Holds one record as twenty-six String fields declared in a single statement, each with a plain
 * getter and setter and no other logic. Values are kept exactly as set, and any field left unset
 * reads back as null.
 */
package com.dalvevan.springcity.model.canying;

public class CanYinInfo {

	/**
	 * Every field here gets its String type from this one declaration, so a field added to the
	 * list needs its own accessor pair written by hand. The fields id, ids, refid and shop_id are
	 * separate values, and setting one never updates another.
	 */
	private String shop_id,city_id,shop_code,name,price,bname,bus,recomm,open_time,
	website,tel,fw,address,city,usage,def_pic,memo,hj,kw,status,dtag,id,ids,refid,special,tpoint;


	public String getAddress() {
		return address;
	}
	public String getBname() {
		return bname;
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
	public String getDtag() {
		return dtag;
	}
	public String getFw() {
		return fw;
	}
	public String getHj() {
		return hj;
	}
	public String getId() {
		return id;
	}
	public String getIds() {
		return ids;
	}
	public String getKw() {
		return kw;
	}
	public String getMemo() {
		return memo;
	}
	public String getName() {
		return name;
	}
	public String getOpen_time() {
		return open_time;
	}
	/**
	 * Price comes back as raw text, and comparing two prices with compareTo orders them as
	 * strings, so "9" sorts after "30". Parse before sorting, and expect parsing to fail on null
	 * or non-numeric text.
	 */
	public String getPrice() {
		return price;
	}
	public String getRecomm() {
		return recomm;
	}
	public String getRefid() {
		return refid;
	}
	public String getShop_code() {
		return shop_code;
	}
	public String getShop_id() {
		return shop_id;
	}
	public String getSpecial() {
		return special;
	}
	/**
	 * Status is returned unchanged, and this class enforces no set of allowed values.
	 */
	public String getStatus() {
		return status;
	}
	public String getTel() {
		return tel;
	}
	/**
	 * tpoint is text as well, so the same parse-before-compare rule applies to it.
	 */
	public String getTpoint() {
		return tpoint;
	}
	public String getUsage() {
		return usage;
	}
	public String getWebsite() {
		return website;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBname(String bname) {
		this.bname = bname;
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
	public void setDtag(String dtag) {
		this.dtag = dtag;
	}
	public void setFw(String fw) {
		this.fw = fw;
	}
	public void setHj(String hj) {
		this.hj = hj;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public void setKw(String kw) {
		this.kw = kw;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRecomm(String recomm) {
		this.recomm = recomm;
	}
	public void setRefid(String refid) {
		this.refid = refid;
	}
	public void setShop_code(String shop_code) {
		this.shop_code = shop_code;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public void setSpecial(String special) {
		this.special = special;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTpoint(String tpoint) {
		this.tpoint = tpoint;
	}
	public void setUsage(String usage) {
		this.usage = usage;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	
}
