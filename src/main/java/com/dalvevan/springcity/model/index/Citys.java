package com.dalvevan.springcity.model.index;

/** 热门城市: cid 城市id, cname 城市名 */
public class Citys {
	/**
	 * Both are strings, including the numeric city id.
	 */
	private String cid;
	private String cname;

	public String getCid() {
		return cid;
	}
	public String getCname() {
		return cname;
	}
}
