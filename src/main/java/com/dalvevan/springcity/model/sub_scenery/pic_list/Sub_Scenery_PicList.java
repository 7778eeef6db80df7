/*
 * Pairs one imgserver String with a list of Pic entries named dataInfo. Both are null until set,
 * and setDataInfo stores the list reference it is given.
 */
package com.dalvevan.springcity.model.sub_scenery.pic_list;

import java.util.List;

public class Sub_Scenery_PicList {
	private String imgserver;
	private List<Pic> dataInfo;
	public List<Pic> getDataInfo() {
		return dataInfo;
	}
	public String getImgserver() {
		return imgserver;
	}
	public void setDataInfo(List<Pic> dataInfo) {
		this.dataInfo = dataInfo;
	}
	public void setImgserver(String imgserver) {
		this.imgserver = imgserver;
	}
	
}
