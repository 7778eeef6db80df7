/*
 * Holds one record of seven String fields, the same set that Sub_Scenery_Data carries, each with a
 * plain getter and setter. Nothing is checked or defaulted, so every field stays null until its
 * setter runs, and a setter keeps whatever reference it gets, null included.
 */
package com.dalvevan.springcity.model.sub_scenery.detail;

public class SubSceneryDetails {

	private String s_name;
	private String sub_name;
	private String id;
	private String ref_id;
	private String memo;
	private String def_pic;
	private String s_id;
	
	public String getDef_pic() {
		return def_pic;
	}
	public String getId() {
		return id;
	}
	public String getMemo() {
		return memo;
	}

	public String getRef_id() {
		return ref_id;
	}
	public String getS_id() {
		return s_id;
	}

	public String getS_name() {
		return s_name;
	}

	public String getSub_name() {
		return sub_name;
	}

	public void setDef_pic(String def_pic) {
		this.def_pic = def_pic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setRef_id(String ref_id) {
		this.ref_id = ref_id;
	}

	public void setS_id(String s_id) {
		this.s_id = s_id;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public void setSub_name(String sub_name) {
		this.sub_name = sub_name;
	}
	
	
}
