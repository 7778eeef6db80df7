/*
 * Holds one filter choice: a fixed name and a selected flag that can be toggled with setState.
 */
package com.dalvevan.springcity.model;

/** 筛选项: 名称和是否选中 */
public class FilterModel {
	private String name;
	private boolean state;

	public FilterModel(String name, boolean state) {
		this.name = name;
		this.state = state;
	}
	public String getName() {
		return name;
	}
	public boolean isState() {
		return state;
	}
	public void setState(boolean state) {
		this.state = state;
	}
}
