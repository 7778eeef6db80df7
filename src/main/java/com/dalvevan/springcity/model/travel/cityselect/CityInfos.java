/*
 * One row of the city chooser. Only name and pinyin can be read back; id and scenic-spot count are
 * write-only here. Section headers reuse this type with a one-letter or hot-city name, as
 * CityListUtils checks.
 */
package com.dalvevan.springcity.model.travel.cityselect;

/** 城市选择列表的一项(city2.txt) */
public class CityInfos {
	private String cityId;
	private String cityName;
	private String cityPinyin;
	private String toalScenicSpot;

	public String getCityName() {
		return cityName;
	}
	public String getCityPinyin() {
		return cityPinyin;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setCityPinyin(String cityPinyin) {
		this.cityPinyin = cityPinyin;
	}
	public void setToalScenicSpot(String toalScenicSpot) {
		this.toalScenicSpot = toalScenicSpot;
	}
}
