/*
 * Gives callers one data layer over three stores: a local area database, key-value preferences for
 * the session, location, selected area and app settings, and a remote ApiServer. Most methods pass
 * straight through to one of these. A few combine steps. updateUserInfo and setUserAsLoggedOut
 * write or clear a whole user profile and the AccountUtil account together. isUserLogin reads two
 * stored values, seedDatabaseAreas fills the area table from assets only when it is empty, and
 * updateArea copies one BaseCityEntity into the area preferences. Observables from the database
 * and network come back as built, with no schedulers, caching or error mapping added here.
 */
package com.solrovex.yjsx.mvp.data;

import android.content.Context;

import com.solrovex.yjsx.entity.AddressEntity;
import com.solrovex.yjsx.entity.AddressTitleEntity;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.entity.FoodProductInforEntity;
import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZHotelEntity;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.GZScenicInforEntity;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.entity.MyRouteItemEntity;
import com.solrovex.yjsx.entity.OrderActivityEntity;
import com.solrovex.yjsx.entity.OrderCommentEntity;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.entity.WeatherEntity;
import com.solrovex.yjsx.mvp.data.db.DbHelper;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.data.network.ApiServer;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.CollectionEntity;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpListResult;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.IndexEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoTypeEntity;
import com.solrovex.yjsx.mvp.data.network.model.MallEntity;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.data.network.model.MoreGroupBean;
import com.solrovex.yjsx.mvp.data.network.model.SimpleHttpResult;
import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.StrategyItemEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.AllSearchBean;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.data.network.model.index.HistoryBean;
import com.solrovex.yjsx.mvp.data.network.model.index.NearMarkerBean;
import com.solrovex.yjsx.mvp.data.network.model.index.NearTitleBean;
import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.data.network.model.index.ShareBean;
import com.solrovex.yjsx.mvp.data.network.model.index.SxOtherBean;
import com.solrovex.yjsx.mvp.data.network.model.index.SxScenicDetailBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourIndexBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;
import com.solrovex.yjsx.mvp.di.ApplicationContext;
import com.solrovex.yjsx.mvp.utils.AssetsDbHelper;
import com.solrovex.yjsx.ui.disport.bean.DisportShopInforEntity;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.special.bean.SpecialShopBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import com.solrovex.yjsx.util.AccountUtil;

@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    private final Context mContext;
    /**
     * Backs the area table; every method that reads or writes areas returns the observable this
     * helper gives.
     */
    private final DbHelper mDbHelper;
    /**
     * Holds every synchronously read value: credentials, login mode, the user profile, device
     * location, the selected area and app settings.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Source of every remote call in the Api section; its observables are returned to callers
     * unchanged.
     */
    private final ApiServer mApiServer;

    /**
     * The constructor only stores the four injected collaborators and does no I/O, so building the
     * singleton is cheap.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiServer apiServer) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiServer = apiServer;
    }

    @Override
    public void setUserAsLoggedOut() {
        // Passing null clears the stored profile and sets the mode to logged out in one step.
        // After this runs, isUserLogin returns false, because the mode check fails and the status
        // is also cleared.
        updateUserInfo(
                null,
                LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        //退出清空用户名和密码
        updateLoginInfo(null,null);
    }

    /**
     * Both conditions must hold. Example: the mode is logged in but the stored status is "0", so
     * the result is false. The status must equal exactly "1". Because of the short-circuit, the
     * status is only read when the mode is not logged out.
     */
    @Override
    public boolean isUserLogin(){
        return !(getCurrentUserLoggedInMode()==LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) && getCurrentUserStatus().equals("1");
    }

    /**
     * Keeps the preference profile and the AccountUtil account in step. A null bean wipes both,
     * and a non-null bean copies its fields into both.
     */
    @Override
    public void updateUserInfo(UserBean bean, LoggedInMode loggedInMode) {
        // On null, every profile string is set to "" and the bind flag to false, so later getters
        // see empty values rather than the previous user's data.
        if (bean == null) {
            setCurrentUserId("");
            setCurrentUserIcon("");
            setCurrentUserMail("");
            setCurrentUserName("");
            setCurrentUserStatus("");
            setBindPhone(false);
            // Clears the AccountUtil account record alongside the preferences, so the two stores
            // do not disagree after a logout.
            AccountUtil.logout(mContext);
        } else {
            setCurrentUserId(bean.getUserId());
            setCurrentUserIcon(bean.getUserIcon());
            setCurrentUserMail(bean.getMail());
            setCurrentUserName(bean.getUserName());
            // The server's getIsOk value becomes the status string that isUserLogin compares with
            // "1".
            setCurrentUserStatus(bean.getIsOk());
            setBindPhone(bean.isbind());
            // Saves the whole bean through AccountUtil as well as the individual preference fields
            // above.
            AccountUtil.saveAccount(mContext, bean);
        }
        // The mode is written last in both branches and is independent of the bean. A non-null
        // bean passed with the logged-out mode stores a profile while isUserLogin still reports
        // false.
        setCurrentUserLoggedInMode(loggedInMode);
    }

    /**
     * Writes the saved phone and password together. setUserAsLoggedOut calls this with two nulls
     * to clear them.
     */
    @Override
    public void updateLoginInfo(String phone, String password){
        mPreferencesHelper.setPhone(phone);
        mPreferencesHelper.setPassword(password);
    }

    @Override
    public Observable<Boolean> isAreaEmpty() {
        // The area queries below are pure delegates. Each returns the DbHelper observable for its
        // lookup: by code, hot areas, areas shown on the index, all areas, keyword matches, or
        // children of a parent id.
        return mDbHelper.isAreaEmpty();
    }

    @Override
    public Observable<Boolean> saveAreaList(List<BaseCityEntity> areaList) {
        return mDbHelper.saveAreaList(areaList);
    }

    @Override
    public Observable<BaseCityEntity> queryArea(String areaCode) {
        return mDbHelper.queryArea(areaCode);
    }

    @Override
    public Observable<List<BaseCityEntity>> queryHotAreas() {
        return mDbHelper.queryHotAreas();
    }

    @Override
    public Observable<List<BaseCityEntity>> queryShowIndexAreas() {
        return mDbHelper.queryShowIndexAreas();
    }

    @Override
    public Observable<List<BaseCityEntity>> queryAllAreas() {
        return mDbHelper.queryAllAreas();
    }

    @Override
    public Observable<List<BaseCityEntity>> queryKeywordAreas(String keyword) {
        return mDbHelper.queryKeywordAreas(keyword);
    }

    @Override
    public Observable<List<BaseCityEntity>> queryPIdAreas(String pId) {
        return mDbHelper.queryPIdAreas(pId);
    }

    @Override
    public Observable<Boolean> seedDatabaseAreas() {
        // concatMap waits for the emptiness check before deciding whether to import, so the asset
        // import only starts after the table is confirmed empty.
        return isAreaEmpty().concatMap(new Function<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(Boolean isEmpty) {
                if (isEmpty) {
                    // The asset list is read only on this empty-table path, so launches after the
                    // first skip the import.
                    AssetsDbHelper assetsDbHelper = new AssetsDbHelper(mContext);
                    // The saveAreaList result becomes the emitted value, so any true this method
                    // emits comes from the save.
                    return saveAreaList(assetsDbHelper.getAreas());
                }
                // Emits false when rows already exist. Example: on the first launch with an empty
                // table, isEmpty is true and the assets are saved; on later launches, isEmpty is
                // false and just(false) is emitted.
                return Observable.just(false);
            }
        });
    }

    @Override
    public String getPassword() {
        // Phone and password use the same preference keys that updateLoginInfo writes and that
        // setUserAsLoggedOut clears to null.
        return mPreferencesHelper.getPassword();
    }

    @Override
    public void setPassword(String password) {
        mPreferencesHelper.setPassword(password);
    }

    @Override
    public String getPhone() {
        return mPreferencesHelper.getPhone();
    }

    @Override
    public void setPhone(String phone) {
        mPreferencesHelper.setPhone(phone);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // Stored as an int. isUserLogin compares it against
        // LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), while the setter below takes the enum
        // itself.
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public String getCurrentUserId() {
        // The profile getters from here to isBindPhone return what updateUserInfo last wrote;
        // after a logout, that is "" or false.
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(String userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public String getCurrentUserMail() {
        return mPreferencesHelper.getCurrentUserMail();
    }

    @Override
    public void setCurrentUserMail(String userMail) {
        mPreferencesHelper.setCurrentUserMail(userMail);
    }

    @Override
    public String getCurrentUserName() {
        return mPreferencesHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserIcon() {
        return mPreferencesHelper.getCurrentUserIcon();
    }

    @Override
    public void setCurrentUserIcon(String userIcon) {
        mPreferencesHelper.setCurrentUserIcon(userIcon);
    }

    @Override
    public String getCurrentUserStatus() {
        // This is the raw status string copied from UserBean.getIsOk. It gates isUserLogin, which
        // accepts only "1".
        return mPreferencesHelper.getCurrentUserStatus();
    }

    @Override
    public void setCurrentUserStatus(String status) {
        mPreferencesHelper.setCurrentUserStatus(status);
    }

    @Override
    public boolean isBindPhone() {
        // updateUserInfo sets this from UserBean.isbind and resets it to false on logout.
        return mPreferencesHelper.isBindPhone();
    }

    @Override
    public void setBindPhone(boolean bindPhone) {
        mPreferencesHelper.setBindPhone(bindPhone);
    }

    @Override
    public String getUUID() {
        // A stored identifier kept apart from the user profile; neither updateUserInfo nor logout
        // touches it.
        return mPreferencesHelper.getUUID();
    }

    @Override
    public void setUUID(String uuid) {
        mPreferencesHelper.setUUID(uuid);
    }

    @Override
    public Long getLastExitTime() {
        // The value is boxed as Long here and in the setter below.
        return mPreferencesHelper.getLastExitTime();
    }

    @Override
    public void setExitTime(Long exitTime) {
        mPreferencesHelper.setExitTime(exitTime);
    }

    @Override
    public double getLongitude() {
        // From longitude through street, these are device-location values. They are separate from
        // the selected-area fields further down, and updateArea does not change them.
        return mPreferencesHelper.getLongitude();
    }

    @Override
    public void setLongitude(double longitude) {
        mPreferencesHelper.setLongitude(longitude);
    }

    @Override
    public double getLatitude() {
        return mPreferencesHelper.getLatitude();
    }

    @Override
    public void setLatitude(double latitude) {
        mPreferencesHelper.setLatitude(latitude);
    }

    @Override
    public String getLocCity() {
        return mPreferencesHelper.getLocCity();
    }

    @Override
    public void setLocCity(String locCity) {
        mPreferencesHelper.setLocCity(locCity);
    }

    @Override
    public String getLocDistrict() {
        return mPreferencesHelper.getLocDistrict();
    }

    @Override
    public void setLocDistrict(String locDistrict) {
        mPreferencesHelper.setLocDistrict(locDistrict);
    }

    @Override
    public String getLocDistrictCode() {
        return mPreferencesHelper.getLocDistrictCode();
    }

    @Override
    public void setLocDistrictCode(String locDistrictCode) {
        mPreferencesHelper.setLocDistrictCode(locDistrictCode);
    }

    @Override
    public String getLocAddress() {
        return mPreferencesHelper.getLocAddress();
    }

    @Override
    public void setLocAddress(String locAddress) {
        mPreferencesHelper.setLocAddress(locAddress);
    }

    @Override
    public String getLocStreet() {
        return mPreferencesHelper.getLocStreet();
    }

    @Override
    public void setLocStreet(String locStreet) {
        mPreferencesHelper.setLocStreet(locStreet);
    }

    @Override
    public boolean isCurrentProvince() {
        // A stored flag read and written as given; no method in this class derives it.
        return mPreferencesHelper.isCurrentProvince();
    }

    @Override
    public void setCurrentProvince(boolean currentProvince) {
        mPreferencesHelper.setCurrentProvince(currentProvince);
    }

    @Override
    public String getAreaCode() {
        // The area code, name, parent id, level and coordinates are normally written together by
        // updateArea, so they describe one BaseCityEntity.
        return mPreferencesHelper.getAreaCode();
    }

    @Override
    public void setAreaCode(String areaCode) {
        mPreferencesHelper.setAreaCode(areaCode);
    }

    @Override
    public String getAreaName() {
        return mPreferencesHelper.getAreaName();
    }

    @Override
    public void setAreaName(String areaName) {
        mPreferencesHelper.setAreaName(areaName);
    }

    @Override
    public String getAreaPId() {
        return mPreferencesHelper.getAreaPId();
    }

    @Override
    public void setAreaPId(String pid) {
        mPreferencesHelper.setAreaPId(pid);
    }

    @Override
    public int getAreaLevel() {
        // The level is stored as an int copied from BaseCityEntity.getLevel.
        return mPreferencesHelper.getAreaLevel();
    }

    @Override
    public void setAreaLevel(int areaLevel) {
        mPreferencesHelper.setAreaLevel(areaLevel);
    }

    @Override
    public double getAreaLatitude() {
        // Area coordinates are kept apart from the device longitude and latitude above, so
        // choosing an area does not move the device location.
        return mPreferencesHelper.getAreaLatitude();
    }

    @Override
    public void setAreaLatitude(double areaLatitude) {
        mPreferencesHelper.setAreaLatitude(areaLatitude);
    }

    @Override
    public double getAreaLongitude() {
        return mPreferencesHelper.getAreaLongitude();
    }

    @Override
    public void setAreaLongitude(double areaLongitude) {
        mPreferencesHelper.setAreaLongitude(areaLongitude);
    }

    @Override
    public void updateArea(BaseCityEntity area) {
        // Writes straight to mPreferencesHelper rather than through this class's own setters. The
        // effect is the same, and all six area fields are replaced from the one entity.
        mPreferencesHelper.setAreaCode(area.getAreaCode());
        mPreferencesHelper.setAreaName(area.getAreaName());
        mPreferencesHelper.setAreaLatitude(area.getLat());
        mPreferencesHelper.setAreaLongitude(area.getLng());
        mPreferencesHelper.setAreaPId(area.getPId());
        mPreferencesHelper.setAreaLevel(area.getLevel());
    }


    @Override
    public Long getAppCheckTime() {
        // The app check time, the non-Wi-Fi flag, the ad version and flag, and the version name
        // are plain stored settings with no logic here.
        return mPreferencesHelper.getAppCheckTime();
    }

    @Override
    public void setAppCheckTime(Long checkTime) {
        mPreferencesHelper.setAppCheckTime(checkTime);
    }

    @Override
    public boolean isNotWifiChecked() {
        return mPreferencesHelper.isNotWifiChecked();
    }

    @Override
    public void setNotWifiChecked(boolean checked) {
        mPreferencesHelper.setNotWifiChecked(checked);
    }

    @Override
    public String getAdVersion() {
        // The ad version and show-ad flag are stored as given; any comparison between them happens
        // in callers.
        return mPreferencesHelper.getAdVersion();
    }

    @Override
    public void setAdVersion(String version) {
        mPreferencesHelper.setAdVersion(version);
    }

    @Override
    public boolean isShowAd() {
        return mPreferencesHelper.isShowAd();
    }

    @Override
    public void setShowAd(boolean show) {
        mPreferencesHelper.setShowAd(show);
    }

    @Override
    public String getVersionName() {
        // A stored string and not read from the package; it holds whatever setVersionName last
        // wrote.
        return mPreferencesHelper.getVersionName();
    }

    @Override
    public void setVersionName(String versionName) {
        mPreferencesHelper.setVersionName(versionName);
    }

    // Api
    @Override
    public Observable<HttpResult<List<WeatherEntity>>> getWeatherApi(String destName) {
        // Every method from here to the end returns the ApiServer observable unchanged. Callers
        // choose threads, read the HttpResult or HttpListResult wrapper, and handle errors
        // themselves.
        return mApiServer.getWeatherApi(destName);
    }

    @Override
    public Observable<HttpResult<IndexEntity>> getIndexApi(String areaId) {
        // The index, mall, info type and query calls take the area id as given; the caller
        // supplies it, for example from getAreaCode.
        return mApiServer.getIndexApi(areaId);
    }

    @Override
    public Observable<HttpResult<DestEntity>> getDestApi(String destName) {
        return mApiServer.getDestApi(destName);
    }

    @Override
    public Observable<HttpListResult<StrategyItemEntity>> getStrategyList(Map<String, String> params) {
        // Parameter maps are forwarded as built by the caller; this class adds no paging, user or
        // area keys.
        return mApiServer.getStrategyList(params);
    }

    @Override
    public Observable<HttpListResult<Carlinentity>> getCarlineList(Map<String, String> params) {
        return mApiServer.getCarlineList(params);
    }

    @Override
    public Observable<HttpResult<MallEntity>> getMallApi(String areaId) {
        return mApiServer.getMallApi(areaId);
    }

    @Override
    public Observable<HttpResult<List<MapItem>>> getMapListApi(Map<String, String> params) {
        return mApiServer.getMapListApi(params);
    }

    @Override
    public Observable<HttpResult<TripAreaBean>> getTripAreaList() {
        return mApiServer.getTripAreaList();
    }

    @Override
    public Observable<HttpResult<List<ActivityBean>>> findRecommendActivityList(int page, int rows, String areaCode) {
        // Paged calls take page and rows as given, so the caller decides whether the first page is
        // 0 or 1.
        return mApiServer.findRecommendActivityList(page, rows, areaCode);
    }

    @Override
    public Observable<HttpResult<CommonBean>> getCarlineUrl(String carlineId) {
        return mApiServer.getCarlineUrl(carlineId);
    }

    @Override
    public Observable<HttpListResult<CollectionEntity>> getCollectonList(int page, int rows, String userId) {
        // The collection list is keyed by a caller-supplied user id; this method does not read
        // getCurrentUserId itself.
        return mApiServer.getCollectonList(page, rows, userId);
    }

    @Override
    public Observable<SimpleHttpResult> deleteCollect(String userId, String collectId) {
        return mApiServer.deleteCollect(userId, collectId);
    }

    @Override
    public Observable<HttpResult<GZHotelEntity>> getHotelDetail(Map<String, String> params) {
        return mApiServer.getHotelDetail(params);
    }

    @Override
    public Observable<AppVersionEntity> checkUpdate(String currentVersion) {
        // Unlike most calls, this returns AppVersionEntity directly, without an HttpResult
        // wrapper.
        return mApiServer.checkUpdate(currentVersion);
    }

    @Override
    public Observable<HttpResult<UserBean>> getUserInfo(String phone, String password) {
        // Only fetches the user; storing the result is separate, through updateUserInfo and
        // updateLoginInfo.
        return mApiServer.getUserInfo(phone, password);
    }

    @Override
    public Observable<HttpResult<UserBean>> getPlatformUserInfo(Map<String, String> map) {
        return mApiServer.getPlatformUserInfo(map);
    }

    @Override
    public Observable<ResponseBody> getImageCode(String width) {
        // Returns a raw ResponseBody, so the caller reads and decodes the bytes itself.
        return mApiServer.getImageCode(width);
    }

    @Override
    public Observable<HttpResult> getSMSCode(Map<String, String> params) {
        // Several account calls return an untyped HttpResult, so callers can rely only on its
        // common fields.
        return mApiServer.getSMSCode(params);
    }

    @Override
    public Observable<HttpResult<UserBean>> getRegisterUser(Map<String, String> params) {
        return mApiServer.getRegisterUser(params);
    }

    @Override
    public Observable<HttpResult> bindPhone(Map<String, String> params) {
        return mApiServer.bindPhone(params);
    }

    @Override
    public Observable<HttpResult> resetPassword(Map<String, String> params) {
        return mApiServer.resetPassword(params);
    }

    @Override
    public Observable<HttpResult> getResetSMSCode(Map<String, String> params) {
        return mApiServer.getResetSMSCode(params);
    }

    @Override
    public Observable<HttpResult<InfoTypeEntity>> getInfoTypes(String areaId) {
        return mApiServer.getInfoTypes(areaId);
    }

    @Override
    public Observable<HttpListResult<InfoItemEntity>> getInfoList(int page, int rows, String typeId, String areaId) {
        return mApiServer.getInfoList(page, rows, typeId, areaId);
    }

    @Override
    public Observable<HttpResult<InfoDetailEntity>> getInfoDetail(String infoId) {
        return mApiServer.getInfoDetail(infoId);
    }

    @Override
    public Observable<HttpResult<CommonBean>> uploadHead(String memberId, MultipartBody.Part docment) {
        // Sends the image as a multipart part under a member id.
        return mApiServer.uploadHead(memberId, docment);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateUserIconApi(String userId, String userIcon) {
        // Changes the icon on the server only. The local copy changes only through
        // setCurrentUserIcon or updateUserInfo.
        return mApiServer.updateUserIconApi(userId, userIcon);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateUserNickApi(String userId, String nickName) {
        return mApiServer.updateUserNickApi(userId, nickName);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateUserEmailApi(String userId, String email) {
        return mApiServer.updateUserEmailApi(userId, email);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateUserPasswordApi(String userId, String oldPassword, String newPassword) {
        // The password saved in preferences is not changed by this call; setPassword is separate.
        return mApiServer.updateUserPasswordApi(userId, oldPassword, newPassword);
    }

    @Override
    public Observable<HttpListResult<RouteDestEntity>> findTripArea(int page, int rows) {
        // The trip area list, trip creation and trip plan calls are separate requests; none of
        // them stores anything locally.
        return mApiServer.findTripArea(page, rows);
    }

    @Override
    public Observable<HttpResult<CommonBean>> addTripApi(Map<String, String> params) {
        return mApiServer.addTripApi(params);
    }

    @Override
    public Observable<HttpResult<CommonBean>> addTripPlanApi(Map<String, String> params) {
        return mApiServer.addTripPlanApi(params);
    }

    @Override
    public Observable<HttpResult<ListSearchBean>> getQueryCode(String query, String areaId) {
        return mApiServer.getQueryCode(query, areaId);
    }

    @Override
    public Observable<HttpListResult<GZListScenicEntity>> showViewsByPage(Map<String, String> params) {
        return mApiServer.showViewsByPage(params);
    }

    @Override
    public Observable<HttpListResult<GZHotelListItemEntity>> findHotelList(Map<String, String> params) {
        return mApiServer.findHotelList(params);
    }

    @Override
    public Observable<HttpListResult<ListFoodShopEntity>> findFoodList(Map<String, String> params) {
        return mApiServer.findFoodList(params);
    }

    @Override
    public Observable<HttpListResult<MyRouteItemEntity>> getMyTripList(int page, int rows, String userId) {
        return mApiServer.getMyTripList(page, rows, userId);
    }

    @Override
    public Observable<HttpResult<List<RouteDayEntity>>> getMyTripPlan(String tripId) {
        return mApiServer.getMyTripPlan(tripId);
    }

    @Override
    public Observable<HttpListResult<AllSearchEntity>> searchAll(Map<String, String> params) {
        // The two search calls take the same kind of map but return different item types,
        // AllSearchEntity and AllSearchBean.
        return mApiServer.searchAll(params);
    }

    @Override
    public Observable<HttpListResult<AllSearchBean>> getSearchAll(Map<String, String> params) {
        return mApiServer.getSearchAll(params);
    }

    @Override
    public Observable<HttpResult<List<AddressTitleEntity>>> getAddressTitle() {
        return mApiServer.getAddressTitle();
    }

    @Override
    public Observable<HttpListResult<AddressEntity>> findToiletList(Map<String, String> params) {
        return mApiServer.findToiletList(params);
    }

    @Override
    public Observable<HttpResult<StrategyDetailEntity>> findStrategyInfo(String informationId) {
        return mApiServer.findStrategyInfo(informationId);
    }

    @Override
    public Observable<HttpResult<SxScenicDetailBean>> showScenic(String domesticId, String memberId) {
        // The scenic detail calls pass a member id alongside the scenic id. Callers supply it, for
        // example from getCurrentUserId.
        return mApiServer.showScenic(domesticId, memberId);
    }

    @Override
    public Observable<HttpResult<GZScenicInforEntity>> showScenicInfor(String domesticId, String memberId) {
        return mApiServer.showScenicInfor(domesticId, memberId);
    }

    @Override
    public Observable<HttpResult> checkCollection(String memberId, String collectionId) {
        // Checking, adding and cancelling a collection are separate untyped calls; only collection
        // takes a category.
        return mApiServer.checkCollection(memberId, collectionId);
    }

    @Override
    public Observable<HttpResult> collection(String memberId, String collectionId, String category) {
        return mApiServer.collection(memberId, collectionId, category);
    }

    @Override
    public Observable<HttpResult> cancelCollection(String memberId, String collectionId) {
        return mApiServer.cancelCollection(memberId, collectionId);
    }

    @Override
    public Observable<HttpResult<FoodShopInforEntity>> findProFoodList(String shopId) {
        return mApiServer.findProFoodList(shopId);
    }

    @Override
    public Observable<HttpResult<FoodProductInforEntity>> findProFoodDetail(String proId, String shopId, String memberId) {
        return mApiServer.findProFoodDetail(proId, shopId, memberId);
    }

    @Override
    public Observable<HttpListResult<ListDisportShopEntity>> findDisportList(Map<String, String> params) {
        return mApiServer.findDisportList(params);
    }

    @Override
    public Observable<HttpResult<DisportShopInforEntity>> findProDisportList(String shopId) {
        return mApiServer.findProDisportList(shopId);
    }

    @Override
    public Observable<HttpResult<FoodProductInforEntity>> findProDisportDetail(String proId, String shopId, String memberId) {
        return mApiServer.findProDisportDetail(proId, shopId, memberId);
    }

    @Override
    public Observable<HttpResult<ProductOrderPrice>> getOrderPrice(Map<String, String> params) {
        // Price, activity and order creation each take a caller-built map; this class does not
        // link their results.
        return mApiServer.getOrderPrice(params);
    }

    @Override
    public Observable<HttpResult<OrderActivityEntity>> getOrderActivity(Map<String, String> params) {
        return mApiServer.getOrderActivity(params);
    }

    @Override
    public Observable<HttpResult<OrderFoodEntity>> createOrder(Map<String, String> params) {
        return mApiServer.createOrder(params);
    }

    @Override
    public Observable<HttpListResult<ListSpecialShopEntity>> findProductSpetialty(Map<String, String> params) {
        return mApiServer.findProductSpetialty(params);
    }

    @Override
    public Observable<HttpResult<SpecialShopBean>> getSalerDetail(String salerId) {
        return mApiServer.getSalerDetail(salerId);
    }

    @Override
    public Observable<HttpListResult<GZCommentEntity>> getComment(Map<String, String> params) {
        return mApiServer.getComment(params);
    }

    @Override
    public Observable<HttpResult<CommonBean>> findMyAddressList(String memberId) {
        // The address list returns CommonBean rather than a typed list, so the caller parses its
        // contents.
        return mApiServer.findMyAddressList(memberId);
    }

    @Override
    public Observable<HttpResult<CommonBean>> addMyAddress(Map<String, String> params) {
        return mApiServer.addMyAddress(params);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateMyAddressDefault(Map<String, String> params) {
        return mApiServer.updateMyAddressDefault(params);
    }

    @Override
    public Observable<HttpResult<CommonBean>> delMyAddress(String member_address_id, String memberId) {
        return mApiServer.delMyAddress(member_address_id, memberId);
    }

    @Override
    public Observable<HttpResult<CommonBean>> updateMyAddress(Map<String, String> params) {
        return mApiServer.updateMyAddress(params);
    }

    @Override
    public Observable<HttpListResult<OrderCommentEntity>> getMyEvaluation(int page, int rows, String memberId) {
        // Evaluations and coupons are paged and keyed by a caller-supplied member id.
        return mApiServer.getMyEvaluation(page, rows, memberId);
    }

    @Override
    public Observable<HttpListResult<ListCouponEntity>> getMyUseCoupon(int page, int rows, String memberId) {
        return mApiServer.getMyUseCoupon(page, rows, memberId);
    }

    @Override
    public Observable<HttpResult<CommonBean>> addCompLaint(Map<String, String> params) {
        return mApiServer.addCompLaint(params);
    }

    @Override
    public Observable<HttpListResult<CultureBean>> findSxCivilization4Page(int page, int rows) {
        return mApiServer.findSxCivilization4Page(page, rows);
    }

    @Override
    public Observable<HttpListResult<HistoryBean>> findSxHistoryList(int page, int rows) {
        return mApiServer.findSxHistoryList(page, rows);
    }

    @Override
    public Observable<HttpListResult<RouteBean>> getPlanRouteList(Map<String, String> params) {
        return mApiServer.getPlanRouteList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> getSxOtherList(String type, Map<String, String> params) {
        // The type string is passed beside the map, so a single method serves several list kinds
        // that share SxOtherBean.
        return mApiServer.getSxOtherList(type, params);
    }

    @Override
    public Observable<HttpResult<List<MoreGroupBean>>> getAllButton(String areaCode) {
        return mApiServer.getAllButton(areaCode);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxOperaList(Map<String, String> params) {
        return mApiServer.findSxOperaList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxActivityList(Map<String, String> params) {
        return mApiServer.findSxActivityList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxFolkwaysList(Map<String, String> params) {
        return mApiServer.findSxFolkwaysList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxTheatreList(Map<String, String> params) {
        return mApiServer.findSxTheatreList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxArtisticworksList(Map<String, String> params) {
        return mApiServer.findSxArtisticworksList(params);
    }

    @Override
    public Observable<HttpListResult<SxOtherBean>> findSxCulturalrelicList(Map<String, String> params) {
        return mApiServer.findSxCulturalrelicList(params);
    }

    @Override
    public Observable<HttpResult<List<TourMapTitleBean>>> findTravleMapImageList() {
        // Map titles, map detail by id and a single scenic by id are independent lookups.
        return mApiServer.findTravleMapImageList();
    }

    @Override
    public Observable<HttpResult<List<TourMapItemBean>>> findTravleMapdetail(String id) {
        return mApiServer.findTravleMapdetail(id);
    }

    @Override
    public Observable<HttpResult<TourMapInfoBean>> getOneScenic(String id) {
        return mApiServer.getOneScenic(id);
    }

    @Override
    public Observable<HttpResult<List<NearTitleBean>>> findNearbyTypeList() {
        return mApiServer.findNearbyTypeList();
    }

    @Override
    public Observable<HttpResult<List<NearMarkerBean>>> findNearbyByType(String type, String areaCode) {
        // The nearby markers call takes the type as given, typically one returned by
        // findNearbyTypeList, and an area code.
        return mApiServer.findNearbyByType(type, areaCode);
    }

    @Override
    public Observable<HttpResult<AdImageEntity>> getLoginImage() {
        return mApiServer.getLoginImage();
    }

    @Override
    public Observable<HttpResult<List<String>>> uploadImage(String bus,List<MultipartBody.Part> document) {
        // Uploads several multipart parts in one request under the bus value and returns a list of
        // strings.
        return mApiServer.uploadImage(bus,document);
    }

    @Override
    public Observable<HttpResult> addTravelShare(Map<String, String> params) {
        // The share calls take ids and text as given; the server decides what a repeated clickGood
        // or a failed delete returns.
        return mApiServer.addTravelShare(params);
    }

    @Override
    public Observable<HttpListResult<ShareBean>> findTravelList(Map<String, String> params) {
        return mApiServer.findTravelList(params);
    }

    @Override
    public Observable<HttpResult> clickGood(String memberId, String id) {
        return mApiServer.clickGood(memberId,id);
    }

    @Override
    public Observable<HttpResult> addComment(String id, String memberId, String comment) {
        return mApiServer.addComment(id,memberId,comment);
    }

    @Override
    public Observable<HttpResult> deleteComment(String id) {
        return mApiServer.deleteComment(id);
    }

    @Override
    public Observable<HttpResult> delelteOneTravel(String id) {
        return mApiServer.delelteOneTravel(id);
    }

    @Override
    public Observable<HttpResult<TourIndexBean>> findTravleMapIndex(String areaCode) {
        return mApiServer.findTravleMapIndex(areaCode);
    }

    @Override
    public Observable<HttpResult> log(Map<String,String> params) {
        // Sends a caller-built map and returns an untyped HttpResult.
        return mApiServer.log(params);
    }

    @Override
    public Observable<HttpResult<CommonBean>> getLmmId(String userId, String address) {
        // Forwards the user id and address unchanged and returns the CommonBean result.
        return mApiServer.getLmmId(userId,address);
    }
}
