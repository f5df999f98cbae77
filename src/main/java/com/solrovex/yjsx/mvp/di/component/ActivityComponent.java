/*
 * Declares the per-screen Dagger graph. Dagger generates an implementation that combines
 * ActivityModule bindings with the provision methods of ApplicationComponent, and each void inject
 * overload fills the @Inject members of one screen type. A caller builds the component from an
 * ActivityModule and an ApplicationComponent instance before calling inject, so the application
 * graph must exist first. Bindings marked @PerActivity are created once per component instance and
 * are reused for every target injected through that same instance.
 */
package com.solrovex.yjsx.mvp.di.component;

import com.solrovex.yjsx.mvp.di.PerActivity;
import com.solrovex.yjsx.mvp.di.module.ActivityModule;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordActivity;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity;
import com.solrovex.yjsx.mvp.ui.function.collect.MCollectListActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeFragment;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponActivity;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListActivity;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletActivity;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateActivity;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListActivity;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmActivity;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareActivity;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListFragment;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.function.tile.TileActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourInfoDialog;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.DestFragment;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.index.IndexFragment;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourFragment;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageFragment;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListFragment;
import com.solrovex.yjsx.mvp.ui.main.info.pager.GZInfoPagerFragment;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicFragment;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebFragment;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.mvp.ui.main.my.MyFragment;
import com.solrovex.yjsx.mvp.ui.main.route.RouteFragment;
import com.solrovex.yjsx.mvp.ui.main.route.dest.GZRouteAddDestActivity;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebFragment;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailFragment;
import com.solrovex.yjsx.mvp.ui.setup.SettingsActivity;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutSoftActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.email.UpdateEmailDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePasswordDialog;
import com.solrovex.yjsx.mvp.ui.splash.SplashActivity;

import dagger.Component;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(LoginActivity activity);

    void inject(PasswordActivity activity);

    void inject(RegisterActivity activity);

    void inject(AdPagerActivity activity);

    void inject(CalendarPickerActivity activity);

    void inject(AllSearchListActivity activity);

    void inject(ActiveActivity activity);

    void inject(AddressListActivity activity);

    void inject(AddAddressActivity activity);

    void inject(EditAddressActivity activity);

    void inject(CarlineActivity activity);

    void inject(MCollectListActivity activity);

    void inject(CommentActivity activity);


    void inject(CommentTypeFragment fragment);

    void inject(MyCommentActivity activity);

    void inject(MyCouponActivity activity);

    void inject(CultureListActivity activity);

    void inject(DisportDetailActivity activity);

    void inject(DisportProDetailActivity activity);

    void inject(DisportListActivity activity);

    void inject(DisportOrderActivity activity);

    void inject(ComplaintActivity activity);

    void inject(FoodDetailActivity activity);

    void inject(FoodListActivity activity);

    void inject(FoodProDetailActivity activity);

    void inject(HistoryListActivity activity);

    void inject(HotelDetailActivity activity);

    void inject(HotelHomeActivity activity);

    void inject(HotelListActivity activity);

    void inject(LinePlanActivity activity);

    void inject(LineListActivity activity);

    void inject(SxOtherListActivity activity);

    void inject(MallActivity activity);

    void inject(NearMapActivity activity);

    void inject(ToiletActivity activity);

    void inject(PlateActivity activity);

    void inject(ScanCodeActivity activity);

    void inject(ScenicDetailActivity activity);

    void inject(SxScenicDetailActivity activity);

    void inject(ScenicIndexActivity activity);

    void inject(ScenicListActivity activity);

    void inject(ServiceListActivity activity);

    void inject(AlarmActivity activity);

    void inject(ShareListActivity activity);

    void inject(PublishShareActivity activity);

    void inject(SpecialDetailActivity activity);

    /**
     * The parameter name has no effect on injection; only the parameter's type picks the overload
     * and decides which members Dagger fills.
     */
    void inject(NativeListFragment fragment);

    void inject(SpecialHomeActivity activity);

    void inject(StrategyDetailActivity activity);

    void inject(StrategyListActivity activity);

    void inject(TileActivity activity);

    void inject(TourIndexActivity activity);

    /**
     * Dialog types are injected through this same per-screen graph, so they can receive any
     * binding the screens here can, including the ApplicationComponent provisions.
     */
    void inject(TourInfoDialog fragment);

    void inject(TourMapActivity activity);

    void inject(VoiceActivity activity);

    void inject(WebViewActivity activity);

    void inject(MainActivity activity);

    void inject(AllCityListActivity activity);

    void inject(GZCityListActivity activity);

    /**
     * Overloads differ only in parameter type. When two target types are related by inheritance,
     * Java resolves the call to the most specific declared overload.
     */
    void inject(DestFragment fragment);

    void inject(DestDetailActivity activity);

    void inject(MoreDestActivity activity);

    void inject(IndexFragment fragment);

    void inject(CultureTourFragment fragment);

    void inject(ImagePageFragment fragment);

    void inject(InfoActivity activity);

    void inject(InfoDetailActivity activity);

    void inject(InfoListFragment fragment);

    void inject(GZInfoPagerFragment fragment);

    void inject(InfoScenicFragment fragment);

    void inject(InfoWebFragment fragment);

    void inject(MoreActivity activity);

    void inject(MyFragment fragment);

    void inject(RouteFragment fragment);

    void inject(GZRouteAddDestActivity activity);

    void inject(RouteDetailActivity activity);

    void inject(RouteEditActivity activity);

    /**
     * Route screens each need their own overload even when their fields look alike, because Dagger
     * generates a separate injector for each declared type.
     */
    void inject(RouteListActivity activity);

    void inject(GZRoutePlanActivity activity);

    void inject(RouteTypeActivity activity);

    void inject(RouteAddFoodActivity activity);

    void inject(RouteAddHotelActivity activity);

    void inject(RouteAddScenicActivity activity);

    void inject(MainWebFragment fragment);

    void inject(MapActivity activity);

    void inject(MarkerDetailFragment fragment);

    void inject(SettingsActivity activity);

    void inject(AboutSoftActivity activity);

    void inject(UserInforActivity activity);

    /**
     * Java forbids two overloads with the same parameter type, so each type appears once. The
     * order of the declarations does not affect what the generated component does.
     */
    void inject(UpdateEmailDialog fragment);

    void inject(NickDialog fragment);

    void inject(UpdatePasswordDialog fragment);

    /**
     * Because this target also injects through this graph, the ApplicationComponent it depends on
     * must already be built and handed to the builder before inject is called.
     */
    void inject(SplashActivity activity);
}
