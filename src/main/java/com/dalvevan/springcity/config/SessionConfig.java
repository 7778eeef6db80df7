/*
 * Holds the logged-in user's identity and session values as public static fields, next to fixed
 * defaults for paging, image quality and search radius. LoginTask fills the user fields and
 * sessionId after a successful login. These values stay until the process ends or other code
 * overwrites them.
 */
package com.dalvevan.springcity.config;

public final class SessionConfig {
    public static String appName = "ucai";

    public static String userId;
    public static String userName;
    public static String userEmail;
    public static String userPassword;
    public static String userTicket;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public static int sessionState = 0;
    public static boolean isDebug = false;
    public static String saveFileName = "save.dat";
    public static int sortOrder = 1;
    public static int maxSelection = 2;
    public static int pageSize = 15;
    public static boolean isLoggedIn = true;
    public static String sessionId = "";
    public static int retryCount = 0;
    public static int cacheVersion = 0;
    public static String lastError = "";
    public static String uploadPath = "app/ucaimalls/";
    public static String defaultAreaId = "191";
    public static String defaultCityName = "深圳";
    public static String cityCode = "SZX";
    public static int listPageSize = 15;

    //系统变量
    public static String qualityMid = "mid";
    public static String qualityLow = "low";
    public static String qualityHigh = "high";

    /**
     * The three radii are whole numbers kept as strings, in increasing order from near to far.
     */
    public static String radiusNear = "1000";
    public static String radiusMid = "3000";
    public static String radiusFar = "5000";
    public static String pendingError = null;

    public static String filterMode = "2";
    public static String viewMode = "1";

}
