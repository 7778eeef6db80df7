/*
 * Holds the description of one APK release as four String properties, set through setters after
 * the implicit empty constructor.
 */
package com.dalvevan.springcity.model;

/**
 * APK 版本
 */
public class Version {
    // 版本号
    private String versionNo;
    // 版本显示名称
    private String versionName;
    // APK下载地址
    private String apkUrl;
    // 版本更新日志
    private String describe;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The version number is text, so comparing two releases as strings is lexical: "10" sorts
     * before "9" unless the caller parses them first.
     */
    public String getVersionNo() {
        return versionNo;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
