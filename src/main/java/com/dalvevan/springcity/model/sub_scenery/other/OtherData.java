/*
 * Holds four String fields of one record, read and written through plain accessors with no parsing
 * or checks, so every field is null until it is set. Other holds a list of these records.
 */
package com.dalvevan.springcity.model.sub_scenery.other;

public class OtherData {

	private String best_season;
	
	private String best_travel;
	
	private String s_id;
	
	private String weather;

	public String getBest_season() {
		return best_season;
	}

	public String getBest_travel() {
		return best_travel;
	}

	public String getS_id() {
		return s_id;
	}

	public String getWeather() {
		return weather;
	}

	public void setBest_season(String best_season) {
		this.best_season = best_season;
	}

	public void setBest_travel(String best_travel) {
		this.best_travel = best_travel;
	}

	public void setS_id(String s_id) {
		this.s_id = s_id;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}
	
	
}
