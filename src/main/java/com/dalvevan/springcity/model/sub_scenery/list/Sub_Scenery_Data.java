/*
 * Carries one item of the list that SubScenery holds: seven String fields with a getter and setter
 * each, the same fields SubSceneryDetails has. Nothing is converted or checked, so every field
 * starts as null and each setter keeps the given reference unchanged.
 */
package com.dalvevan.springcity.model.sub_scenery.list;

public class Sub_Scenery_Data {

	private String s_name;
	private String sub_name;
	private String id;
	private String ref_id;
	private String memo;
	private String def_pic;
	private String s_id;
	
	/**
	 * @return	预览图
	 */
	public String getDef_pic() {
		return def_pic;
	}
	/**
	 * @return	子景观Id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return	介绍
	 */
	public String getMemo() {
		return memo;
	}

	public String getRef_id() {
		return ref_id;
	}
	/**
	 * s_id is also a field of OtherData, and it is the only field the two types have in common.
	 */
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
