/*
 * Builds the backend request addresses as static strings by joining a host, an app query prefix, a
 * module name, a controller parameter and an action parameter. Fields are mutable statics, but
 * each derived field is computed once, in declaration order, when the class initializes.
 * Reassigning a base such as apiHost afterwards therefore leaves the URLs already built unchanged.
 */
package com.dalvevan.springcity.config;

/**
 * API endpoint configuration for the backend.
 */
public final class ApiEndpoints {
    public static String apiHost = "http://t.citytravel.example";
    public static String authPassword = "YOUR_AUTH_PASSWORD";
    public static String authKey = "YOUR_AUTH_KEY";
    /**
     * Joins the two credential fields into one query fragment at initialization, so later changes
     * to authPassword or authKey do not reach authQuery.
     */
    public static String authQuery = "ucpwd=" + authPassword + "&uckey=" + authKey;
    public static String appQueryPrefix = "?app=";
    public static String modParam = "&mod=";
    public static String actParam = "&act=";
    public static String homeModule = "home";
    public static String blogModule = "blog";
    public static String photoModule = "photo";
    /**
     * Controller fields already carry the "&mod=" prefix, so an endpoint is root + module +
     * controller + actParam + action name.
     */
    public static String indexController = modParam + "Index";
    public static String publicController = modParam + "public";
    public static String commentController = modParam + "Comment";
    public static String uploadController = modParam + "Upload";
    public static String apiRootUrl = apiHost + appQueryPrefix;
    public static String appCode = "citytravel";
    public static String trainInitUrl = "http://shopmgr.citytravel.example/index.php?uf=pub&um=initTrain&" + authQuery + "&" + appQueryPrefix + "&" + appCode + "&" + authPassword + "&" + authKey;
    public static String versionUrl = "http://app.citytravel.example/upload/version/citytravel.html";
    /**
     * Example: apiRootUrl + "home" + "&mod=Comment" + "&act=getBlogComment" gives apiHost followed
     * by "?app=home&mod=Comment&act=getBlogComment".
     */
    public static String blogCommentListUrl = apiRootUrl + homeModule + commentController + actParam + "getBlogComment";
    public static String blogDetailsUrl = apiRootUrl + blogModule + indexController + actParam + "getBlogDetails";
    public static String blogDetailsUrlAlt = apiRootUrl + blogModule + indexController + actParam + "getBlogDetails";
    public static String blogsByDestUrl = apiRootUrl + blogModule + indexController + actParam + "getBlogsByDest";
    public static String blogsByCidUrl = apiRootUrl + blogModule + indexController + actParam + "getBlogsByCid";
    public static String addBlogCommentUrl = apiRootUrl + homeModule + commentController + actParam + "addBlogComment";
    public static String addBlogUrl = apiRootUrl + blogModule + indexController + actParam + "addBlog_p";
    public static String photosByCidUrl = apiRootUrl + photoModule + indexController + actParam + "getPhotosByCid";
    public static String photosByDestUrl = apiRootUrl + photoModule + indexController + actParam + "getPhotosByDest";
    public static String uploadPhotoUrl = apiRootUrl + photoModule + uploadController + actParam + "uploadPicByPhone";
    /**
     * Ends in "&dest_id=", so callers must append the destination id to finish the request.
     */
    public static String destWeiboUrl = apiRootUrl + homeModule + publicController + actParam + "getDestWeibo&dest_id=";
    /**
     * These two fields must stay above the weibo URLs that use them, since a static initializer
     * cannot refer forward to a field by its simple name.
     */
    public static String operateController = modParam + "Operate";
    public static String weiboModule = "weibo";
    public static String weiboCommentUrl = apiRootUrl + weiboModule + operateController + actParam + "p_addcomment";
    public static String weiboPublishUrl = apiRootUrl + weiboModule + operateController + actParam + "p_publish";
    public static String loginUrl = apiHost + "?app=home&mod=Public&act=login_p";
    public static String registerUrl = apiHost + "?app=home&mod=Public&act=register_p";
}
