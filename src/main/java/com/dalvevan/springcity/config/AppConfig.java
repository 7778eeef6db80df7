/*
 * Holds process-wide settings and screen state as mutable public static fields, so any class can
 * read or overwrite them without an instance. Nothing here guards access across threads. LoginTask
 * writes userTicket here, next to its copy in SessionConfig, after a successful login. All initial
 * values are set when the class loads; travelApkPath is computed once at that moment, and the
 * filterOptions table is built then as well.
 */
package com.dalvevan.springcity.config;

import android.app.Activity;
import android.os.Environment;

import com.dalvevan.springcity.activity.canyin.CateringItem;
import com.dalvevan.springcity.activity.canyin.CateringListActivity;
import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.activity.free.FreeItem;
import com.dalvevan.springcity.activity.jingdian.SceneryItem;
import com.dalvevan.springcity.activity.jiudian.HotItem;
import com.dalvevan.springcity.activity.shop.ShopItem;
import com.dalvevan.springcity.model.FilterModel;
import com.dalvevan.springcity.model.Version;

import java.util.ArrayList;
import java.util.Vector;

public final class AppConfig {
    public static boolean isFirstLaunch = true;
    public static String serverHost;

    public static String currentCity;
    public static String areaName;
    public static String cityName;
    public static String cityCode;
    public static String provinceName;
    public static String lastSearchKeyword = "";
    public static String travelPackageName = "com.dalvevan.travel";
    public static String albumActivityClassName = "com.dalvevan.springcity.activity.travel.album.AlbumTravelActivity";
    public static String writeTravelActivityClassName = "com.dalvevan.springcity.activity.travel.trave_llist.WriteTravelActivity";
    public static String travelAppId = "uctravel";
    public static String versionUpdateUrl = "http://app.vendor.example/upload/version/uctravel.html";
    public static Version latestVersion;
    // 游记插件apk的下载保存路径
    public static String travelApkPath = Environment.getExternalStorageDirectory() + "/" + travelAppId + ".apk";
    public static boolean locationEnabled = true;
    public static boolean autoLoginEnabled = true;
    /**
     * A single shared list for the whole process, with no synchronization of its own.
     */
    public static ArrayList<String> recentSearches = new ArrayList<String>();
    public static String userAgent = "Mozilla/4.0 (compatible; MSIE 6.0;Android)";
    public static String aroundEntryTag = "ARROUND_ENTRY";
    public static String cityEntryTag = "CITY_ENTRY";
    public static String cityEntryKey = "CITY_ENTRY";
    public static boolean isUpdating = false;
    /**
     * Raw Vectors hold untyped Objects, so readers must cast each element. Each Vector method is
     * synchronized on its own, but a sequence of calls is not.
     */
    public static Vector cachedItems = new Vector();
    public static Vector cachedFavorites = new Vector();
    public static String typeFileName = "type.dat";
    public static int selectedTab = 0;
    public static boolean isLocationReady = false;
    public static boolean isDataLoaded = false;
    public static boolean isSearching = false;
    public static boolean isCityChanged = false;
    public static boolean isAreaChanged = false;
    public static int selectedCityIndex;
    public static int selectedDistrictIndex;
    public static String filterMaxPrice = "";
    public static String filterMinPrice = "";
    public static String filterArea = "";
    public static boolean isMapEnabled = true;
    public static boolean isPushEnabled = true;
    /**
     * Holds the same file name as SessionConfig.saveFileName, but the two are separate fields, and
     * changing one leaves the other as it was.
     */
    public static String saveFileName = "save.dat";
    public static String pendingAction = "";
    public static int sortIndex = 0;
    public static int listStartIndex;
    public static int listStep = 1;
    /**
     * Starts at 15 like SessionConfig.listPageSize and SessionConfig.pageSize, which are
     * independent fields.
     */
    public static int listPageSize = 15;
    /**
     * Same initial value as SessionConfig.defaultCityName; the two are stored separately.
     */
    public static String defaultCity = "深圳";
    public static String reviewItemId;
    public static boolean keepDefaultCityId;
    public static String userPassword;

    public static int pageIndex = 0;
    public static int pageCount = 0;
    public static int pageSize;
    public static int totalCount;

    public static String searchText = "";
    /**
     * Ids are kept as strings. defaultAreaId starts equal to SessionConfig.defaultAreaId, but it
     * is a separate field.
     */
    public static String defaultCityId = "1374";
    public static String defaultAreaId = "191";
    public static String currentKeyword = "";

    public static String currentName = "";

    // 用户唯一性标示
    public static String userTicket = "";
    // 评论对象类型(sight/hotel/malls/bar/dining/city), 发表评论时作 type
    public static String reviewItemType;

    /**
     * Item type and id start as "0" rather than null, so string methods called on them do not
     * throw before they are assigned.
     */
    public static String currentItemType = "0";
    public static String currentItemId = "0";

    public static String shopName = "";
    public static String shopAddress = "";
    public static String shopTel = "";
    public static String foodName = "";
    public static String foodPrice = "";

    public static String sceneryName = "";
    public static String hotelName = "";
    public static String freeName = "";

    public static String nearbyKeyword = "";
    public static String searchKeyword = "";
    public static String cateringKeyword = "";

    public static String shopKeyword = "";
    public static String sceneryKeyword = "";
    public static String hotelKeyword = "";

    // Location
    public static String userLongitude = "114.057818";
    /**
     * The position is stored as decimal strings, paired with userLongitude above.
     */
    public static String userLatitude = "22.543447";

    /**
     * The last-known pair starts with exactly the same values as the user position above.
     */
    public static String lastLongitude = "114.057818";
    public static String lastLatitude = "22.543447";

    public static int currentPage = 0;
    public static int detailLoadState = 0;
    public static int appraiseType = 0;
    public static int maxPage = 0;

    // 界面实例
    public static CityDetailsActivity cityDetailsActivity = null;
    public static CateringListActivity cateringListActivity = null;

    public static CateringItem cateringItem = null;
    public static FreeItem freeItem = null;
    public static ShopItem shopItem = null;
    public static SceneryItem sceneryItem = null;
    public static HotItem hotItem = null;

    /**
     * All per-category load flags start false and are plain statics, so they keep their values
     * across screens until reset.
     */
    public static boolean isCateringLoaded = false;
    public static boolean isFreeLoaded = false;
    public static boolean isShopLoaded = false;
    public static boolean isSceneryLoaded = false;
    public static boolean isHotLoaded = false;

    public static boolean isFilterShown = false;
    public static boolean isSortShown = false;

    public static boolean isRefreshing = false;

    public static boolean isLoadingMore = false;

    public static String defaultSortMode = "2";
    public static int defaultRegionId = 1;

    /**
     * Unlike most strings here, these start as null, so readers must check for null before using
     * them.
     */
    public static String pendingTicket = null;
    public static String pendingUsername = null;
    public static String pendingEmail = null;

    public static Activity currentActivity;
    // 搜索结果的目标id和类型(des_type)
    public static String destId;
    public static String destType;

    public static String appSecret = "YOUR_APP_SECRET";
    public static String appKey = "YOUR_APP_KEY";

    public static boolean isTrackingEnabled = true;

    /**
     * Indexed first by filter kind: row 0 holds six price ranges and row 1 holds eleven districts.
     * Each row starts with the entry "不限" at index 0. Every FilterModel is built with false, and
     * since the table is a shared static, any change made to it later is seen by every screen.
     */
    public static FilterModel filterOptions[][] = {
            {new FilterModel("不限", false), new FilterModel("49元以下", false),
                    new FilterModel("50元-99元", false),
                    new FilterModel("100元-149元", false),
                    new FilterModel("150元-199元", false),
                    new FilterModel("200元以上", false)},

            {new FilterModel("不限", false), new FilterModel("历下区", false),
                    new FilterModel("市中区", false), new FilterModel("槐荫区", false),
                    new FilterModel("天桥区", false), new FilterModel("历城区", false),
                    new FilterModel("长清区", false), new FilterModel("平阴县", false),
                    new FilterModel("济阳县", false), new FilterModel("南河县", false),
                    new FilterModel("章丘市", false)}};

}
