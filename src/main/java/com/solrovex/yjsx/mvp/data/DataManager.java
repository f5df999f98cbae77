/*
 * Gives presenters one entry point over three sources. It extends DbHelper for the local area
 * table and PreferencesHelper for stored settings, and it adds session methods and the network API
 * calls. Every API call returns an RxJava Observable, so results reach callers through
 * subscription. Results come in a few shapes: HttpResult wraps one payload, HttpListResult wraps a
 * paged list, SimpleHttpResult and an untyped HttpResult carry no declared payload type, and a few
 * calls return a body or an entity directly. LoggedInMode supplies the numeric codes for how a
 * session was opened.
 */
package com.solrovex.yjsx.mvp.data;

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
import com.solrovex.yjsx.ui.disport.bean.DisportShopInforEntity;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;
import com.solrovex.yjsx.ui.special.bean.SpecialShopBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * 数据入口：本地数据库、偏好设置与网络接口
 */
public interface DataManager extends DbHelper, PreferencesHelper {

    /**
     * Session methods: a login is recorded through updateUserInfo together with a LoggedInMode,
     * isUserLogin reports the state as a boolean, and this method marks the user as logged out.
     */
    void setUserAsLoggedOut();

    boolean isUserLogin();

    /**
     * Takes the user record and the mode together, so a login through a third-party platform is
     * stored with its own LoggedInMode code.
     */
    void updateUserInfo(UserBean bean, LoggedInMode loggedInMode);

    /**
     * Takes the phone and password as plain strings, separately from the UserBean that
     * updateUserInfo receives.
     */
    void updateLoginInfo(String phone, String password);

    /**
     * Returns an Observable<Boolean> like the DbHelper write methods, so seeding reports through
     * an emitted value or an error.
     */
    Observable<Boolean> seedDatabaseAreas();

    /**
     * Takes one BaseCityEntity, the same row type that the area table methods store and return.
     */
    void updateArea(BaseCityEntity area);

    // Api
    Observable<HttpResult<List<WeatherEntity>>> getWeatherApi(String destName);

    Observable<HttpResult<IndexEntity>> getIndexApi(String areaId);

    Observable<HttpResult<DestEntity>> getDestApi(String destName);

    /**
     * Calls that take a Map send their request parameters by key; the caller builds the map, so a
     * missing or misspelled key is not caught at compile time.
     */
    Observable<HttpListResult<StrategyItemEntity>> getStrategyList(Map<String, String> params);

    Observable<HttpListResult<Carlinentity>> getCarlineList(Map<String, String> params);

    Observable<HttpResult<MallEntity>> getMallApi(String areaId);

    Observable<HttpResult<List<MapItem>>> getMapListApi(Map<String, String> params);

    Observable<HttpResult<TripAreaBean>> getTripAreaList();

    /**
     * Paged calls take the page number and the page size (rows) as explicit ints.
     */
    Observable<HttpResult<List<ActivityBean>>> findRecommendActivityList(int page, int rows, String areaCode);

    Observable<HttpResult<CommonBean>> getCarlineUrl(String carlineId);

    Observable<HttpListResult<CollectionEntity>> getCollectonList(int page, int rows, String userId);

    /**
     * Returns SimpleHttpResult, which has no type parameter: only the outcome of the delete comes
     * back.
     */
    Observable<SimpleHttpResult> deleteCollect(String userId, String collectId);

    Observable<HttpResult<GZHotelEntity>> getHotelDetail(Map<String, String> params);

    /**
     * Unlike most calls, the result type is AppVersionEntity itself, with no HttpResult wrapper.
     */
    Observable<AppVersionEntity> checkUpdate(String currentVersion);

    /**
     * Login by phone and password; getPlatformUserInfo takes a params map for a platform login
     * instead.
     */
    Observable<HttpResult<UserBean>> getUserInfo(String phone, String password);

    Observable<HttpResult<UserBean>> getPlatformUserInfo(Map<String, String> map);

    /**
     * Returns a raw ResponseBody, so the caller reads and decodes the bytes itself; the width is
     * passed as a string.
     */
    Observable<ResponseBody> getImageCode(String width);

    /**
     * An HttpResult without a type argument: the payload has no declared type, so callers can rely
     * only on the wrapper.
     */
    Observable<HttpResult> getSMSCode(Map<String, String> params);

    Observable<HttpResult<UserBean>> getRegisterUser(Map<String, String> params);

    Observable<HttpResult> bindPhone(Map<String, String> params);

    Observable<HttpResult> resetPassword(Map<String, String> params);

    Observable<HttpResult> getResetSMSCode(Map<String, String> params);

    Observable<HttpResult<InfoTypeEntity>> getInfoTypes(String areaId);

    Observable<HttpListResult<InfoItemEntity>> getInfoList(int page, int rows, String typeId, String areaId);

    Observable<HttpResult<InfoDetailEntity>> getInfoDetail(String infoId);

    /**
     * Sends the head picture as one multipart part, while updateUserIconApi takes a userIcon
     * string instead.
     */
    Observable<HttpResult<CommonBean>> uploadHead(String memberId, MultipartBody.Part docment);

    Observable<HttpResult<CommonBean>> updateUserIconApi(String userId, String userIcon);

    Observable<HttpResult<CommonBean>> updateUserNickApi(String userId, String nickName);

    Observable<HttpResult<CommonBean>> updateUserEmailApi(String userId, String email);

    /**
     * Needs both the old and the new password along with the user id.
     */
    Observable<HttpResult<CommonBean>> updateUserPasswordApi(String userId, String oldPassword, String newPassword);

    Observable<HttpListResult<RouteDestEntity>> findTripArea(int page, int rows);

    Observable<HttpResult<CommonBean>> addTripApi(Map<String, String> params);

    Observable<HttpResult<CommonBean>> addTripPlanApi(Map<String, String> params);

    Observable<HttpResult<ListSearchBean>> getQueryCode(String query, String areaId);

    Observable<HttpListResult<GZListScenicEntity>> showViewsByPage(Map<String, String> params);

    Observable<HttpListResult<GZHotelListItemEntity>> findHotelList(Map<String, String> params);

    Observable<HttpListResult<ListFoodShopEntity>> findFoodList(Map<String, String> params);

    Observable<HttpListResult<MyRouteItemEntity>> getMyTripList(int page, int rows, String userId);

    /**
     * Returns every day of one trip in a single list, not a paged HttpListResult.
     */
    Observable<HttpResult<List<RouteDayEntity>>> getMyTripPlan(String tripId);

    /**
     * searchAll and getSearchAll take the same kind of params map but return different item types,
     * AllSearchEntity and AllSearchBean.
     */
    Observable<HttpListResult<AllSearchEntity>> searchAll(Map<String, String> params);

    Observable<HttpListResult<AllSearchBean>> getSearchAll(Map<String, String> params);

    Observable<HttpResult<List<AddressTitleEntity>>> getAddressTitle();

    Observable<HttpListResult<AddressEntity>> findToiletList(Map<String, String> params);

    Observable<HttpResult<StrategyDetailEntity>> findStrategyInfo(String informationId);

    /**
     * showScenic and showScenicInfor take the same two ids but return different detail types.
     */
    Observable<HttpResult<SxScenicDetailBean>> showScenic(String domesticId, String memberId);

    Observable<HttpResult<GZScenicInforEntity>> showScenicInfor(String domesticId, String memberId);

    Observable<HttpResult> checkCollection(String memberId, String collectionId);

    Observable<HttpResult> collection(String memberId, String collectionId, String category);

    Observable<HttpResult> cancelCollection(String memberId, String collectionId);

    Observable<HttpResult<FoodShopInforEntity>> findProFoodList(String shopId);

    /**
     * The product detail needs the product id, its shop id and the member id together.
     */
    Observable<HttpResult<FoodProductInforEntity>> findProFoodDetail(String proId, String shopId, String memberId);

    Observable<HttpListResult<ListDisportShopEntity>> findDisportList(Map<String, String> params);

    Observable<HttpResult<DisportShopInforEntity>> findProDisportList(String shopId);

    Observable<HttpResult<FoodProductInforEntity>> findProDisportDetail(String proId, String shopId, String memberId);

    /**
     * The order calls getOrderPrice, getOrderActivity and createOrder each take their own params
     * map and return a different payload type.
     */
    Observable<HttpResult<ProductOrderPrice>> getOrderPrice(Map<String, String> params);

    Observable<HttpResult<OrderActivityEntity>> getOrderActivity(Map<String, String> params);

    Observable<HttpResult<OrderFoodEntity>> createOrder(Map<String, String> params);

    Observable<HttpListResult<ListSpecialShopEntity>> findProductSpetialty(Map<String, String> params);

    Observable<HttpResult<SpecialShopBean>> getSalerDetail(String salerId);

    Observable<HttpListResult<GZCommentEntity>> getComment(Map<String, String> params);

    Observable<HttpResult<CommonBean>> findMyAddressList(String memberId);

    Observable<HttpResult<CommonBean>> addMyAddress(Map<String, String> params);

    Observable<HttpResult<CommonBean>> updateMyAddressDefault(Map<String, String> params);

    /**
     * Deleting an address takes the address id first and the member id second.
     */
    Observable<HttpResult<CommonBean>> delMyAddress(String member_address_id, String memberId);

    Observable<HttpResult<CommonBean>> updateMyAddress(Map<String, String> params);

    Observable<HttpListResult<OrderCommentEntity>> getMyEvaluation(int page, int rows, String memberId);

    Observable<HttpListResult<ListCouponEntity>> getMyUseCoupon(int page, int rows, String memberId);

    Observable<HttpResult<CommonBean>> addCompLaint(Map<String, String> params);

    Observable<HttpListResult<CultureBean>> findSxCivilization4Page(int page, int rows);

    Observable<HttpListResult<HistoryBean>> findSxHistoryList(int page, int rows);

    Observable<HttpListResult<RouteBean>> getPlanRouteList(Map<String, String> params);

    /**
     * Takes a type string beside the params map, while each of the find...List calls below has its
     * category fixed by the method itself.
     */
    Observable<HttpListResult<SxOtherBean>> getSxOtherList(String type, Map<String, String> params);

    Observable<HttpResult<List<MoreGroupBean>>> getAllButton(String areaCode);

    Observable<HttpListResult<SxOtherBean>> findSxOperaList(Map<String, String> params);

    Observable<HttpListResult<SxOtherBean>> findSxActivityList(Map<String, String> params);

    Observable<HttpListResult<SxOtherBean>> findSxFolkwaysList(Map<String, String> params);

    Observable<HttpListResult<SxOtherBean>> findSxTheatreList(Map<String, String> params);

    Observable<HttpListResult<SxOtherBean>> findSxArtisticworksList(Map<String, String> params);

    Observable<HttpListResult<SxOtherBean>> findSxCulturalrelicList(Map<String, String> params);

    Observable<HttpResult<List<TourMapTitleBean>>> findTravleMapImageList();

    Observable<HttpResult<List<TourMapItemBean>>> findTravleMapdetail(String id);

    Observable<HttpResult<TourMapInfoBean>> getOneScenic(String id);

    Observable<HttpResult<List<NearTitleBean>>> findNearbyTypeList();

    Observable<HttpResult<List<NearMarkerBean>>> findNearbyByType(String type, String areaCode);

    Observable<HttpResult<AdImageEntity>> getLoginImage();

    /**
     * Uploads a list of multipart parts under one bus string and gets back a single HttpResult
     * holding a list of strings.
     */
    Observable<HttpResult<List<String>>> uploadImage(String bus,List<MultipartBody.Part> document);

    Observable<HttpResult> addTravelShare(Map<String, String> params);

    Observable<HttpListResult<ShareBean>> findTravelList(Map<String, String> params);

    Observable<HttpResult> clickGood(String memberId, String id);

    Observable<HttpResult> addComment(String id, String memberId, String comment);

    Observable<HttpResult> deleteComment(String id);

    Observable<HttpResult> delelteOneTravel(String id);

    Observable<HttpResult<TourIndexBean>> findTravleMapIndex(String areaCode);

    /**
     * Sends a params map and returns an untyped HttpResult.
     */
    Observable<HttpResult> log(Map<String,String> params);

    Observable<HttpResult<CommonBean>> getLmmId(String userId, String address);

    /**
     * Each mode carries an explicit int from 0 to 4, so a stored code stays the same if the
     * constants are reordered; read it with getType, not with ordinal().
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1),
        LOGGED_IN_MODE_QQ(2),
        LOGGED_IN_MODE_SINA(3),
        LOGGED_IN_MODE_WX(4);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
