/*
 * Holds one weather report as nineteen String fields, filled one by one through setters after the
 * implicit empty constructor. No field is parsed, defaulted or checked. Readings, dates and codes
 * all stay in the textual form they were set with, and each starts out null.
 */
package com.dalvevan.springcity.model;

public class Weather {

    /**
     * Kept as text, so callers must compare it with equals, not ==, against whatever value marks
     * success.
     */
    private String status;
    private String id;
    /**
     * Alongside id, the record keeps two further city identifiers and a city name; this class does
     * not tie any of them to the others.
     */
    private String city_id;
    private String city_refid;
    private String city;
    private String weather;
    private String wicon;
    private String icon;
    /**
     * temp_hc and temp_lc are separate Strings; this class neither parses them nor enforces any
     * ordering between them.
     */
    private String temp_hc;
    private String temp_lc;
    /**
     * wdate and last_update are free text with no date type, so their format depends entirely on
     * what the setter received.
     */
    private String wdate;
    private String last_update;
    private String wind;
    private String fx;
    private String fl;
    private String humidity;
    private String uv;
    private String hot;
    private String suggest;

    public String getCity() {
        return city;
    }

    /**
     * Accessors keep the underscores of the field names, so property names derived from getCity_id
     * and similar methods match the fields exactly.
     */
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

    public String getLast_update() {
        return last_update;
    }

    public String getStatus() {
        return status;
    }

    public String getSuggest() {
        return suggest;
    }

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
