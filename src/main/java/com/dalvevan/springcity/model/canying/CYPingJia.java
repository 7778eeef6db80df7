/*
 * Wraps a list of CYPJData records, with page and total kept as text. The list is stored and
 * returned as the same reference, so every holder of it sees the same changes.
 */
package com.dalvevan.springcity.model.canying;

import com.dalvevan.springcity.model.ModelBase;

import java.util.List;

public class CYPingJia implements ModelBase{
	private String page,total;
	private List<CYPJData>data;
	public List<CYPJData> getData() {
		return data;
	}
	public String getPage() {
		return page;
	}
	public String getTotal() {
		return total;
	}
	public void setData(List<CYPJData> data) {
		this.data = data;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	
}
