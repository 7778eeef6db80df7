/*
 * Mutable city entry with city_id and name; both setters let callers build entries by hand.
 */
package com.dalvevan.springcity.model.index;

/** 省份下的城市: name 不带"市" */
public class PData {
	private String city_id;
	private String name;

	public String getCity_id() {
		return city_id;
	}
	public String getName() {
		return name;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public void setName(String name) {
		this.name = name;
	}
}
