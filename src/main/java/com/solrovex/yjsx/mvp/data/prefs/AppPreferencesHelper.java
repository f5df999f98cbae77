/*
 * Persists user, session, location, area, update-check and ad settings in one private
 * SharedPreferences file whose name is injected, as the implementation of PreferencesHelper. Every
 * getter reads a single key with a fixed default. Every setter writes one key through
 * edit().apply(), which updates the in-memory copy at once and saves to disk in the background, so
 * a read right after a write in the same process sees the new value. Doubles are kept as their raw
 * long bits because SharedPreferences has no double type.
 */
package com.solrovex.yjsx.mvp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.di.ApplicationContext;
import com.solrovex.yjsx.mvp.di.PreferenceInfo;
import com.solrovex.yjsx.mvp.utils.AppConstants;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * These key strings are what is actually written to the file, so changing one makes values
     * saved under the old text unreadable through this class.
     */
    private static final String PREF_KEY_IS_BIND_PHONE = "PREF_KEY_IS_BIND_PHONE";

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_ICON = "PREF_KEY_CURRENT_USER_ICON";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";

    /**
     * The stored key text is PREF_KEY_IS_OK, not the constant's name, so data already saved on a
     * device lives under that text.
     */
    private static final String PREF_KEY_CURRENT_USER_STATUS = "PREF_KEY_IS_OK";

    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private static final String PREF_KEY_UUID = "PREF_KEY_UUID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";

    private static final String PREF_KEY_EXIT_TIME = "PREF_KEY_EXIT_TIME";

    private static final String PREF_KEY_LOCATION_LONGITUDE = "PREF_KEY_LOCATION_LONGITUDE";
    private static final String PREF_KEY_LOCATION_LATITUDE = "PREF_KEY_LOCATION_LATITUDE";
    private static final String PREF_KEY_LOCATION_CITY = "PREF_KEY_LOCATION_CITY";
    private static final String PREF_KEY_LOCATION_DISTRICT = "PREF_KEY_LOCATION_DISTRICT";
    private static final String PREF_KEY_LOCATION_DISTRICT_CODE = "PREF_KEY_LOCATION_DISTRICT_CODE";
    private static final String PREF_KEY_LOCATION_ADDRESS = "PREF_KEY_LOCATION_ADDRESS";
    private static final String PREF_KEY_LOCATION_STREET = "PREF_KEY_LOCATION_STREET";
    private static final String PREF_KEY_LOCATION_PROVINCE = "PREF_KEY_LOCATION_PROVINCE";

    private static final String PREF_KEY_AREA_CODE = "PREF_KEY_AREA_CODE";
    private static final String PREF_KEY_AREA_NAME = "PREF_KEY_AREA_NAME";
    private static final String PREF_KEY_AREA_PID = "PREF_KEY_AREA_PID";
    private static final String PREF_KEY_AREA_LEVEL = "PREF_KEY_AREA_LEVEL";
    private static final String PREF_KEY_AREA_LATITUDE = "PREF_KEY_AREA_LATITUDE";
    private static final String PREF_KEY_AREA_LONGITUDE = "PREF_KEY_AREA_LONGITUDE";

    private static final String PREF_KEY_APP_CHECK_TIME = "PREF_KEY_APP_CHECK_TIME";
    private static final String PREF_KEY_NOT_WIFI_CHECK = "PREF_KEY_NOT_WIFI_CHECK";

    private static final String PREF_KEY_AD_VERSION = "PREF_KEY_AD_VERSION";
    private static final String PREF_KEY_AD_IS_SHOW = "PREF_KEY_AD_IS_SHOW";
    private static final String PREF_KEY_SYS_VERSION_NAME = "PREF_KEY_SYS_VERSION_NAME";

    private static final String PREF_KEY_PHONE = "PREF_KEY_PHONE";
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";
    private static final String PREF_KEY_MAIN_MASK = "PREF_KEY_MAIN_MASK";

    /**
     * The only instance state; every accessor goes through it, and it is never reassigned after
     * construction.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app, and within a process the same file name gives
        // back the same preferences object.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getPassword() {
        // Like most string getters here, this returns an empty string rather than null when
        // nothing has been saved.
        return mPrefs.getString(PREF_KEY_PASSWORD, "");
    }

    @Override
    public void setPassword(String pw) {
        mPrefs.edit().putString(PREF_KEY_PASSWORD, pw).apply();
    }

    @Override
    public String getPhone() {
        return mPrefs.getString(PREF_KEY_PHONE, "");
    }

    @Override
    public void setPhone(String phone) {
        mPrefs.edit().putString(PREF_KEY_PHONE, phone).apply();
    }

    @Override
    public String getCurrentUserId() {
        String userId = mPrefs.getString(PREF_KEY_CURRENT_USER_ID, "");
        // Maps the stored empty string back to null, so an id that was never set and one that was
        // cleared both read as null; for example, setCurrentUserId(null) stores "" and this method
        // then returns null.
        return "".equals(userId) ? null : userId;
    }

    @Override
    public void setCurrentUserId(String userId) {
        // Storing "" instead of null keeps the key present, and getCurrentUserId turns it back
        // into null.
        userId = userId == null ? "" : userId;
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public String getCurrentUserMail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, "");
    }

    @Override
    public void setCurrentUserMail(String mail) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, mail).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, "");
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserIcon() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ICON, "");
    }

    @Override
    public void setCurrentUserIcon(String userIcon) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ICON, userIcon).apply();
    }

    @Override
    public String getCurrentUserStatus() {
        // Unlike the other string getters, this defaults to "0" when no status has been saved.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_STATUS, "0");
    }

    @Override
    public void setCurrentUserStatus(String userStatus) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_STATUS, userStatus).apply();
    }

    @Override
    public boolean isBindPhone() {
        return mPrefs.getBoolean(PREF_KEY_IS_BIND_PHONE, false);
    }

    @Override
    public void setBindPhone(boolean isBindPhone) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_BIND_PHONE, isBindPhone).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // The mode is stored as the int from getType(). When nothing is saved, the result is the
        // type of LOGGED_IN_MODE_LOGGED_OUT, so a fresh install reads as logged out. Callers get
        // the int rather than the enum and have to map it back themselves.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // A null mode throws NullPointerException here, before anything is written.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getUUID() {
        return mPrefs.getString(PREF_KEY_UUID, "");
    }

    @Override
    public void setUUID(String uuid) {
        mPrefs.edit().putString(PREF_KEY_UUID, uuid).apply();
    }

    @Override
    public Long getLastExitTime() {
        // Returns 0 when no exit time was saved, and reads the same key that setExitTime writes.
        return mPrefs.getLong(PREF_KEY_EXIT_TIME, 0L);
    }

    @Override
    public void setExitTime(Long exitTime) {
        // The Long is unboxed for putLong, so passing null throws NullPointerException and nothing
        // is saved.
        mPrefs.edit().putLong(PREF_KEY_EXIT_TIME, exitTime).apply();
    }

    @Override
    public double getLongitude() {
        // The long holds the bit pattern written by setLongitude. The default 0L decodes to 0.0,
        // so an unsaved coordinate cannot be told apart from a stored 0.0.
        return Double.longBitsToDouble(mPrefs.getLong(PREF_KEY_LOCATION_LONGITUDE, 0L));
    }

    @Override
    public void setLongitude(double longitude) {
        // SharedPreferences has no double type, so the exact 64 bits are kept in a long; for
        // example, 1.0 is stored as 0x3FF0000000000000 and comes back as exactly 1.0. This key
        // must only be read with getLong, because reading it with another typed getter throws
        // ClassCastException.
        mPrefs.edit().putLong(PREF_KEY_LOCATION_LONGITUDE, Double.doubleToRawLongBits(longitude)).apply();
    }

    @Override
    public double getLatitude() {
        return Double.longBitsToDouble(mPrefs.getLong(PREF_KEY_LOCATION_LATITUDE, 0L));
    }

    @Override
    public void setLatitude(double latitude) {
        // Uses the same bit encoding as the longitude, so getLatitude decodes it with
        // longBitsToDouble.
        mPrefs.edit().putLong(PREF_KEY_LOCATION_LATITUDE, Double.doubleToRawLongBits(latitude)).apply();
    }

    @Override
    public String getLocCity() {
        return mPrefs.getString(PREF_KEY_LOCATION_CITY, "");
    }

    @Override
    public void setLocCity(String cityName) {
        mPrefs.edit().putString(PREF_KEY_LOCATION_CITY, cityName).apply();
    }

    @Override
    public String getLocDistrict() {
        return mPrefs.getString(PREF_KEY_LOCATION_DISTRICT, "");
    }

    @Override
    public void setLocDistrict(String districtName) {
        mPrefs.edit().putString(PREF_KEY_LOCATION_DISTRICT, districtName).apply();
    }

    @Override
    public String getLocDistrictCode() {
        return mPrefs.getString(PREF_KEY_LOCATION_DISTRICT_CODE, "");
    }

    @Override
    public void setLocDistrictCode(String districtCode) {
        mPrefs.edit().putString(PREF_KEY_LOCATION_DISTRICT_CODE, districtCode).apply();
    }

    @Override
    public String getLocAddress() {
        return mPrefs.getString(PREF_KEY_LOCATION_ADDRESS, "");
    }

    @Override
    public void setLocAddress(String address) {
        mPrefs.edit().putString(PREF_KEY_LOCATION_ADDRESS, address).apply();
    }

    @Override
    public String getLocStreet() {
        return mPrefs.getString(PREF_KEY_LOCATION_STREET, "");
    }

    @Override
    public void setLocStreet(String street) {
        mPrefs.edit().putString(PREF_KEY_LOCATION_STREET, street).apply();
    }

    @Override
    public boolean isCurrentProvince() {
        // Stored as a boolean under the LOCATION_PROVINCE key, and false until it is set.
        return mPrefs.getBoolean(PREF_KEY_LOCATION_PROVINCE, false);
    }

    @Override
    public void setCurrentProvince(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_LOCATION_PROVINCE, value).apply();
    }

    @Override
    public String getAreaCode() {
        // Falls back to AppConstants.DEF_AREA_CODE_ALL when no area has been chosen; getAreaPId
        // uses the same default.
        return mPrefs.getString(PREF_KEY_AREA_CODE, AppConstants.DEF_AREA_CODE_ALL);
    }

    @Override
    public void setAreaCode(String areaCode) {
        mPrefs.edit().putString(PREF_KEY_AREA_CODE, areaCode).apply();
    }

    @Override
    public String getAreaName() {
        // Defaults to a fixed area-name literal instead of an empty string, so callers get a name
        // even before any area is saved.
        return mPrefs.getString(PREF_KEY_AREA_NAME, "山西");
    }

    @Override
    public void setAreaName(String areaName) {
        mPrefs.edit().putString(PREF_KEY_AREA_NAME, areaName).apply();
    }

    @Override
    public String getAreaPId() {
        return mPrefs.getString(PREF_KEY_AREA_PID, AppConstants.DEF_AREA_CODE_ALL);
    }

    @Override
    public void setAreaPId(String areaPId) {
        mPrefs.edit().putString(PREF_KEY_AREA_PID, areaPId).apply();
    }

    @Override
    public int getAreaLevel() {
        // Returns -1 when no level has been saved.
        return mPrefs.getInt(PREF_KEY_AREA_LEVEL, -1);
    }

    @Override
    public void setAreaLevel(int areaLevel) {
        mPrefs.edit().putInt(PREF_KEY_AREA_LEVEL, areaLevel).apply();
    }

    @Override
    public double getAreaLatitude() {
        // Area coordinates use the same raw long-bits encoding as the location coordinates but
        // separate keys, so the two pairs are stored independently.
        return Double.longBitsToDouble(mPrefs.getLong(PREF_KEY_AREA_LATITUDE, 0L));
    }

    @Override
    public void setAreaLatitude(double lat) {
        mPrefs.edit().putLong(PREF_KEY_AREA_LATITUDE, Double.doubleToRawLongBits(lat)).apply();
    }

    @Override
    public double getAreaLongitude() {
        return Double.longBitsToDouble(mPrefs.getLong(PREF_KEY_AREA_LONGITUDE, 0L));
    }

    @Override
    public void setAreaLongitude(double lon) {
        mPrefs.edit().putLong(PREF_KEY_AREA_LONGITUDE, Double.doubleToRawLongBits(lon)).apply();
    }

    @Override
    public Long getAppCheckTime() {
        // Returns 0 when nothing is saved. Like setExitTime, the setter unboxes its Long, so
        // passing null throws NullPointerException.
        return mPrefs.getLong(PREF_KEY_APP_CHECK_TIME, 0L);
    }

    @Override
    public void setAppCheckTime(Long time) {
        mPrefs.edit().putLong(PREF_KEY_APP_CHECK_TIME, time).apply();
    }

    @Override
    public boolean isNotWifiChecked() {
        return mPrefs.getBoolean(PREF_KEY_NOT_WIFI_CHECK, false);
    }

    @Override
    public void setNotWifiChecked(boolean checked) {
        mPrefs.edit().putBoolean(PREF_KEY_NOT_WIFI_CHECK, checked).apply();
    }

    @Override
    public String getAdVersion() {
        // Returns an empty string when no ad version has been saved.
        return mPrefs.getString(PREF_KEY_AD_VERSION, "");
    }

    @Override
    public void setAdVersion(String version) {
        mPrefs.edit().putString(PREF_KEY_AD_VERSION, version).apply();
    }

    @Override
    public boolean isShowAd() {
        return mPrefs.getBoolean(PREF_KEY_AD_IS_SHOW, false);
    }

    @Override
    public void setShowAd(boolean isShow) {
        mPrefs.edit().putBoolean(PREF_KEY_AD_IS_SHOW, isShow).apply();
    }

    @Override
    public String getVersionName() {
        // Returns only what setVersionName wrote, or an empty string when nothing was written; it
        // does not read the installed app's version.
        return mPrefs.getString(PREF_KEY_SYS_VERSION_NAME, "");
    }

    @Override
    public void setVersionName(String versionName) {
        mPrefs.edit().putString(PREF_KEY_SYS_VERSION_NAME, versionName).apply();
    }
}
