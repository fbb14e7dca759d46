/*
 * Holds one app's name, size, version and timing details as a Serializable bean whose fields Gson
 * maps by their @SerializedName keys, so the keys, not the Java names, fix the stored format.
 */
package com.ralrovo.softwareupdate.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDetail implements Serializable {

    /**
     * Marked transient, so Java serialization and Gson's default settings both leave the icon out;
     * it has to be loaded again after an object is read back.
     */
    public transient Drawable icon;

    @SerializedName("actualDate")
    private long actualDate;

    /**
     * Several keys differ from their field names, such as app_name, currentversion and
     * package_name; renaming a field leaves the format alone, but changing a key stops previously
     * written data from filling that field.
     */
    @SerializedName("app_name")
    private CharSequence appName;

    @SerializedName("apkLength")
    private long apkLength;

    @SerializedName("appSize")
    private String appSize;

    @SerializedName("currentversion")
    private String currentVersion;

    @SerializedName("currentVersionCode")
    private String currentVersionCode;

    @SerializedName("availableVersion")
    private String availableVersion;

    @SerializedName("package_name")
    private String pkgName;

    /**
     * The boolean accessors are isLoading and setLoading, while the serialized key stays
     * "isLoading".
     */
    @SerializedName("isLoading")
    private boolean isLoading;

    @SerializedName("installDate")
    private String installDate;

    @SerializedName("lastSyncTime")
    private long lastSyncTime;

    /**
     * Objects start as "UpdateCheck" until setVersionType or a parsed value replaces it.
     */
    @SerializedName("versionType")
    private String versionType = "UpdateCheck";

    @SerializedName("priorityCount")
    private int priorityCount;

    public long getActualDate() {
        return actualDate;
    }

    public void setActualDate(long actualDate) {
        this.actualDate = actualDate;
    }

    public CharSequence getAppName() {
        return appName;
    }

    public void setAppName(CharSequence appName) {
        this.appName = appName;
    }

    public long getApkLength() {
        return apkLength;
    }

    public void setApkLength(long apkLength) {
        this.apkLength = apkLength;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getAvailableVersion() {
        return availableVersion;
    }

    public void setAvailableVersion(String availableVersion) {
        this.availableVersion = availableVersion;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
