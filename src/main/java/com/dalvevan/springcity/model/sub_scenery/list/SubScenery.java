/*
 * Holds one page of Sub_Scenery_Data items together with a total, a page number and a single
 * imgserver String for the whole page. It implements ResponseData.
 */
package com.dalvevan.springcity.model.sub_scenery.list;

import com.dalvevan.springcity.activity.more.ResponseData;

import java.util.List;

public class SubScenery implements ResponseData
{
	/**
	 * 子景观总数
	 */
	private String total;
	/**
	 * 当前页码
	 */
	private String page;
	
	private String imgserver;
	/**子景观数据*/
	private List<Sub_Scenery_Data> data;
	
	
	public List<Sub_Scenery_Data> getData() {
		return data;
	}
	public String getImgserver() {
		return imgserver;
	}
	public String getPage() {
		return page;
	}
	/**
	 * The total is returned as text, so a caller that compares it with data.size() must parse it
	 * first and handle null.
	 */
	public String getTotal() {
		return total;
	}
	public void setData(List<Sub_Scenery_Data> data) {
		this.data = data;
	}
	public void setImgserver(String imgserver) {
		this.imgserver = imgserver;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	
	
}
