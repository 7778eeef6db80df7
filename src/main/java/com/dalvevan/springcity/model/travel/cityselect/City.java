/*
 * Holds eight String fields for one city. They are filled either all at once by the eight-argument
 * constructor or one by one through setters, and toString renders all eight on one line.
 */
package com.dalvevan.springcity.model.travel.cityselect;

public class City {

	private String cityId;
	private String cityName;
	private String cityCode;
	private String sCity;
	private String scityCode;
	private String dCity;
	private String cLevel;
	private String pConsume;
	
	/**
	 * Leaves every field null; the setters fill the fields afterwards.
	 */
	public City(){
		
	}
	
	/**
	 * All eight arguments are Strings passed by position, so the compiler cannot catch two swapped
	 * values. The order is cityId, cityName, cityCode, sCity, scityCode, dCity, cLevel, pConsume.
	 */
	public City(String cityId, String cityName, String cityCode, String sCity,
			String scityCode, String dCity, String cLevel, String pConsume) {
		super();
		this.cityId = cityId;
		this.cityName = cityName;
		this.cityCode = cityCode;
		this.sCity = sCity;
		this.scityCode = scityCode;
		this.dCity = dCity;
		this.cLevel = cLevel;
		this.pConsume = pConsume;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getScityCode() {
		return scityCode;
	}

	public String getcLevel() {
		return cLevel;
	}

	public String getdCity() {
		return dCity;
	}

	public String getpConsume() {
		return pConsume;
	}

	public String getsCity() {
		return sCity;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setScityCode(String scityCode) {
		this.scityCode = scityCode;
	}

	public void setcLevel(String cLevel) {
		this.cLevel = cLevel;
	}

	public void setdCity(String dCity) {
		this.dCity = dCity;
	}

	public void setpConsume(String pConsume) {
		this.pConsume = pConsume;
	}

	public void setsCity(String sCity) {
		this.sCity = sCity;
	}

	@Override
	public String toString() {
		// Fields print in a different order from the constructor's, and null fields print as null.
		// For example, new City("1","A","c","s","sc","d","l","p") prints City [cLevel=l,
		// cityCode=c, cityId=1, cityName=A, dCity=d, pConsume=p, sCity=s, scityCode=sc].
		return "City [cLevel=" + cLevel + ", cityCode=" + cityCode
				+ ", cityId=" + cityId + ", cityName=" + cityName + ", dCity="
				+ dCity + ", pConsume=" + pConsume + ", sCity=" + sCity
				+ ", scityCode=" + scityCode + "]";
	}
	
	
}
