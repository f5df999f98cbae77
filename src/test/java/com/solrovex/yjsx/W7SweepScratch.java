package com.solrovex.yjsx;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class W7SweepScratch {
    static final String P = "com.solrovex.yjsx";
    static final Gson G = new Gson();
    static final String ORDER1 = "{\"order_no\":\"2501\",\"type\":\"1\",\"status\":\"2\",\"STATUSVAL\":\"未使用\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"1011\",\"order_count\":2,\"order_price\":320,\"s_id\":\"101\",\"m_id\":\"101\"}";

    Intent intent(String cls, String extras) throws Exception {
        Intent i = new Intent();
        i.setComponent(new ComponentName(P, cls.startsWith(".") ? P + cls : cls));
        if (extras == null || extras.isEmpty()) return i;
        for (String kv : extras.split(";")) {
            int e = kv.indexOf('=');
            String k = kv.substring(0, e), v = kv.substring(e + 1);
            if (v.startsWith("L:")) i.putExtra(k, Long.parseLong(v.substring(2)));
            else if (v.startsWith("I:")) i.putExtra(k, Integer.parseInt(v.substring(2)));
            else if (v.startsWith("B:")) i.putExtra(k, Boolean.parseBoolean(v.substring(2)));
            else if (v.startsWith("D:")) i.putExtra(k, Double.parseDouble(v.substring(2)));
            else if (v.startsWith("SL:")) i.putStringArrayListExtra(k, new ArrayList<>(Arrays.asList(v.substring(3).split(","))));
            else if (v.startsWith("DATE:")) i.putExtra(k, new Date());
            else if (v.startsWith("DATES:")) i.putExtra(k, new ArrayList<>(Arrays.asList(new Date(), new Date(System.currentTimeMillis() + 86400000L))));
            else if (v.startsWith("OBJ:")) {
                int c = v.indexOf(':', 4);
                Object o = G.fromJson(v.substring(c + 1), Class.forName(v.substring(4, c)));
                if (o instanceof Parcelable) i.putExtra(k, (Parcelable) o); else i.putExtra(k, (Serializable) o);
            } else if (v.startsWith("PL:")) {
                int c = v.indexOf(':', 3);
                ArrayList<Parcelable> l = new ArrayList<>();
                l.add((Parcelable) G.fromJson(v.substring(c + 1), Class.forName(v.substring(3, c))));
                i.putParcelableArrayListExtra(k, l);
            } else if (v.startsWith("SERL:")) {
                int c = v.indexOf(':', 5);
                ArrayList<Object> l = new ArrayList<>();
                l.add(G.fromJson(v.substring(c + 1), Class.forName(v.substring(5, c))));
                i.putExtra(k, l);
            } else i.putExtra(k, v);
        }
        return i;
    }

    @Test
    public void sweep() throws Exception {
        AppHost.startServer();
        String list = System.getProperty("w7.only", "");
        String[][] screens = Screens.ALL;
        StringBuilder report = new StringBuilder();
        for (String[] s : screens) {
            if (!list.isEmpty() && !s[0].contains(list)) continue;
            String r;
            try {
                android.app.Activity a = AppHost.run(AppHost.start(intent(s[0], s.length > 1 ? s[1] : "")), 2000);
                r = "OK   " + s[0] + " -> " + a.getClass().getSimpleName();
            } catch (Throwable t) {
                Throwable root = t;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                StringBuilder where = new StringBuilder();
                int n = 0;
                for (StackTraceElement el : root.getStackTrace()) {
                    if (el.getClassName().startsWith(P) && n++ < 3) where.append(" @").append(el.getClassName().substring(P.length() + 1)).append(':').append(el.getLineNumber());
                }
                r = "FAIL " + s[0] + " :: " + root.getClass().getSimpleName() + ": " + String.valueOf(root.getMessage()).replace('\n', ' ') + where;
            }
            System.out.println("W7SWEEP " + r);
            report.append(r).append('\n');
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/w7/sweep.txt"), report.toString().getBytes("UTF-8"));
    }
}
class Screens {
    static final String[][] ALL = {
        {"cn.sharesdk.wechat.utils.WechatHandlerActivity", ""},
        {".AModeActivity", ""},
        {".AModeActivity2", ""},
        {".ModeListActivity", ""},
        {".ModeListActivity2", ""},
        {".mvp.ui.account.login.LoginActivity", ""},
        {".mvp.ui.account.pwd.PasswordActivity", ""},
        {".mvp.ui.account.reg.RegisterActivity", ""},
        {".mvp.ui.ad.AdPagerActivity", ""},
        {".mvp.ui.common.calender.picker.CalendarPickerActivity", "CALENDAR_PICKER_RANG_DATES=DATES:"},
        {".mvp.ui.common.search.AllSearchListActivity", ""},
        {".mvp.ui.function.active.ActiveActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.addr.AddressListActivity", ""},
        {".mvp.ui.function.addr.add.AddAddressActivity", ""},
        {".mvp.ui.function.addr.edit.EditAddressActivity", ""},
        {".mvp.ui.function.carline.CarlineActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.collect.MCollectListActivity", ""},
        {".mvp.ui.function.comment.all.CommentActivity", "S_ID=101;m_id=101;pro_id=1011;pro_type=1"},
        {".mvp.ui.function.comment.my.MyCommentActivity", ""},
        {".mvp.ui.function.comment.publish.PublishCommentActivity", ""},
        {".mvp.ui.function.coupon.MyCouponActivity", ""},
        {".mvp.ui.function.culture.list.CultureListActivity", ""},
        {".mvp.ui.function.disport.detail.DisportDetailActivity", "id=1201"},
        {".mvp.ui.function.disport.list.DisportListActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.disport.order.DisportOrderActivity", "pro_id=1211;m_id=1201"},
        {".mvp.ui.function.disport.pro.DisportProDetailActivity", "m_id=1201;pro_id=1211"},
        {".mvp.ui.function.feedback.ComplaintActivity", "M_ID=101"},
        {".mvp.ui.function.food.detail.FoodDetailActivity", "id=301"},
        {".mvp.ui.function.food.list.FoodListActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.food.pro.FoodProDetailActivity", "m_id=301;pro_id=311"},
        {".mvp.ui.function.history.list.HistoryListActivity", ""},
        {".mvp.ui.function.hotel.detail.HotelDetailActivity", "hId=201;CALENDAR_PICKER_RANG_DATES=DATES:"},
        {".mvp.ui.function.hotel.home.HotelHomeActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.hotel.list.HotelListActivity", "id_area=520100;name_area=贵阳;CALENDAR_PICKER_RANG_DATES=DATES:"},
        {".mvp.ui.function.lineplan.LinePlanActivity", ""},
        {".mvp.ui.function.lineplan.generate.list.LineListActivity", ""},
        {".mvp.ui.function.list.other.SxOtherListActivity", "REQ_METHOD_KEY=cultural_village;TITLE_KEY=村寨"},
        {".mvp.ui.function.mall.MallActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.map.near.NearMapActivity", "id=101;lat=D:25.992;lng=D:105.667"},
        {".mvp.ui.function.map.wc.ToiletActivity", ""},
        {".mvp.ui.function.palte.PlateActivity", "EXTRA_CITY_ID=520400;EXTRA_CITY_NAME=安顺"},
        {".mvp.ui.function.scan.ScanCodeActivity", ""},
        {".mvp.ui.function.scenic.detail.ScenicDetailActivity", "scenicId=101"},
        {".mvp.ui.function.scenic.detailsx.SxScenicDetailActivity", "id=101"},
        {".mvp.ui.function.scenic.index.ScenicIndexActivity", ""},
        {".mvp.ui.function.scenic.list.ScenicListActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.service.ServiceListActivity", ""},
        {".mvp.ui.function.service.alarm.AlarmActivity", ""},
        {".mvp.ui.function.share.list.ShareListActivity", ""},
        {".mvp.ui.function.share.publish.PublishShareActivity", ""},
        {".mvp.ui.function.special.detail.SpecialDetailActivity", "m_id=1301"},
        {".mvp.ui.function.special.list.SpecialHomeActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.strategy.detail.StrategyDetailActivity", "id=801"},
        {".mvp.ui.function.strategy.list.StrategyListActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.tile.TileActivity", ""},
        {".mvp.ui.function.tour.index.TourIndexActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.function.tour.map.TourMapActivity", ""},
        {".mvp.ui.function.voice.VoiceActivity", ""},
        {".mvp.ui.function.web.WebViewActivity", "HTML_URL=http://203.0.113.10:8090/guizhou/v401.html;HTML_TITLE=页"},
        {".mvp.ui.main.MainActivity", ""},
        {".mvp.ui.main.city.all.AllCityListActivity", ""},
        {".mvp.ui.main.city.gz.GZCityListActivity", ""},
        {".mvp.ui.main.dest.detail.DestDetailActivity", "EXTRA_AREA_CODE=520400;EXTRA_AREA_NAME=安顺"},
        {".mvp.ui.main.dest.more.MoreDestActivity", ""},
        {".mvp.ui.main.info.InfoActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.main.info.detail.InfoDetailActivity", "id=1401"},
        {".mvp.ui.main.more.MoreActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.main.route.dest.GZRouteAddDestActivity", ""},
        {".mvp.ui.main.route.detail.RouteDetailActivity", "id=1601"},
        {".mvp.ui.main.route.edit.RouteEditActivity", "id=1601"},
        {".mvp.ui.main.route.list.RouteListActivity", ""},
        {".mvp.ui.main.route.plan.GZRoutePlanActivity", "id_area=520100;name_area=贵阳"},
        {".mvp.ui.main.route.type.RouteTypeActivity", "EXTRA_CITY_ID=520400"},
        {".mvp.ui.main.route.type.food.RouteAddFoodActivity", "EXTRA_CITY_ID=520100"},
        {".mvp.ui.main.route.type.hotel.RouteAddHotelActivity", "EXTRA_CITY_ID=520100"},
        {".mvp.ui.main.route.type.scenic.RouteAddScenicActivity", "EXTRA_CITY_ID=520400"},
        {".mvp.ui.map.MapActivity", ""},
        {".mvp.ui.setup.SettingsActivity", ""},
        {".mvp.ui.setup.about.AboutSoftActivity", ""},
        {".mvp.ui.setup.info.UserInforActivity", ""},
        {".mvp.ui.splash.SplashActivity", ""},
        {".ui.ImageDetailActivity", "IMAGE_DATA_STRING=SL:http://203.0.113.10:9001/resources/upload_Images/s101.jpg;IMAGE_POSITION=I:0;IMAGE_TITLE=图"},
        {".ui.ReceiveCouponsActivity", "COUPON_DATA=PL:com.solrovex.yjsx.entity.ListCouponBean:{\"coupon_id\":\"1901\",\"coupon_name\":\"满100减10\",\"enough_money\":100,\"cut_money\":10}"},
        {".ui.common.BusinessDetailActivity", "S_ID=L:301;SELLER_OR_PRODUCT_FLAG=3"},
        {".ui.common.GetCouponActivity", "EXTRA_SELLER_ID=301"},
        {".ui.common.ProductDetailActivity", "S_ID=L:301;pro_id=L:311;SELLER_OR_PRODUCT_FLAG=3"},
        {".ui.common.UseCouponActivity", "pro_id=1011;COUPON_DATA=SERL:com.solrovex.yjsx.entity.ListCouponEntity:{\"coupon_id\":\"1901\",\"coupon_name\":\"满100减10\",\"enough_money\":100,\"cut_money\":10}"},
        {".ui.common.time.CalendarPriceActivity", ""},
        {".ui.common.time.CalendarTicketActivity", ""},
        {".ui.country.CountryHomeActivity", ""},
        {".ui.country.CountryTownActivity", ""},
        {".ui.country.CountryTownInforActivity", ""},
        {".ui.country.ExperienceAgriActivity", ""},
        {".ui.country.PickingListActivity", ""},
        {".ui.country.TownListActivity", ""},
        {".ui.disport.DisportListActivity", ""},
        {".ui.disport.GZDisportListActivity", ""},
        {".ui.disport.SpecialDisportInforActivity", "id=1201"},
        {".ui.food.FoodShopInforActivity", "id=301"},
        {".ui.food.GZFoodListActivity", ""},
        {".ui.food.SpecialFoodInforActivity", "id=311"},
        {".ui.hotel.HotelDetailsActivity", "hId=201;CALENDAR_PICKER_RANG_DATES=DATES:"},
        {".ui.hotel.HotelInfoActivity", "HOTEL_INTRODUCE=五星级酒店"},
        {".ui.hotel.HotelListActivity", "id_area=520100;name_area=贵阳;CALENDAR_PICKER_RANG_DATES=DATES:"},
        {".ui.main.ComfortRcmmActivity", "tsid=1"},
        {".ui.main.HomeRecommendActivity", ""},
        {".ui.main.HotSeasonActivity", "tsid=1"},
        {".ui.main.PopularStarActivity", "tsid=1"},
        {".ui.mountain.MountainHomeActivity", ""},
        {".ui.myself.CollectionListActivity", ""},
        {".ui.myself.CommentListActivity2", ""},
        {".ui.myself.NoticeListActivity", ""},
        {".ui.myself.ShareFriendActivity", ""},
        {".ui.myself.ShareListActivity", ""},
        {".ui.myself.address.SelectAddressActivity", ""},
        {".ui.near.NearCountryListActivity", ""},
        {".ui.near.NearHomeActivity", ""},
        {".ui.near.NearListActivity", ""},
        {".ui.order.OrderListActivity", "order_status=I:2"},
        {".ui.order.OrderManagerActivity", ""},
        {".ui.order.OrderManagerActivityF", ""},
        {".ui.order.OrderRefundActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"1\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"1011\",\"order_count\":2,\"order_price\":320,\"s_id\":\"101\",\"m_id\":\"101\"}"},
        {".ui.order.SubmitFoodOrder", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"301\", \"m_id\": \"301\", \"pro_id\": \"311\", \"name\": \"套餐\", \"price\": 25}"},
        {".ui.order.SubmitHotelOrder", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"201\", \"m_id\": \"201\", \"pro_id\": \"201\", \"name\": \"豪华大床房\", \"price\": 398};CALENDAR_PICKER_SINGLE_DATE=DATE:"},
        {".ui.order.SubmitHotelOrder2", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"201\", \"m_id\": \"201\", \"pro_id\": \"201\", \"name\": \"豪华大床房\", \"price\": 398}"},
        {".ui.order.SubmitScenicOrder", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"101\", \"m_id\": \"101\", \"pro_id\": \"1011\", \"name\": \"黄果树瀑布成人票\", \"price\": 160}"},
        {".ui.order.SubmitSpecialOrder", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"1301\", \"m_id\": \"1301\", \"pro_id\": \"13011\", \"name\": \"茶叶礼盒\", \"price\": 88}"},
        {".ui.order.SubmitThemeOrder", "product=OBJ:com.solrovex.yjsx.ui.order.entity.ProductDetailEntity:{\"s_id\": \"3001\", \"m_id\": \"3001\", \"pro_id\": \"3001\", \"name\": \"黔东南苗侗三日游\", \"price\": 1280}"},
        {".ui.order.detail.OrderFoodDetailActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"4\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"311\",\"order_count\":2,\"order_price\":320,\"s_id\":\"301\",\"m_id\":\"301\"}"},
        {".ui.order.detail.OrderHotelDetailActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"2\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"201\",\"order_count\":2,\"order_price\":320,\"s_id\":\"201\",\"m_id\":\"201\"}"},
        {".ui.order.detail.OrderLineDetailActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"3\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"3001\",\"order_count\":2,\"order_price\":320,\"s_id\":\"3001\",\"m_id\":\"3001\"}"},
        {".ui.order.detail.OrderScenicDetailActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"1\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"1011\",\"order_count\":2,\"order_price\":320,\"s_id\":\"101\",\"m_id\":\"101\"}"},
        {".ui.order.detail.OrderSpecialDetailActivity", "order=OBJ:com.solrovex.yjsx.entity.ListOrderManagerEntity:{\"order_no\":\"2501\",\"type\":\"7\",\"status\":\"2\",\"STATUSVAL\":\"x\",\"ISCOMMENT\":\"0\",\"PAY_TYPE\":\"1\",\"pro_name\":\"黄果树瀑布门票\",\"pro_id\":\"13011\",\"order_count\":2,\"order_price\":320,\"s_id\":\"1301\",\"m_id\":\"1301\"}"},
        {".ui.parking.ParkingAccountsInforActivity", ""},
        {".ui.parking.ParkingPayActivity", ""},
        {".ui.pay.PayActivity", "order=OBJ:com.solrovex.yjsx.ui.pay.OrderPayEntity:{\"title\":\"黄果树瀑布门票\",\"price\":\"320\",\"order_no\":\"2501\",\"type\":\"1\"}"},
        {".ui.pay.PayCompletedActivity", "money=320"},
        {".ui.pay.PayFailedActivity", ""},
        {".ui.route.RouteRecommendActivity", "id=1101"},
        {".ui.scenic.GZScenicListActivity", ""},
        {".ui.scenic.GZScenicRecommendActivity", ""},
        {".ui.scenic.ScenicDetailsActivity", "S_ID=L:101"},
        {".ui.scenic.ScenicInforActivity", "id=101"},
        {".ui.scenic.ScenicInforListActivity", ""},
        {".ui.scenic.ScenicListActivity", ""},
        {".ui.scenic.ScenicListActivity2", ""},
        {".ui.scenic.ScenicTravelActivity", ""},
        {".ui.scenic.TicketInforActivity", ""},
        {".ui.service.ServiceScenicActivity", ""},
        {".ui.settings.NoticeSettingActivity", ""},
        {".ui.share.PublishShareActivity", ""},
        {".ui.share.SelectProductActivity", ""},
        {".ui.share.ShareInforActivity", ""},
        {".ui.share.ShareListActivity", ""},
        {".ui.special.GZSpecialListActivity", ""},
        {".ui.special.SSpecialInforActivity", "id=1301"},
        {".ui.special.SpecialInforActivity", "id=1301"},
        {".ui.special.SpecialListActivity", ""},
        {".ui.theme.GZThemeHomeActivity", ""},
        {".ui.theme.GZThemeListActivity", ""},
        {".ui.theme.ThemeDetailsActivity", "pro_id=3001"},
        {".ui.theme.TravelListActivity", ""},
        {".widget.activity.BaseActivityNew", ""},
        {".widget.city.SelectCityActivity", ""},
        {".wxapi.WXEntryActivity", ""},
        {".wxapi.WXPayEntryActivity", ""},
        {"me.nereo.multi_image_selector.MultiImageSelectorActivity", ""}
    };
}
