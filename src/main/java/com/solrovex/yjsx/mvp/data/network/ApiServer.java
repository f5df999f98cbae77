/*
 * Declares the Retrofit HTTP contract the app uses to reach its tour, shop, account and content
 * back end, one abstract method per endpoint, each returning an RxJava 2 Observable that performs
 * the request only when subscribed. Callers obtain a generated implementation from a Retrofit
 * instance, and each relative path in the POST and GET annotations is resolved against that
 * instance's base URL. Most calls send form-encoded bodies built either from named @Field
 * parameters or from a caller-filled @FieldMap. Responses are decoded by the configured converter
 * into HttpResult for single payloads, HttpListResult for paged lists, or a bare type where
 * neither wrapper is used.
 */
package com.solrovex.yjsx.mvp.data.network;

import com.solrovex.yjsx.entity.AddressEntity;
import com.solrovex.yjsx.entity.AddressTitleEntity;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.entity.FoodProductInforEntity;
import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZHotelEntity;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.GZScenicInforEntity;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServer {

    //有优惠的活动列表
    @FormUrlEncoded
    @POST("findRecommendActivityList")
    Observable<HttpResult<List<ActivityBean>>> findRecommendActivityList(@Field("pid") int pid, @Field("psize") int psize, @Field("city") String cityName);

    /**
     * 热搜
     *
     * @param id_area
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("getQueryCode")
    Observable<HttpResult<ListSearchBean>> getQueryCode(@Field("id_area") String id_area, @Field("searchtype") String type);

    /*
     * 获取地图标注信息
     * */
    @FormUrlEncoded
    @POST("getMapScenicList")
    Observable<HttpResult<List<MapItem>>> getMapListApi(@FieldMap Map<String, String> map);

    /**
     * 获取天气
     *
     * @param sAreaId
     * @return
     */
    @FormUrlEncoded
    @POST("getWeather")
    Observable<HttpResult<List<WeatherEntity>>> getWeatherApi(@Field("sAreaId") String sAreaId);


    /*
     * 获取目的地信息
     * */
    @FormUrlEncoded
    @POST("getIndex_page")
    Observable<HttpResult<DestEntity>> getDestApi(@Field("id_area") String id_area);


    @FormUrlEncoded
    @POST("getIndex")
    Observable<HttpResult<IndexEntity>> getIndexApi(@Field("id_area") String id_area);

    /**
     * Same request shape as getIndexApi, one id_area field, but aimed at getIndex_shop and decoded
     * into MallEntity. The response type is fixed here by the generic parameter, so if the
     * server's JSON for this endpoint changes shape, MallEntity must change with it or the
     * converter's decoding will not match.
     */
    @FormUrlEncoded
    @POST("getIndex_shop")
    Observable<HttpResult<MallEntity>> getMallApi(@Field("id_area") String id_area);


    /*
    * 获取图片验证码
    * */
    @GET
    Observable<ResponseBody> getImageCode(@Url String url);

    /*
    * 注册时获取验证信息
    * */
    @FormUrlEncoded
    @POST("getMsgVer2017Json")
    Observable<HttpResult> getSMSCode(@FieldMap Map<String, String> params);

    /*
    * 注册用户
    * */
    @FormUrlEncoded
    @POST("regUserJson")
    Observable<HttpResult<UserBean>> getRegisterUser(@FieldMap Map<String, String> params);

    /*
    * 登录
    * */
    @FormUrlEncoded
    @POST("userLoginJson")
    Observable<HttpResult<UserBean>> getUserInfo(@Field("userphone") String userphone,
                                                 @Field("password") String password);

    /*
     * 第三方登录
     * */
    @FormUrlEncoded
    @POST("regUserOthersJson")
    Observable<HttpResult<UserBean>> getPlatformUserInfo(@FieldMap Map<String, String> params);

    /*
     * 获取重置密码验证码
     * */
    @FormUrlEncoded
    @POST("resetPasswordJson")
    Observable<HttpResult> getResetSMSCode(@FieldMap Map<String, String> params);

    /*
     * 重置密码
     * */
    @FormUrlEncoded
    @POST("confirmResetPasswordJson")
    Observable<HttpResult> resetPassword(@FieldMap Map<String, String> params);

    /*
     * 获取启动图片的URL
     * */
    @GET("getLoginImage")
    Observable<HttpResult<AdImageEntity>> getLoginImage();

    /*
     * 搜索
     * */
    @FormUrlEncoded
    @POST("search_all")
    Observable<HttpListResult<AllSearchEntity>> searchAll(@FieldMap Map<String, String> params);

    /*
    *全部搜索
    * */
    @FormUrlEncoded
    @POST("getSearchAll")
    Observable<HttpListResult<AllSearchBean>> getSearchAll(@FieldMap Map<String, String> params);

    /*
    * 精英酒店
    * */
    @FormUrlEncoded
    @POST("findHotelList")
    Observable<HttpListResult<GZHotelListItemEntity>> findHotelList(@FieldMap Map<String, String> params);

    /*
    * 酒店详情
    * */
    @FormUrlEncoded
    @POST("showHotelProductList")
    Observable<HttpResult<GZHotelEntity>> getHotelDetail(@FieldMap Map<String, String> params);

    /*
    * 酒店所有评论
    * */
    @FormUrlEncoded
    @POST("getComment")
    Observable<HttpListResult<GZCommentEntity>> getComment(@FieldMap Map<String, String> params);


    /*
    * 获取景点列表
    * */
    @FormUrlEncoded
    @POST("showViewsByPage")
    Observable<HttpListResult<GZListScenicEntity>> showViewsByPage(@FieldMap Map<String, String> params);


    /*
    * 获取所有的活动
    * */
    @FormUrlEncoded
    @POST("getAllButton")
    Observable<HttpResult<List<MoreGroupBean>>> getAllButton(@Field("id_area") String id_area);

    /*
    * 获取资讯的分类
    * */
    @FormUrlEncoded
    @POST("findPoTypeList")
    Observable<HttpResult<InfoTypeEntity>> getInfoTypes(@Field("id_area") String id_area);

    /*
    * 根据分类id获取列表
    * */
    @FormUrlEncoded
    @POST("findListByType")
    Observable<HttpListResult<InfoItemEntity>> getInfoList(@Field("pid") int pid,
                                                           @Field("psize") int psize,
                                                           @Field("datatype") String datatype,
                                                           @Field("id_area") String id_area);

    /*
    * 获取资讯详情
    * */
    @FormUrlEncoded
    @POST("showPolinfInfo")
    Observable<HttpResult<InfoDetailEntity>> getInfoDetail(@Field("id") String id);

    /*
    * 获取下单的门票的id
    * */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<CommonBean>> getLmmId(@Url String url,
                                                @Field("id_user") String id_user);

    /*
    * 获取景点详情
    * */
    @FormUrlEncoded
    @POST("showScenic")
    Observable<HttpResult<SxScenicDetailBean>> showScenic(@Field("m_id") String m_id, @Field("ishave") String ishave);

    /**
     * Sends exactly the same endpoint and fields as showScenic above, m_id and ishave, but asks
     * the converter for GZScenicInforEntity instead of SxScenicDetailBean. The server reply is
     * therefore one payload read through two different classes; a change to the showScenic
     * response affects both methods and both beans need checking.
     */
    @FormUrlEncoded
    @POST("showScenic")
    Observable<HttpResult<GZScenicInforEntity>> showScenicInfor(@Field("m_id") String m_id, @Field("ishave") String ishave);

    /**
     * 添加投诉
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addCompLaint")
    Observable<HttpResult<CommonBean>> addCompLaint(@FieldMap Map<String, String> params);

    /*
   * 获取联盟商家
   * */
    @FormUrlEncoded
    @POST("findProductSpetialty")
    Observable<HttpListResult<ListSpecialShopEntity>> findProductSpetialty(@FieldMap Map<String, String> params);

    /*
  * 获取联盟商家详情
  * */
    @FormUrlEncoded
    @POST("getSalerDetail")
    Observable<HttpResult<SpecialShopBean>> getSalerDetail(@Field("m_id") String m_id);

    /*
  * 获取联盟餐饮列表
  * */
    @FormUrlEncoded
    @POST("findFoodList")
    Observable<HttpListResult<ListFoodShopEntity>> findFoodList(@FieldMap Map<String, String> params);

    /*
   * 获取联盟餐饮
   * */
    @FormUrlEncoded
    @POST("findProFoodList")
    Observable<HttpResult<FoodShopInforEntity>> findProFoodList(@Field("m_id") String m_id);

    /*
    * 获取餐饮列表详情
    * */
    @FormUrlEncoded
    @POST("findProFoodDetia")
    Observable<HttpResult<FoodProductInforEntity>> findProFoodDetail(@Field("m_id") String m_id,
                                                                     @Field("pro_id") String pro_id,
                                                                     @Field("ishave") String ishave);

    /*
    * 下单
    * */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<HttpResult<OrderFoodEntity>> createOrder(@FieldMap Map<String, String> map);

    /*
    * 获取联盟娱乐
    * */
    @FormUrlEncoded
    @POST("findDisportList")
    Observable<HttpListResult<ListDisportShopEntity>> findDisportList(@FieldMap Map<String, String> map);

    /*
 * 获取联盟娱乐商家
 * */
    @FormUrlEncoded
    @POST("findProDisportList")
    Observable<HttpResult<DisportShopInforEntity>> findProDisportList(@Field("m_id") String m_id);

    /*
   * 获取联盟娱乐列表详情
   * */
    @FormUrlEncoded
    @POST("findProDisportDetia")
    Observable<HttpResult<FoodProductInforEntity>> findProDisportDetail(@Field("m_id") String m_id,
                                                                        @Field("pro_id") String pro_id,
                                                                        @Field("ishave") String ishave);

    /*
    * 收藏
    * */
    @FormUrlEncoded
    @POST("collection")
    Observable<HttpResult> collection(@Field("m_id") String m_id,
                                      @Field("user_id") String user_id,
                                      @Field("type") String type);

    /**
     * 查询是否收藏
     *
     * @param m_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("checkCollection")
    Observable<HttpResult> checkCollection(@Field("m_id") String m_id,
                                           @Field("user_id") String user_id);

    /*
   * 收获地址列表
   * */
    @FormUrlEncoded
    @POST("findMyAddressList")
    Observable<HttpResult<CommonBean>> findMyAddressList(@Field("id_user") String id_user);

    /**
     * 更新收获地址默认值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("updateMyAddressDefault")
    Observable<HttpResult<CommonBean>> updateMyAddressDefault(@FieldMap Map<String, String> params);

    /*
    * 更新收获地址
    * */
    @FormUrlEncoded
    @POST("updateMyAddress")
    Observable<HttpResult<CommonBean>> updateMyAddress(@FieldMap Map<String, String> params);

    /*
    * 添加收货地址
    * */
    @FormUrlEncoded
    @POST("addMyAddress")
    Observable<HttpResult<CommonBean>> addMyAddress(@FieldMap Map<String, String> params);

    /*
     * 删除收货地址
     * */
    @FormUrlEncoded
    @POST("delMyAddress")
    Observable<HttpResult<CommonBean>> delMyAddress(@Field("id_user") String id_user, @Field("id") String id);

    /**
     * 获取公厕搜索标题
     *
     * @return
     */
    @POST("getAddressTitle")
    Observable<HttpResult<List<AddressTitleEntity>>> getAddressTitle();

    /*
* 公用设施列表
* */
    @FormUrlEncoded
    @POST("findToiletList")
    Observable<HttpListResult<AddressEntity>> findToiletList(@FieldMap Map<String, String> params);

    /*
 * 获取订单金额
 * */
    @FormUrlEncoded
    @POST("getOrderPrice")
    Observable<HttpResult<ProductOrderPrice>> getOrderPrice(@FieldMap Map<String, String> map);

    /*
    * 检测新版本
    * */
    @FormUrlEncoded
    @POST("getNewVersion")
    Observable<AppVersionEntity> checkUpdate(@Field("appversion") String appversion);

    /**
     * 获取我的行程列表
     */
    @FormUrlEncoded
    @POST("getMyTripList")
    Observable<HttpListResult<MyRouteItemEntity>> getMyTripList(@Field("pid") int pid, @Field("psize") int psize, @Field("id_user") String id_user);


    /**
     * 取消收藏
     *
     * @param m_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("cancelCollection")
    Observable<HttpResult> cancelCollection(@Field("m_id") String m_id,
                                            @Field("user_id") String user_id);

    /**
     * 获取订单活动列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getOrderActivity")
    Observable<HttpResult<OrderActivityEntity>> getOrderActivity(@FieldMap Map<String, String> map);

    /**
     * 绑定手机号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bindPhone")
    Observable<HttpResult> bindPhone(@FieldMap Map<String, String> params);

    /**
     * 首页积分统计
     *
     * @param m_id
     * @return
     */
    @GET("log")
    Observable<HttpResult> log(@QueryMap Map<String, String> m_id);

    /**
     * 获取我的收藏
     *
     * @param pid
     * @param psize
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("getMyCollection")
    Observable<HttpListResult<CollectionEntity>> getCollectonList(@Field("pid") int pid,
                                                                  @Field("psize") int psize,
                                                                  @Field("user_id") String user_id);

    /**
     * 获取自驾列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("findDrivePlanPage")
    Observable<HttpListResult<Carlinentity>> getCarlineList(@FieldMap Map<String, String> params);

    /**
     * 获取自驾详情url
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("findDrivePlanInfo")
    Observable<HttpResult<CommonBean>> getCarlineUrl(@Field("id") String id);

    /*
   * 上传用户头像
   * */
    @Multipart
    @POST("addAppImg")
    Observable<HttpResult<CommonBean>> uploadHead(@Query("id_user") String id_user,
                                                  @Part MultipartBody.Part file);

    /**
     * 修改用户邮箱
     *
     * @param id_user
     * @param mail
     * @return
     */
    @FormUrlEncoded
    @POST("userAccModifyJson")
    Observable<HttpResult<CommonBean>> updateUserEmailApi(@Field("id_user") String id_user,
                                                          @Field("mail") String mail);

    /**
     * 修改用户密码
     *
     * @param id_user
     * @param password
     * @param newpassword
     * @return
     */
    @FormUrlEncoded
    @POST("userModifyPassJson")
    Observable<HttpResult<CommonBean>> updateUserPasswordApi(@Field("id_user") String id_user,
                                                             @Field("password") String password,
                                                             @Field("newpassword") String newpassword);

    /**
     * 修改用户昵称
     *
     * @param id_user
     * @param username
     * @return
     */
    @FormUrlEncoded
    @POST("userAccModifyJson")
    Observable<HttpResult<CommonBean>> updateUserNickApi(@Field("id_user") String id_user,
                                                         @Field("username") String username);

    /**
     * 更新用户头像
     *
     * @param id_user
     * @param usericon
     * @return
     */
    @FormUrlEncoded
    @POST("userAccModifyJson")
    Observable<HttpResult<CommonBean>> updateUserIconApi(@Field("id_user") String id_user,
                                                         @Field("usericon") String usericon);

    /**
     * 获取我的行程评论
     *
     * @param pid
     * @param psize
     * @param id_user
     * @return
     */
    @FormUrlEncoded
    @POST("getMyEvaluation")
    Observable<HttpListResult<OrderCommentEntity>> getMyEvaluation(@Field("pid") int pid,
                                                                   @Field("psize") int psize,
                                                                   @Field("id_user") String id_user);

    /**
     * 获取我的优惠券
     *
     * @param pid
     * @param psize
     * @param iduser
     * @return
     */
    @FormUrlEncoded
    @POST("getMyUseCoupon")
    Observable<HttpListResult<ListCouponEntity>> getMyUseCoupon(@Field("pid") int pid,
                                                                @Field("psize") int psize,
                                                                @Field("id_user") String iduser);

    /**
     * 获取攻略列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("findStrategyPage")
    Observable<HttpListResult<StrategyItemEntity>> getStrategyList(@FieldMap Map<String, String> params);

    /**
     * 获取攻略详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("findStrategyInfo")
    Observable<HttpResult<StrategyDetailEntity>> findStrategyInfo(@Field("id") String id);

    /**
     * 添加攻略评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addTravelShare")
    Observable<HttpResult> addTravelShare(@FieldMap Map<String, String> params);

    /**
     * 获取我的行程安排
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("getMyTripPlan")
    Observable<HttpResult<List<RouteDayEntity>>> getMyTripPlan(@Field("id") String id);

    /**
     * 添加
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addTripPlan")
    Observable<HttpResult<CommonBean>> addTripPlanApi(@FieldMap Map<String, String> params);

    /**
     * 删除攻略图片
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("delelteOneTravel")
    Observable<HttpResult> delelteOneTravel(@Field("id") String id);

    /**
     * 删除我的收藏
     *
     * @param cls
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("cancelCollection")
    Observable<SimpleHttpResult> deleteCollect(@Field("id") String cls, @Field("user_id") String id);

    /**
     * 添加行程
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addTrip")
    Observable<HttpResult<CommonBean>> addTripApi(@FieldMap Map<String, String> params);

    /**
     * Fetches one scenic record by id and decodes it as TourMapInfoBean inside HttpResult, a
     * single object rather than a paged list. The Java parameter name and the form field name are
     * both id here, unlike clickGood and addComment below where the argument is renamed on the
     * wire.
     */
    @FormUrlEncoded
    @POST("getOneScenic")
    Observable<HttpResult<TourMapInfoBean>> getOneScenic(@Field("id") String id);

    @FormUrlEncoded
    @POST("findTravelList")
    Observable<HttpListResult<ShareBean>> findTravelList(@FieldMap Map<String, String> params);

    /**
     * The second argument is named id in Java but is sent as share_id, so callers pass the share
     * record's id, not the user's. The reply is the raw HttpResult with no payload type, so only
     * its status fields are meaningful to the caller.
     */
    @FormUrlEncoded
    @POST("clickGood")
    Observable<HttpResult> clickGood(@Field("user_id") String user_id, @Field("share_id") String id);

    /**
     * Form encoding means Retrofit percent-encodes content, so free text with spaces, ampersands
     * or non-ASCII characters arrives intact without the caller escaping it. As with clickGood,
     * the Java id argument travels as share_id, and a null content is omitted from the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("addComment")
    Observable<HttpResult> addComment(@Field("user_id") String user_id, @Field("share_id") String id, @Field("content") String content);

    /**
     * Identifies the comment only by its id; no user field is included in this request. The
     * untyped HttpResult reply carries no payload, so callers read success or failure from its
     * status alone.
     */
    @FormUrlEncoded
    @POST("deleteComment")
    Observable<HttpResult> deleteComment(@Field("id") String id);

    /**
     * 获取路线安排
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("getPlanRouteList")
    Observable<HttpListResult<RouteBean>> getPlanRouteList(@FieldMap Map<String, String> params);


    ///////////////////////////////////////////首页所有景点接口/////////////////////////////////////////////////////////

    /**
     * 首页获取景点信息
     * cultural_village    乡土文化
     * diningCategory      乡土饮食
     * export             三晋出行九大精品旅游线
     * fabulous_village    美丽乡村
     * folkways            山西民俗
     * marketSchedule      三晋出行市场日程
     * other_activities    其他活动
     * shanxi_festivals    山西节会
     * tourism_products    山西旅游产品路线
     *
     * @param method
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("{method}")
    Observable<HttpListResult<SxOtherBean>> getSxOtherList(@Path("method") String method, @FieldMap Map<String, String> params);

    /**
     * @param params 1：表示歌舞杂艺、杂技和魔术类 2：表示皮影木偶、曲艺类 3：表示传统戏剧类 27：民歌大会
     * @return
     */
    @FormUrlEncoded
    @POST("findSxOperaList")
    Observable<HttpListResult<SxOtherBean>> findSxOperaList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("findSxCulturalrelicList")
    Observable<HttpListResult<SxOtherBean>> findSxCulturalrelicList(@FieldMap Map<String, String> params);

    /**
     * Same request and response shape as the cultural relic list above, only the endpoint differs,
     * so list screens can reuse one SxOtherBean adapter. The map must not contain null keys or
     * values or Retrofit throws before sending.
     */
    @FormUrlEncoded
    @POST("findSxFolkwaysList")
    Observable<HttpListResult<SxOtherBean>> findSxFolkwaysList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("findSxArtisticworksList")
    Observable<HttpListResult<SxOtherBean>> findSxArtisticworksList(@FieldMap Map<String, String> params);

    /**
     * Identical in shape to the neighbouring Sx list calls, a free-form parameter map in and a
     * paged SxOtherBean list out, so code that builds the map for one of them can be shared across
     * this group.
     */
    @FormUrlEncoded
    @POST("findSxTheatreList")
    Observable<HttpListResult<SxOtherBean>> findSxTheatreList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("findSxActivityList")
    Observable<HttpListResult<SxOtherBean>> findSxActivityList(@FieldMap Map<String, String> params);

    /**
     * Unlike the map-based Sx lists, paging is passed as two int fields, so both values are always
     * sent and cannot be null. Results decode as HistoryBean rather than SxOtherBean, and no area
     * id is part of this request.
     */
    @FormUrlEncoded
    @POST("findSxHistoryList")
    Observable<HttpListResult<HistoryBean>> findSxHistoryList(@Field("pid") int pid, @Field("psize") int psize);

    /**
     * Paged by the same two int fields as the history list, pid and psize, and decoded into
     * CultureBean. Because primitives are used, a zero or negative page value is sent as is; any
     * range check must be done by the caller or the server.
     */
    @FormUrlEncoded
    @POST("findSxCivilization4Page")
    Observable<HttpListResult<CultureBean>> findSxCivilization4Page(@Field("pid") int pid, @Field("psize") int psize);

    ///////////////////////////////////////////首页所有景点接口/////////////////////////////////////////////////////////

    ///////////////////////////////////////////景图/////////////////////////////////////////////////////////
    @GET("findTravleMapImageList")
    Observable<HttpResult<List<TourMapTitleBean>>> findTravleMapImageList();

    /**
     * Requests the tour map overview for one area and decodes a single TourIndexBean; a null
     * id_area is dropped from the form body by Retrofit rather than raising a local error.
     */
    @FormUrlEncoded
    @POST("findTravleMapIndex")
    Observable<HttpResult<TourIndexBean>> findTravleMapIndex(@Field("id_area") String id_area);

    /**
     * Returns a plain List of TourMapItemBean inside HttpResult, not the paged HttpListResult
     * wrapper, so the whole detail set for the given id arrives in one response with no paging
     * fields.
     */
    @FormUrlEncoded
    @POST("findTravleMapdetail")
    Observable<HttpResult<List<TourMapItemBean>>> findTravleMapdetail(@Field("id") String id);
    ///////////////////////////////////////////景图/////////////////////////////////////////////////////////

    ///////////////////////////////////////////附近推荐/////////////////////////////////////////////////////////
    @GET("findNearbyTypeList")
    Observable<HttpResult<List<NearTitleBean>>> findNearbyTypeList();

    /**
     * Sends two string fields, id and searchtype, and decodes an unpaged list of NearMarkerBean.
     * Either field is left out of the body when its argument is null, so callers should supply
     * both.
     */
    @FormUrlEncoded
    @POST("findNearbyByType")
    Observable<HttpResult<List<NearMarkerBean>>> findNearbyByType(@Field("id") String id, @Field("searchtype") String searchtype);
    ///////////////////////////////////////////附近推荐/////////////////////////////////////////////////////////


    ///////////////////////////////////////////我的旅程领馆建议/////////////////////////////////////////////////////////
    /**
     * 获取领馆热门信息的分类
     */
    @GET("getTripAreaList")
    Observable<HttpResult<TripAreaBean>> getTripAreaList();

    /**
     * Paged list of RouteDestEntity driven by int pid and psize only; unlike many list calls in
     * this interface it sends no area or user identifier.
     */
    @FormUrlEncoded
    @POST("findTripArea")
    Observable<HttpListResult<RouteDestEntity>> findTripArea(@Field("pid") int pid, @Field("psize") int psize);

    /**
     * 多图片上传
     *
     * @param id_user
     * @param list
     * @return
     */
    @Multipart
    @POST("uploadImage")
    Observable<HttpResult<List<String>>> uploadImage(@Part("model") String id_user, @Part List<MultipartBody.Part> list);

}
