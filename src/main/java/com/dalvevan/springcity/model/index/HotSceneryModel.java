/*
 * Wraps a list of index Data entries with page and total values, all read and written through
 * plain accessors.
 */
package com.dalvevan.springcity.model.index;

import java.util.List;

/**
 * 
 * 　@目的: 中部轮换的热点景区Model
 */
public class HotSceneryModel {

	private List<Data> data;
	/**
	 * page and total are kept as strings, so any numeric use must parse them first.
	 */
	private String page;
	private String total;

	public List<Data> getData() {
		return data;
	}

	public String getPage() {
		return page;
	}

	public String getTotal() {
		return total;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
