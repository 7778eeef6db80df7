/*
 * Defines the website's base addresses, query-parameter name prefixes and page addresses, each
 * page address being a base joined with a path at class initialization. Most page addresses end in
 * "?" or in a parameter such as "cid=", so a caller completes a request by appending values, for
 * example sightListUrl + cidParam + id + "&" + pageParam + n. Fields are mutable statics, but
 * derived values are copied when the class initializes, so later changes to siteUrl or apiBaseUrl
 * do not reach them.
 */
package com.dalvevan.springcity.config;

/**
 * Base URLs, query parameter prefixes and page URLs of the website.
 */
public final class UrlConfig {
    public static String siteUrl = "http://www.citytravel.example/";
    public static String apiBaseUrl = "http://t.citytravel.example/";
    public static String shopUrl = "http://shopmgr.citytravel.example/index.php?uf=pub&um=app";
    public static String apkDownloadUrl = "http://app.citytravel.example/upload/apk/shiyijie.apk";
    /**
     * A copy of siteUrl taken at initialization; every page URL below that starts from rootUrl
     * uses this copy.
     */
    public static String rootUrl = siteUrl;
    /**
     * The parameter fields hold only a name and "=", so callers must add each value and join
     * parameters with "&" themselves.
     */
    public static String cidParam = "cid=";
    public static String publicUrl = siteUrl + "/public/";
    public static String oidParam = "oid=";
    public static String uidParam = "uid=";
    public static String unameParam = "uname=";
    public static String levelParam = "level=";
    public static String comParam = "com=";
    public static String cnameParam = "cname=";
    public static String idParam = "id=";
    public static String typeParam = "type=";
    public static String pageParam = "page=";
    public static String psizeParam = "psize=";
    public static String statusParam = "status=";
    public static String sightSubListUrl = rootUrl + "sight/sight_sub_p.html?";
    public static String sightSubInfoUrl = rootUrl + "sight/sight_sub_info_p.html?";
    public static String sightSubImageUrl = rootUrl + "sight/sight_sub_image_p.html?";
    public static String sightInfoUrl = rootUrl + "sight/sight_info_p.html?";
    /**
     * Ends in "cid=", so only the id needs appending: weatherByCidUrl + "42" ends in
     * "getweather.html?cid=42".
     */
    public static String weatherByCidUrl = rootUrl + "public/getweather.html?cid=";
    public static String sightListUrl = rootUrl + "sight/list_p.html?";
    public static String sightDetailUrl = rootUrl + "sight/sight_p.html?";
    public static String sightCommentUrl = rootUrl + "sight/comment.html?";
    public static String diningCommentUrl = rootUrl + "dinning/comment.html?";
    public static String cityCommentUrl = rootUrl + "city/comment.html?";
    public static String mallsCommentUrl = rootUrl + "malls/comment.html?";
    public static String hotelCommentUrl = rootUrl + "hotel/comment.html?";
    public static String relaxCommentUrl = rootUrl + "relax/comment.html?";
    public static String diningListUrl = rootUrl + "dining/list_p.html?";
    public static String sightDiningUrl = rootUrl + "sight/sight_dining_p.html?";
    public static String diningInfoUrl = rootUrl + "dining/info_p.html?";
    public static String publicCommentUrl = publicUrl + "comment_p.html?";
    public static String cityInfoUrl = rootUrl + "city/info_p.html?";
    public static String mallsListUrl = rootUrl + "malls/list_p.html?";
    public static String sightMallsUrl = rootUrl + "sight/sight_malls_p.html?";
    public static String mallsInfoUrl = rootUrl + "malls/info_p.html?";
    /**
     * Login and register build on apiBaseUrl rather than rootUrl, so they address the API host
     * instead of the site host.
     */
    public static String loginUrl = apiBaseUrl + "/index.php?app=home&mod=Public&act=login_p";
    public static String relaxListUrl = rootUrl + "relax/list_p.html?";
    public static String sightBarUrl = rootUrl + "sight/sight_bar_p.html?";
    public static String relaxInfoUrl = rootUrl + "relax/info_p.html?";
    public static String photoListUrl = rootUrl + "photo/list_p.html?";
    public static String hotelListUrl = rootUrl + "hotel/list_p.html?";
    public static String sightHotelUrl = rootUrl + "sight/sight_hotel_p.html?";
    public static String hotelInfoUrl = rootUrl + "hotel/info_p.html?";
    public static String suggestUrl = rootUrl + "public/sugestall_p.html?";
    public static String cityListUrl = rootUrl + "city/citylist.html?";
    public static String registerUrl = apiBaseUrl + "/index.php?app=home&mod=Public&act=register_p";
    /**
     * Concatenates the same parts as photoListUrl, so both hold equal strings.
     */
    public static String photoListPageUrl = rootUrl + "photo/list_p.html?";
    public static String weatherUrl = rootUrl + "public/getweather.html?";
    public static String destIndexUrl = rootUrl + "dest/index_p.html?";
    /**
     * Ends in "scity=", so the caller appends the city value directly.
     */
    public static String destIndexWithCityUrl = siteUrl + "dest/index_p.html?scity=";
    public static String weatherByCidFullUrl = siteUrl + "public/getweather.html?cid=";
    public static String cityInfoFullUrl = siteUrl + "city/info_p.html?";
    public static String suggestFullUrl = siteUrl + "public/sugestall_p.html?";
    /**
     * Not derived from siteUrl, so changing siteUrl leaves image addresses untouched.
     */
    public static String imageBaseUrl = "http://imgcity.citytravel.example//default/";
}
