/*
 * Contract for reading and writing the app's stored settings as paired getters and setters, one
 * pair per setting, so callers depend on it rather than on SharedPreferences directly.
 * AppPreferencesHelper implements it against a private preferences file.
 */
package com.solrovex.yjsx.mvp.data.prefs;

import com.solrovex.yjsx.mvp.data.DataManager;

public interface PreferencesHelper {

    String getPassword();

    void setPassword(String pw);

    String getPhone();

    void setPhone(String phone);

    /**
     * The implementation returns null, not an empty string, when no user id is stored.
     */
    String getCurrentUserId();

    void setCurrentUserId(String userId);

    String getCurrentUserMail();

    void setCurrentUserMail(String mail);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserIcon();

    void setCurrentUserIcon(String userIcon);

    String getCurrentUserStatus();

    void setCurrentUserStatus(String isOK);

    boolean isBindPhone();

    void setBindPhone(boolean isBindPhone);

    /**
     * The getter returns the stored int type while the setter takes the DataManager.LoggedInMode
     * enum, so callers compare the result against getType() values.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getUUID();

    void setUUID(String uuid);

    /**
     * Both sides use a boxed Long. The implementation returns 0 when nothing is saved, and its
     * setter throws NullPointerException if given null.
     */
    Long getLastExitTime();

    void setExitTime(Long time);

    /**
     * Coordinates are plain doubles here; encoding them for storage is left to the implementation.
     */
    double getLongitude();

    void setLongitude(double longitude);

    double getLatitude();

    void setLatitude(double latitude);

    String getLocCity();

    void setLocCity(String locCity);

    String getLocDistrict();

    void setLocDistrict(String district);

    String getLocDistrictCode();

    void setLocDistrictCode(String code);

    String getLocAddress();

    void setLocAddress(String address);

    String getLocStreet();

    void setLocStreet(String street);

    boolean isCurrentProvince();

    void setCurrentProvince(boolean isCurrentProvince);

    String getAreaCode();

    void setAreaCode(String code);

    String getAreaName();

    void setAreaName(String areaName);

    String getAreaPId();

    void setAreaPId(String areaPId);

    int getAreaLevel();

    void setAreaLevel(int areaLevel);

    double getAreaLatitude();

    void setAreaLatitude(double lat);

    double getAreaLongitude();

    void setAreaLongitude(double longitude);

    Long getAppCheckTime();

    void setAppCheckTime(Long time);

    boolean isNotWifiChecked();

    void setNotWifiChecked(boolean checked);

    String getAdVersion();

    void setAdVersion(String adVersion);

    boolean isShowAd();

    void setShowAd(boolean isShow);

    String getVersionName();

    void setVersionName(String versionName);
}
