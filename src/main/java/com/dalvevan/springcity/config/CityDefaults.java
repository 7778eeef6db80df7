/*
 * Holds fallback province, category, city, city code and coordinates as strings, plus a hot-city
 * page URL built from UrlConfig.siteUrl when this class initializes.
 */
package com.dalvevan.springcity.config;

/**
 * Default city and location values.
 */
public final class CityDefaults {
    public static boolean cityDataEnabled = true;
    public static String hotCityUrl = UrlConfig.siteUrl + "public/hotcity_p.html";
    public static String defaultProvince = "广东";
    public static String defaultCategory = "全国旅游";
    public static String defaultCity = "深圳市";
    public static String defaultCityCode = "191";
    public static String defaultLatitude = "22.549823";
    public static String defaultLongitude = "114.069671";
    /**
     * Built once by joining defaultProvince, a fixed character and defaultCity.
     */
    public static String defaultLocationName = defaultProvince + "省" + defaultCity;
}
