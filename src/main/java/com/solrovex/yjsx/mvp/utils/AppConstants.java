/*
 * Holds the app's fixed strings and numbers: API endpoints and format templates, local file and
 * database names, default location and area values, collect type codes, menu links, header values,
 * timeouts and tag codes. The private constructor prevents instances. Every field is a static
 * final String or primitive with a constant initializer, so each use is inlined where it is read.
 */
package com.solrovex.yjsx.mvp.utils;

public final class AppConstants {
    /**
     * BASE_URL_PRE is declared further down; naming it through the class is what allows this
     * forward reference. Since both are constants, the full string is fixed at compile time rather
     * than read as null. The %s takes the item id via String.format.
     */
    public static final String ROUTE_DETAIL_URL = AppConstants.BASE_URL_PRE + "/Interface/api/findSxRouteDetail?g_id=%s";
    public static final String HISTORY_DETAIL_URL = AppConstants.BASE_URL_PRE + "/Interface/api/findSxHistoryDetail?g_id=%s";
    public static final String CULTURE_DETAIL_URL = AppConstants.BASE_URL_PRE + "/Interface/api/findSxCivilizationDetail?g_id=%s";
    public static final String APP_DOWNLOAD_NAME = "sxsk.apk";

    //广告文件夹名称
    public static final String AD_FILE_DIR = "sx_ad";
    //广告的json文件名字
    public static final String AD_DATA_FILE_NAME = "ad.json";
    public static final String HTTP_CACHE = "http_cache";

    //默认经纬度
    public static final double DEF_LAT = 37.819674;
    public static final double DEF_LNG = 112.585282;

    //COLLECT取消收藏相关标志
    public static final String PARAM_REMOVE_FLAG = "-1";

    public static final String NULL_USER_ID = "";

    /**
     * Takes two positional arguments: %1$s is the id and %2$s the type, in that order.
     */
    public static final String SHOW_DETAIL = AppConstants.BASE_URL_PRE + "/Interface/api/jump?id=%1$s&type=%2$s";
    public static final String MAP_KEY_STOP = "停车场";
    public static final String MAP_KEY_WC = "厕所";

    //语音导览部分链接
    public static final String URL_VOICE_GUIDE_1 = "https://saas.iuu.travel/map.html?sid=8a28f88f5e3afd99015e5078c6bb00f1";
    public static final String URL_VOICE_GUIDE_2 = "https://saas.iuu.travel/map.html?sid=8a28f88f5dedea71015e311333e10457";

    //搜索请求结构子中 关键字对应的
    public static final String PAGE = "page";
    public static final String CITY = "city";

    // API 基础路径
    public static final String BASE_URL_PRE = "http://203.0.113.10:7000";

    /**
     * Ends in a slash so relative API paths can be appended directly.
     */
    public static final String BASE_URL = BASE_URL_PRE + "/Interface/api/";

    public static final String BASE_ASSET = "file:///android_asset/web/";
    public static final String NATIVE = "file:///android_asset/web/native/native.html";

    // 状态码需与 API 保持一致
    public static final String STATUS_CODE_FAILED = "failed";
    public static final String STATUS_CODE_SUCCESS = "success";
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * Holds the same string as NATIVE; changing one does not change the other.
     */
    public static final String URL_NATIVE = "file:///android_asset/web/native/native.html";
    public static final String PLAN_LOVER_1 = "file:///android_asset/web/line_plan/lover/lover_1.html";

    /**
     * Collect type codes are the strings "1" to "3", not ints.
     */
    public static final String COLLECT_TYPE_SCENIC = "1";
    public static final String COLLECT_TYPE_STRATEGY = "2";
    public static final String COLLECT_TYPE_LINE = "3";

    /**
     * Prefix of the menu links below; only the complaint link uses a plain http address instead.
     */
    public static final String MOCK_SOLROVEX = "solrovex://";
    public static final String MOCK_MENU_DEST = MOCK_SOLROVEX + "DestinationIndex";
    public static final String MOCK_MENU_SCENIC = MOCK_SOLROVEX + "ScenicIndex";
    public static final String MOCK_MENU_STRATEGY = MOCK_SOLROVEX + "StrategyIndex";
    public static final String MOCK_MENU_LINE_PLAN = MOCK_SOLROVEX + "LinePlanIndex";
    public static final String MOCK_MENU_TICKET = MOCK_SOLROVEX + "TicketIndex";
    public static final String MOCK_MENU_WC = MOCK_SOLROVEX + "TrafficIndex";
    public static final String MOCK_MENU_PARKING = MOCK_SOLROVEX + "parkingList";
    public static final String MOCK_MENU_FOOD = MOCK_SOLROVEX + "FoodIndex";
    public static final String MOCK_MENU_HOTEL = MOCK_SOLROVEX + "HotelIndex";
    public static final String MOCK_MENU_ROUND = MOCK_SOLROVEX + "RoundIndex";
    public static final String MOCK_MENU_INFO = MOCK_SOLROVEX + "newsIndex";
    public static final String MOCK_MENU_COMPLAIN = "http://203.0.113.10:8010/lyts/hotline.html";

    //信息请求方式
    public static final String REQ_METHOD_KEY = "REQ_METHOD_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";

    public static final int LOGIN_OVERDUE_CODE = 403;
    public static final String HEADER_USER_AGENT_KEY = "userAgent";
    public static final String HEADER_USER_AGENT_VALUE = "youshanxi";
    /**
     * Evaluates to 30000 and is a long, unlike CHECK_VERSION_TIME, which is an int.
     */
    public static final long HTTP_TIME_OUT = 30 * 1000;

    /**
     * Scheme prefixes that Universal Image Loader recognises for asset, drawable and local file
     * images.
     */
    public static final String IMAGE_ASSETS = "assets://";
    public static final String IMAGE_DRAWABLE = "drawable://";
    public static final String IMAGE_FILE = "file:///";

    public static final String MEDIA_TYPE_FILE = "multipart/form-data";

    /**
     * A long sentinel, unlike the string "-1" values used for the remove flag and the empty ad
     * version.
     */
    public static final long NULL_INDEX = -1L;

    //缓存数据库
    public static final String DB_NAME = "sxsk.db";

    //SharedPreferences 文件名
    public static final String PREF_NAME = "sxsk_pref";

    public static final String DEF_AREA_CODE_ALL = "140000";
    public static final String DEF_PROVINCE = "山西省";
    public static final String DEF_AREA_NAME = "太原市";
    public static final String DEF_AREA_CODE = "140100";
    public static final String DEF_AREA_ALL = "山西";

    public static final String D1 = "D1";

    public static final String P1 = "P1";
    public static final String P5 = "P5";
    public static final String P7 = "P7";

    public static final String SPEECH_APP_ID = "appid=YOUR_SPEECH_APP_ID";

    public static final String MTAG = "MTAG";
    public static final String MPLAN = "MPLAN";
    public static final String MREAC = "MREAC";
    public static final String MPLAY = "MPLAY";

    public static final String S1 = "S1";
    public static final String MAPSX = "MAPSX";
    public static final String M100 = "M100";
    public static final String M101 = "M101";
    public static final String M102 = "M102";
    public static final String M103 = "M103";
    public static final String M104 = "M104";
    public static final String M105 = "M105";
    public static final String M106 = "M106";

    public static final  String BRACKET_SOLROVEX = "{solrovex}";

    public static final String PHONE_FIRE = "119";
    public static final String PHONE_HOSPITAL = "120";
    public static final String PHONE_POLICE= "110";
    public static final String PHONE_TRAFFIC = "122";
    public static final String PHONE_SERVICE = "96972";
    public static final String PHONE_SERVICE_OUT = "0851-96972";

    public static final String AD_JUMP_TITLE = "AD_JUMP_TITLE";
    public static final String AD_JUMP_URL = "AD_JUMP_URL";

    public static final String AD_VERSION_NULL = "-1";

    public static final String DOMAIN_LVMAMA = "m.lvmama.com";

    /**
     * Date pattern in the java.text.SimpleDateFormat style: four-digit year, two-digit month and
     * day, an underscore, then 24-hour hours, minutes and seconds.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    /**
     * Evaluates to 120000.
     */
    public static final int CHECK_VERSION_TIME = 1000 * 60 * 2;
    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
