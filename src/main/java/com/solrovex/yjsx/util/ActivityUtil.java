/*
 * Gathers the app's screen navigation into static helpers. Most of them build an Intent for a
 * target Activity, put extras under the keys that screen reads, check with resolveActivity that
 * something can handle it, and then start it; some start it for a result under a request code
 * instead. The central router, startSolrovexAction, parses a URL string and picks a destination by
 * scheme and host: solrovex hosts lead to native list and detail screens, SX and button hosts to
 * the "more" screens (with an optional method after the [method] separator), drawable URLs to the
 * image viewer, and anything else to the in-app web view. Apart from startLoginResult, which
 * checks first, the ...Result helpers cast the Context to Activity, and the result arrives in that
 * Activity's onActivityResult. Route navigation hands off to the AMap SDK, taking the start point
 * from LocationService when none is given.
 */
package com.solrovex.yjsx.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.RoutePara;
import com.google.zxing.integration.android.IntentIntegrator;
import com.solrovex.yjsx.entity.CalendarPriceEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.TicketDateEntity;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListActivity;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletActivity;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListActivity;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.function.tile.TileActivity;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.ui.ImageDetailActivity;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.ui.common.GetCouponActivity;
import com.solrovex.yjsx.ui.common.PhoneDialogFrag;
import com.solrovex.yjsx.ui.common.ProductDetailActivity;
import com.solrovex.yjsx.ui.common.UseCouponActivity;
import com.solrovex.yjsx.ui.common.time.CalendarPriceActivity;
import com.solrovex.yjsx.ui.common.time.CalendarTicketActivity;
import com.solrovex.yjsx.ui.hotel.HotelDetailsActivity;
import com.solrovex.yjsx.ui.main.ComfortRcmmActivity;
import com.solrovex.yjsx.ui.scenic.ScenicDetailsActivity;
import com.solrovex.yjsx.ui.scenic.TicketInforActivity;
import com.solrovex.yjsx.ui.special.SpecialInforActivity;
import com.solrovex.yjsx.ui.theme.GZThemeHomeActivity;
import com.solrovex.yjsx.ui.theme.GZThemeListActivity;
import com.solrovex.yjsx.ui.theme.ThemeDetailsActivity;
import com.solrovex.yjsx.util.Location.LocationService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityUtil {

  private static final String TAG = ActivityUtil.class.getSimpleName();

  /**
   * Request code for startLoginResult; the calling Activity's onActivityResult receives the login
   * outcome under 2151.
   */
  public static final int REQ_LOGIN_CODE = 2151;

  /**
   * PackageManager.resolveActivity with flags 0 returns null when no installed activity matches
   * the intent. Every helper that calls this before startActivity therefore skips the launch
   * instead of throwing ActivityNotFoundException.
   */
  public static boolean resolveActivity(Context context, Intent intent) {
    return context.getPackageManager().resolveActivity(intent, 0) != null;
  }

  /**
   * ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not place the
   * call, so no call permission is needed. When no dialer matches, a toast is shown instead.
   */
  public static void resolveDial(Context context, String phone) {
    Uri uri = Uri.parse("tel:" + phone);
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    if (resolveActivity(context, intent)) {
      context.startActivity(intent);
    } else {
      ToastTools.showToast(context, "不能拨打电话");
    }
  }

  /**
   * 如果没有登陆，则跳到登陆页面，否则跳到目标页面
   *
   * @param context 上下文
   * @param intent 目的地页面
   */
  public static final void goLogin(Context context, Intent intent) {
    // When nobody is logged in, only the login screen is opened and the passed intent is dropped,
    // so the caller has to trigger the destination again after login.
    if (!AccountUtil.isLogin()) {
      Intent goLoginIntent = new Intent(context, LoginActivity.class);
      context.startActivity(goLoginIntent);
    } else {
      context.startActivity(intent);
    }
  }

  public static boolean isLogin(Context context) {
    return AccountUtil.isLogin();
  }

  public static boolean isUserLogin(Context context) {
    // Defaults autoLogin to true, so a false answer also opens the login screen as a side effect;
    // startGetCouponActivity relies on this.
    return isUserLogin(context, true);
  }

  /**
   * 判断用户是否登录，如果没有登录且 autoLogin 为真，则跳转到登录页面
   *
   * @param context 上下文
   * @param autoLogin 是否自动登陆
   * @return 是否已经登录
   */
  public static boolean isUserLogin(Context context, boolean autoLogin) {
    // Returns false whenever AccountUtil reports no login, whether or not the login screen was
    // launched.
    if (!AccountUtil.isLogin()) {
      if (autoLogin) {
        login(context);
      }
      return false;
    }
    return true;
  }

  public static void startLoginResult(@NonNull Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // Only an Activity can receive a result, so any other Context kind makes this method do
    // nothing.
    if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, REQ_LOGIN_CODE);
    }
  }

  public static void login(Context context) {
    // The null check must come before the Intent constructor, which needs the context to build the
    // component name.
    if (context == null) return;
    Intent intent = new Intent(context, LoginActivity.class);
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  public static void startImageDetail(Context context, ArrayList<ImageDetailEntity> images,
      int position) {
    if (context == null) return;
    Intent intent = new Intent(context, ImageDetailActivity.class);
    // The images travel as a parcelable list, so every element must be an ImageDetailEntity that
    // survives parceling.
    intent.putParcelableArrayListExtra("IMAGE_DATA_ENTITY", images);
    intent.putExtra("IMAGE_POSITION", position);
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  public static final String SCHEME_API_LVMAMA = "api_lvmama";
  public static final String SCHEME_SOLROVEX = "solrovex";
  public static final String SCHEME_SX = "SX";
  public static final String SCHEME_BUTTON = "button";
  public static final String SCHEME_LMM_PRE = SCHEME_API_LVMAMA + "://";
  public static final String SCHEME_SOLROVEX_PRE = SCHEME_SOLROVEX + "://";
  public static final String SCHEME_SX_PRE = SCHEME_SX + "://";

  /**
   * Separator inside an SX or button host: in "moreList[method]abc" the part before it is the host
   * and "abc" is the method passed on.
   */
  public static final String SX_SPLIT = "[method]";

  /**
   * Host names are matched case-sensitively by the switch on solrovex URLs in startSolrovexAction;
   * the query parameters each host needs are read there.
   */
  public static final String HOST_SCENIC_INDEX = "ScenicIndex";
  public static final String HOST_TICKET_INDEX = "TicketIndex"; //同上
  public static final String HOST_SCENIC_DETAIL = "ScenicDetail";
  public static final String HOST_SCENIC_SPOT_DETAIL = "TicketScenicDetail";
  public static final String HOST_PACKAGE_DETAILS = "PackageDetails";
  public static final String HOST_EXPERIENCE_TOUR_INDEX = "ExperienceTourIndex";
  public static final String HOST_EXPERIENCE_TOUR_MORE = "ExperienceTourMore";
  public static final String HOST_EXPERIENCE_TOUR_DETAIL = "ExperienceTourDetail";
  public static final String HOST_EXPERIENCE_AGRICULTURE_INDEX = "ExperienceAgricultureIndex";
  public static final String HOST_EXPERIENCE_AGRICULTURE_SELLER_DETAIL = "ExperienceAgricultureSellerDetail";
  public static final String HOST_RURAL_TOWN_INDEX = "RuralTownIndex";
  public static final String HOST_RURAL_TOWN_DETAIL = "RuralTownDetail";
  public static final String HOST_FOOD_INDEX = "FoodIndex";
  public static final String HOST_FOOD_SELLER_DETAIL = "FoodSellerDetail";
  public static final String HOST_FOOD_PRODUCT_DETAIL = "FoodProductDetail";
  public static final String HOST_ENT_INDEX = "EntIndex";
  public static final String HOST_ENT_SELLER_DETAIL = "EntSellerDetail";
  public static final String HOST_ENT_PRODUCT_DETAIL = "EntProductDetail";
  public static final String HOST_NATIVE_INDEX = "NativeIndex";
  public static final String HOST_NATIVE_SELLER_DETAIL = "NativeSellerDetail";
  public static final String HOST_NATIVE_PRODUCT_DETAIL = "NativeProductDetail";
  public static final String HOST_HOTEL_INDEX = "HotelIndex";
  public static final String HOST_HOTEL_DETAIL = "HotelDetail";
  public static final String HOST_COMFORT_RECOMMENDED_VIEW = "ComfortRecommendedView";
  public static final String HOST_SERVICE_INDEX = "ServiceIndex";
  public static final String HOST_STRATEGY_INDEX = "StrategyIndex";
  public static final String HOST_INFO_INDEX = "newsIndex";
  public static final String HOST_WC_INDEX = "TrafficIndex";
  public static final String HOST_PARKING = "parkingList";
  /**
   * With the other host values below, this becomes the target of a solrovex route; a host value
   * with no matching case leaves the router with no target class.
   */
  public static final String HOST_DEST_INDEX = "DestinationIndex";
  public static final String HOST_DRIVE_INDEX = "planIndex";
  public static final String HOST_LINE_PLAN_INDEX = "LinePlanIndex";
  public static final String HOST_SPEECH = "SpeechIndex";
  public static final String HOST_DRAW_MAP = "DrawMapIndex";
  public static final String HOST_COMPLAIN = "ComplainIndex";
  public static final String HOST_GUIDE = "GuideIndex";
  public static final String HOST_TRAVEL = "TravelIndex";
  public static final String HOST_ROUND = "RoundIndex";
  public static final String HOST_RESCUE = "RescueIndex";

  public static final String HOST_POPULAR_VIEW = "PopularView";
  public static final String HOST_HOT_THIS_SEASON_VIEW = "HotThisSeasonView";
  public static final String HOST_CIVILIZATION = "CivilizationIndex";
  public static final String HOST_HISTORY = "HistoryIndex";
  public static final String HOST_MALL_INDEX = "shopIndex";

  //SX://moreIndex
  public static final String HOST_MORE = "moreIndex";
  //SX://moreList[method]{method}
  public static final String HOST_MORE_LIST = "moreList";

  public static void startSolrovexAction(Context context, String url) {
    // Passes an empty title, which only matters for the drawable and web view branches that
    // forward the title.
    startSolrovexAction(context, url, "");
  }

  /**
   * 根据前缀跳转到目标页面，并将携带的参数传递
   * <pre>
   *   solrovex://  按 host 跳转到对应的原生页面
   *   SX://、button://  按 host 跳转到更多页面
   *   drawable://  跳转到图片详情
   *   其他跳转到网页
   * </pre>
   */
  public static void startSolrovexAction(Context context, String url, String title) {
    if (context == null) return;
    if (TextUtils.isEmpty(url)) return;
    Intent intent = new Intent();
    Uri uri = Uri.parse(url);
    String idArea = uri.isHierarchical() ? uri.getQueryParameter("id_area") : null;
    if (!TextUtils.isEmpty(idArea)) {
      intent.putExtra("id_area", idArea); //保存该城市的区域 id
    }
    String scheme = uri.getScheme();
    // A URL without a scheme, such as a bare relative path, becomes "" here and falls through to
    // the web view branch.
    scheme = scheme == null ? "" : scheme;

    Class<?> target = null;
    if (SCHEME_SOLROVEX.equals(scheme)) { //自定义协议格式
      String host = uri.getHost();
      // A switch on a null String throws NullPointerException, so a URL with no host is mapped to
      // "" and matches no case.
      host = host == null ? "" : host;
      switch (host) {
        case HOST_SCENIC_INDEX:
          target = ScenicListActivity.class;
          break;
        // Ticket and scenic index hosts open the same list screen.
        case HOST_TICKET_INDEX:
          target = ScenicListActivity.class;
          break;
        case HOST_SCENIC_SPOT_DETAIL:
          target = SxScenicDetailActivity.class;
          intent.putExtra("id", uri.getQueryParameter("id"));
          break;
        case HOST_PACKAGE_DETAILS:
          target = TicketInforActivity.class;
          break;
        case HOST_EXPERIENCE_TOUR_INDEX:
          target = GZThemeHomeActivity.class;
          break;
        case HOST_EXPERIENCE_TOUR_MORE:
          target = GZThemeListActivity.class;
          break;
        case HOST_EXPERIENCE_TOUR_DETAIL:
          target = ThemeDetailsActivity.class;
          intent.putExtra("pro_id", uri.getQueryParameter("pro_id"));
          break;

        case HOST_FOOD_INDEX:
          target = FoodListActivity.class;
          break;
        case HOST_FOOD_SELLER_DETAIL:
          target = FoodDetailActivity.class;
          intent.putExtra("id", uri.getQueryParameter("id"));
          break;
        case HOST_FOOD_PRODUCT_DETAIL:
          target = FoodProDetailActivity.class;
          intent.putExtra("m_id", uri.getQueryParameter("m_id"));
          // Product detail screens need both the seller id (m_id) and the product id (pro_id) from
          // the query.
          intent.putExtra("pro_id", uri.getQueryParameter("pro_id"));
          break;

        case HOST_ENT_INDEX:
          target = DisportListActivity.class;
          break;
        case HOST_ENT_SELLER_DETAIL:
          target = DisportDetailActivity.class;
          intent.putExtra("id", uri.getQueryParameter("id"));
          break;
        case HOST_ENT_PRODUCT_DETAIL:
          target = DisportProDetailActivity.class;
          intent.putExtra("m_id", uri.getQueryParameter("m_id"));
          intent.putExtra("pro_id", uri.getQueryParameter("pro_id"));
          break;

        case HOST_NATIVE_INDEX:
          target = SpecialHomeActivity.class;
          break;
        case HOST_NATIVE_SELLER_DETAIL:
          target = SpecialDetailActivity.class;
          // The query's id is stored under the key m_id here, while the next case stores the same
          // parameter under id.
          intent.putExtra("m_id", uri.getQueryParameter("id"));
          break;
        case HOST_NATIVE_PRODUCT_DETAIL:
          target = SpecialInforActivity.class;
          intent.putExtra("id", uri.getQueryParameter("id"));
          break;

        case HOST_HOTEL_INDEX:
          // The hotel home screen receives the area name as well as the id_area added earlier.
          intent.putExtra("name_area", uri.getQueryParameter("name_area")); //保存区域名称
          target = HotelHomeActivity.class;
          break;
        case HOST_HOTEL_DETAIL:
          target = HotelDetailActivity.class;
          // The query's id is stored under hId, the key the hotel detail screen reads.
          intent.putExtra("hId", uri.getQueryParameter("id"));
          break;
        case HOST_COMFORT_RECOMMENDED_VIEW:
          target = ComfortRcmmActivity.class;
          intent.putExtra("tsid", uri.getQueryParameter("tsid"));
          break;
        case HOST_SERVICE_INDEX:
          target = ServiceListActivity.class;
          break;
        case HOST_STRATEGY_INDEX:
          // The strategy and info screens supply their own start intents, so these cases return
          // early and skip the shared intent, its id_area extra and the resolve check; id_area is
          // passed to the factory directly instead.
          context.startActivity(
              StrategyListActivity.getStartIntent(context, uri.getQueryParameter("id_area")));
          return;
        case HOST_INFO_INDEX:
          context.startActivity(InfoActivity.getStartIntent(context, uri.getQueryParameter("type_id"),
              uri.getQueryParameter("id_area")));
          return;

        // Toilets and parking share ToiletActivity; only the EXTRA_MAP_NAME text ("厕所" or "停车场")
        // differs.
        case HOST_WC_INDEX:
          target = ToiletActivity.class;
          intent.putExtra("EXTRA_MAP_NAME", "厕所");
          break;
        case HOST_PARKING:
          target = ToiletActivity.class;
          intent.putExtra("EXTRA_MAP_NAME", "停车场");
          break;
        case HOST_DEST_INDEX:
          target = MoreDestActivity.class;
          break;
        case HOST_DRIVE_INDEX:
          target = CarlineActivity.class;
          break;
        case HOST_LINE_PLAN_INDEX:
          target = LinePlanActivity.class;
          break;
        case HOST_SPEECH:
          target = VoiceActivity.class;
          break;
        case HOST_DRAW_MAP:
          target = TileActivity.class;
          break;
        case HOST_CIVILIZATION:
          target = CultureListActivity.class;
          break;
        case HOST_HISTORY:
          target = HistoryListActivity.class;
          break;
        case HOST_MALL_INDEX:
          target = MallActivity.class;
          break;
      }
    } else if (SCHEME_SX.equals(scheme) || SCHEME_BUTTON.equals(scheme)) { //自定义协议格式
      String host = uri.getHost();
      String sxMethod = null;
      if (host != null && host.contains(SX_SPLIT)) {
        // split takes a regex, so the brackets are escaped. The limit -1 keeps a trailing empty
        // piece: "moreList[method]" gives method "". Because contains has already found the
        // separator, index 1 always exists.
        String[] hosts = host.split("\\[method\\]", -1);
        host = hosts[0];
        sxMethod = hosts[1];
      }
      // Guards the String switch below against a missing host.
      if (host == null) return;
      switch (host) {
        case HOST_MORE:
          // Returns straight away, so the shared intent and resolve check are not used for the
          // more screen.
          context.startActivity(
              MoreActivity.getStartIntent(context, sxMethod, uri.getQueryParameter("id_area")));
          return;
        case HOST_MORE_LIST:
          // Uses break rather than return, so control still reaches the final lines with target
          // null and no class set on the shared intent.
          context.startActivity(SxOtherListActivity.getStartIntent(context, title, sxMethod));
          break;
      }
    } else if ("drawable".equals(scheme)) {
      // The whole URL string is passed as the single image entry, and the bottom bar is turned off
      // via IMAGE_BOTTOM_SHOW false.
      target = ImageDetailActivity.class;
      ArrayList<String> urls = new ArrayList<>();
      urls.add(url);
      intent.putStringArrayListExtra("IMAGE_DATA_STRING", urls);
      intent.putExtra("IMAGE_TITLE", title);
      intent.putExtra("IMAGE_BOTTOM_SHOW", false);
    } else {
      // Every URL not claimed above, including http and https ones, is opened in the in-app web
      // view with the given title.
      target = WebViewActivity.class;
      intent.putExtra("HTML_TITLE", title);
      intent.putExtra("HTML_URL", url);
    }
    // The class is set after the extras; when no case matched, the intent keeps no component.
    if (target != null) intent.setClass(context, target);
    // When nothing resolves, the call ends silently with no toast or log.
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  public static final void startSellerDetail(@NonNull Context context, String type, String sellerId) {
    // A null type becomes "" so the String switch cannot throw; "" and any code without a case
    // return at the target check.
    type = type == null ? "" : type;
    Intent intent = new Intent();
    Class<?> target = null;
    switch (type) {
      case "1": //景点
        target = ScenicDetailActivity.class;
        intent.putExtra("scenicId", sellerId);
        break;
      case "2": //酒店
        target = HotelDetailsActivity.class;
        // This targets HotelDetailsActivity under key hId, a different hotel screen from the one
        // the solrovex HotelDetail route opens.
        intent.putExtra("hId", sellerId);
        break;
      case "4": //餐饮
        target = FoodDetailActivity.class;
        intent.putExtra("id", sellerId);
        break;
      case "5": //主题详情
        target = ThemeDetailsActivity.class;
        intent.putExtra("pro_id", sellerId);
        break;
      case "6": //娱乐
        target = DisportDetailActivity.class;
        intent.putExtra("id", sellerId);
        break;
      case "7": //个性
        target = SpecialInforActivity.class;
        intent.putExtra("id", sellerId);
        break;
    }
    // Unknown type codes, for example "3", start nothing.
    if (target == null) return;
    intent.setClass(context, target);
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  /**
   * 根据类型跳转到对应的商家或产品详情页面
   */
  public static final void resolveDetailWithType(Context context, long sid, long proId, String typeFlag) {
    if (context == null) return;
    typeFlag = typeFlag == null ? "" : typeFlag;
    Intent intent = new Intent();
    // Example: typeFlag "4" with proId 0 opens BusinessDetailActivity; the same flag with proId 12
    // opens ProductDetailActivity. In both cases SELLER_OR_PRODUCT_FLAG is "4".
    switch (typeFlag) {
      case "2": //酒店
        intent.setClass(context, HotelDetailsActivity.class);
        break;
      case "1":
        intent.setClass(context, ScenicDetailsActivity.class);
        break;
      case "3":
      case "4": //美食
      case "6": //娱乐
      case "8":
      case "7": //个性
        // A product id of zero or below means no product was chosen, so the seller page is shown.
        if (proId <= 0) { //proId <= 0 跳转到商家详情
          intent.setClass(context, BusinessDetailActivity.class);
        } else {
          intent.setClass(context, ProductDetailActivity.class);
        }
        intent.putExtra("SELLER_OR_PRODUCT_FLAG", typeFlag);
        break;
      case "5":
        intent.setClass(context, ThemeDetailsActivity.class);
        break;
    }
    // S_ID and pro_id are added for every type flag, including flags with no case, whose intent
    // has no class set.
    intent.putExtra("S_ID", sid);
    intent.putExtra("pro_id", proId);
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  /**
   * 快速跳转到选择日期页面
   */
  public static final void startSingleDateResult(Context context, Date date) {
    // A null context is logged as a warning and nothing starts.
    if (context == null) {
      LogUtil.w(TAG, "context is null");
      return;
    }
    Intent intent = new Intent(context, CalendarPickerActivity.class);
    intent.putExtra("CALENDAR_PICKER_TYPE", CalendarPickerActivity.TYPE_SINGLE);
    // Without a date the extra is left out, so the picker falls back to its own default.
    if (date != null) {
      intent.putExtra("CALENDAR_PICKER_SINGLE_DATE", date);
    }
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, 121);
    }
  }

  /**
   * 快速跳转到选择日期页面
   */
  public static final void startRangeDateResult(Context context, Date startDate, Date endDate) {
    if (context == null) {
      LogUtil.w(TAG, "context is null");
      return;
    }
    Intent intent = new Intent(context, CalendarPickerActivity.class);
    intent.putExtra("CALENDAR_PICKER_TYPE", CalendarPickerActivity.TYPE_RANGE);
    // Both dates are needed; if either is null, neither is sent and the picker opens without a
    // preset range.
    if (startDate != null && endDate != null) {
      ArrayList<Date> dates = new ArrayList<>();
      dates.add(startDate);
      dates.add(endDate);
      intent.putExtra("CALENDAR_PICKER_RANG_DATES", dates);
    }
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, 122);
    }
  }

  public static final void startCalendarPriceResult(@NonNull Context context,
      ArrayList<CalendarPriceEntity> priceList, CalendarPriceEntity selectedPriceEntity) {
    Intent intent = new Intent(context, CalendarPriceActivity.class);
    // The price list is put through the Serializable overload of putExtra, as is the selected
    // entry.
    intent.putExtra("CALENDAR_PRICE_LIST", priceList);
    intent.putExtra("CALENDAR_PRICE_SELECTED_DATA", selectedPriceEntity);
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, CalendarPriceActivity.CALENDAR_PRICE_REQUEST_CODE);
    }
  }

  public static void startCalendarTicketResult(@NonNull Context context,
      @NonNull TicketDateEntity ticketDateEntity, Date selectedDate) {
    Intent intent = new Intent(context, CalendarTicketActivity.class);
    // The selected date may be null; the extra is put either way.
    intent.putExtra("TICKET_SELECTED_DATE", selectedDate);
    intent.putExtra("TICKET_USE_DATE_DATA", ticketDateEntity);
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, CalendarTicketActivity.REQUEST_TICKET_DATE_CODE);
    }
  }

  public static final void startThemeDetail(@NonNull Context context, String proId) {
    Intent intent = new Intent(context, ThemeDetailsActivity.class);
    intent.putExtra("pro_id", proId);
    if (resolveActivity(context, intent)) context.startActivity(intent);
  }

  /**
   * 快速拨打电话
   */
  public static void startCallPhone(@NonNull Context context, String phone) {
    // Behaves like resolveDial: it opens the dialer, or shows the same toast when nothing handles
    // the intent.
    Uri uri = Uri.parse("tel:" + phone);
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    if (resolveActivity(context, intent)) {
      context.startActivity(intent);
    } else {
      ToastTools.showToast(context, "不能拨打电话");
    }
  }

  public static void startGetCouponActivity(@NonNull Context context, @NonNull String sellerId) {
    // An empty seller id starts nothing.
    if (TextUtils.isEmpty(sellerId)) return;
    // When not logged in, isUserLogin has already opened the login screen and the coupon page is
    // skipped.
    if (isUserLogin(context)) {
      Intent intent = new Intent(context, GetCouponActivity.class);
      intent.putExtra("EXTRA_SELLER_ID", sellerId);
      if (resolveActivity(context, intent)) context.startActivity(intent);
    }
  }

  public static void startUseCouponResult(@NonNull Context context,
      List<ListCouponEntity> coupons) {
    Intent intent = new Intent(context, UseCouponActivity.class);
    // The cast requires a list implementation that is Serializable, such as ArrayList; any other
    // kind throws ClassCastException here.
    intent.putExtra("COUPON_DATA", (Serializable) coupons);
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, UseCouponActivity.REQUEST_COUPON_CODE);
    }
  }

  public static void startMapNavi(@NonNull Context context, @NonNull LatLng endLatLng) {
    // Supplies the default end label "到这里结束".
    startMapNavi(context, endLatLng, "到这里结束");
  }

  public static void startMapNavi(@NonNull Context context, @NonNull LatLng endLatLng,
      String endName) {
    // The start point is whatever latitude and longitude LocationService currently holds.
    LocationService locationService = LocationService.getInstance(context);
    startMapNavi(context, new LatLng(locationService.getLat(), locationService.getLng()), endLatLng,
        endName);
  }

  public static void startMapNavi(@NonNull Context context, @NonNull LatLng startLatLng,
      @NonNull LatLng endLatLng, String endName) {
    RoutePara route = new RoutePara();
    // The start is always labelled "我的位置", even when the 4-argument overload is given an explicit
    // start point.
    route.setStartName("我的位置");
    route.setStartPoint(startLatLng);
    route.setEndName(endName);
    route.setEndPoint(endLatLng);
    route.setDrivingRouteStyle(0);
    try {
      // The route is handed to the AMap SDK. When it fails with AMapException, the stack trace is
      // printed and the message is shown through onError, but only if the context is a
      // BaseActivity.
      AMapUtils.openAMapDrivingRoute(route, context);
    } catch (AMapException e) {
      e.printStackTrace();
      if (context instanceof BaseActivity) {
        ((BaseActivity) context).onError(e.getErrorMessage());
      }
    }
  }

  public static void startCapture(@NonNull Activity activity) {
    // ZXing's IntentIntegrator starts the scan for a result using ScanCodeActivity as the capture
    // screen. The scanned text arrives in this activity's onActivityResult, readable through
    // IntentIntegrator.parseActivityResult.
    IntentIntegrator integrator = new IntentIntegrator(activity);
    integrator.setCaptureActivity(ScanCodeActivity.class);
    integrator.initiateScan();
  }

  public static void startCityResult(@NonNull Context context) {
    // Unlike the other helpers, this one skips the resolve check and casts directly, so the
    // context must be an Activity.
    Intent intent = new Intent(context, GZCityListActivity.class);
    // MSG_ONLY_SELECT_CITY true is passed along with the request; the chosen city comes back under
    // REQUEST_CITY_CODE.
    intent.putExtra("MSG_ONLY_SELECT_CITY", true);
    ((Activity) context).startActivityForResult(intent, GZCityListActivity.REQUEST_CITY_CODE);
  }

  public static void startInputResult(@NonNull Context context, String keyWord,
      boolean onlyEditInput, String searchType) {
    Intent intent = new Intent(context, AllSearchListActivity.class);
    intent.putExtra("KEY_WORD", keyWord);
    // The keyword, the edit-only flag and the search type go to the search screen, whose result
    // returns under REQUEST_SEARCH_CODE.
    intent.putExtra("ONLY_EDIT_INPUT", onlyEditInput);
    intent.putExtra("SEARCH_TYPE", searchType);
    if (resolveActivity(context, intent)) {
      ((Activity) context).startActivityForResult(intent, AllSearchListActivity.REQUEST_SEARCH_CODE);
    }
  }

  public static void startSearch(Context context, String searchType) {
    // Passes a null area, which is still put as an extra under SEARCH_AREA.
    startSearch(context, searchType, null);
  }

  public static void startSearch(Context context, String searchType, String searchArea) {
    Intent intent = new Intent(context, AllSearchListActivity.class);
    intent.putExtra("SEARCH_TYPE", searchType);
    intent.putExtra("SEARCH_AREA", searchArea);
    if (context != null && resolveActivity(context, intent)) context.startActivity(intent);
  }

  public static void startPhoneFragment(@NonNull FragmentManager fm, @NonNull String phone) {
    PhoneDialogFrag frag = new PhoneDialogFrag();
    Bundle bundle = new Bundle();
    // The number goes in the fragment's arguments, so it is kept when the dialog is recreated;
    // "PHONE" is both the argument key and the fragment tag.
    bundle.putString("PHONE", phone);
    frag.setArguments(bundle);
    frag.show(fm, "PHONE");
  }

  public static void startMapActivity(@NonNull Context context, String type,
      ArrayList<MapMarkerItemEntity> data) {

  }
}
