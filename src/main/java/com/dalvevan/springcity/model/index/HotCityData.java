/*
 * Pairs a list of Citys with one string value; setCitys keeps the caller's list reference, so
 * later changes to that list show through getCitys.
 */
package com.dalvevan.springcity.model.index;

import java.util.List;

/**
 * 
 * 　@目的: 封装到的HotCity集合
 */
public class HotCityData {
	private List<Citys> citys;
	private String imgcity;
	public List<Citys> getCitys() {
		return citys;
	}
	public String getImgcity() {
		return imgcity;
	}
	public void setCitys(List<Citys> citys) {
		this.citys = citys;
	}
	public void setImgcity(String imgcity) {
		this.imgcity = imgcity;
	}

}
