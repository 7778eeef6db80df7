/*
 * Holds one record as nineteen String fields in a single declaration, each with a plain getter and
 * setter. Nothing is parsed or validated, and unset fields read back as null.
 */
package com.dalvevan.springcity.model.dest;

public class WeatherInfo {

	/**
	 * wicon and icon, and city_id and city_refid, are independent fields with their own setters,
	 * and nothing keeps either pair in step.
	 */
	private String id, city, city_id, temp_hc, temp_lc, wind, fl, fx, weather,
			wdate, wicon, icon, hot, last_update, city_refid, suggest, status,
			humidity, uv;

	public String getCity() {
		return city;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCity_refid() {
		return city_refid;
	}

	public String getFl() {
		return fl;
	}

	public String getFx() {
		return fx;
	}

	public String getHot() {
		return hot;
	}

	public String getHumidity() {
		return humidity;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returned exactly as stored. No date format is assumed or checked here, so any parsing or
	 * staleness check is left to the caller.
	 */
	public String getLast_update() {
		return last_update;
	}

	public String getStatus() {
		return status;
	}

	public String getSuggest() {
		return suggest;
	}

	/**
	 * temp_hc and temp_lc are text, and compareTo places "9" after "30". Parse both before
	 * checking which is larger, and guard against null before parsing.
	 */
	public String getTemp_hc() {
		return temp_hc;
	}

	public String getTemp_lc() {
		return temp_lc;
	}

	public String getUv() {
		return uv;
	}

	public String getWdate() {
		return wdate;
	}

	public String getWeather() {
		return weather;
	}

	public String getWicon() {
		return wicon;
	}

	public String getWind() {
		return wind;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCity_refid(String city_refid) {
		this.city_refid = city_refid;
	}

	public void setFl(String fl) {
		this.fl = fl;
	}

	public void setFx(String fx) {
		this.fx = fx;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLast_update(String last_update) {
		this.last_update = last_update;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuggest(String suggest) {
		this.suggest = suggest;
	}

	public void setTemp_hc(String temp_hc) {
		this.temp_hc = temp_hc;
	}

	public void setTemp_lc(String temp_lc) {
		this.temp_lc = temp_lc;
	}

	public void setUv(String uv) {
		this.uv = uv;
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public void setWicon(String wicon) {
		this.wicon = wicon;
	}

	public void setWind(String wind) {
		this.wind = wind;
	}

}
