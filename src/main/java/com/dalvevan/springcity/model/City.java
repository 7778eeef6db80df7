/*
 * Holds one city record in eight String fields. They can be filled by the all-argument
 * constructor, or by the empty constructor and then one setter at a time. Nothing is validated or
 * converted, so any field may be null, and codes, levels and consumption grades stay as text.
 */
package com.dalvevan.springcity.model;

public class City {
    private String cityId;
    private String cityName;
    private String cityCode;
    // 上级城市
    private String sCity;
    // 上级城市代码
    private String scityCode;
    // 省外的 代替 sCity 的  属性
    private String dCity;
    // 城市级别
    private String cLevel;
    // 城市消费等级
    private String pConsume;

    /**
     * Leaves every field null until setters are called.
     */
    public City() {
    }

    /**
     * Arguments map to fields strictly by position and all eight are Strings, so swapping two,
     * such as cityCode and scityCode, still compiles without complaint.
     */
    public City(String cityId, String cityName, String cityCode, String sCity,
                String scityCode, String dCity, String cLevel, String pConsume) {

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

    /**
     * Accessor names like getcLevel keep the field's lowercase first letter, so renaming them
     * changes the property name derived from the accessor.
     */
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
        // Fields are printed in alphabetical order of their names rather than in declaration
        // order, and null values appear as the text null.
        return "City [cLevel=" + cLevel + ", cityCode=" + cityCode + ", cityId=" + cityId + ", cityName=" + cityName + ", dCity=" + dCity
                + ", pConsume=" + pConsume + ", sCity=" + sCity + ", scityCode=" + scityCode + "]";
    }

}
