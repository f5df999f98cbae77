/*
 * Supplies one activity's bindings: the activity itself as an @ActivityContext Context and as
 * AppCompatActivity, a new CompositeDisposable and AppSchedulerProvider per request, a
 * MarkerPagerAdapter over the activity's support FragmentManager, and a long run of presenter
 * bindings. Every presenter method receives a concrete presenter that Dagger obtains from that
 * class's own binding and returns it unchanged under its interface type. Injection sites therefore
 * depend on the interface with its exact view type argument. The first group of presenter methods
 * is unannotated and the rest carry @PerActivity. The module has no no-argument constructor, so a
 * component builder must be given an instance made with the activity before the graph can be
 * built.
 */
package com.solrovex.yjsx.mvp.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.di.ActivityContext;
import com.solrovex.yjsx.mvp.di.PerActivity;
import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpView;
import com.solrovex.yjsx.mvp.ui.account.login.LoginPresenter;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpView;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordPresenter;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpView;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterPresenter;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpView;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerPresenter;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpView;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerPresenter;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpView;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchPresenter;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpView;
import com.solrovex.yjsx.mvp.ui.function.active.ActivePresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressPresenter;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpView;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlinePresenter;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpView;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypePresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentPresenter;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpView;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponPresenter;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpView;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpView;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpView;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomePresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListPresenter;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpView;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListPresenter;
import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpView;
import com.solrovex.yjsx.mvp.ui.function.mall.MallPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletPresenter;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpView;
import com.solrovex.yjsx.mvp.ui.function.palte.PlatePresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishSharePresenter;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomePresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListPresenter;
import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpView;
import com.solrovex.yjsx.mvp.ui.function.tile.TilePresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapPresenter;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpView;
import com.solrovex.yjsx.mvp.ui.function.voice.VoicePresenter;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpView;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewPresenter;
import com.solrovex.yjsx.mvp.ui.main.MainMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.MainMvpView;
import com.solrovex.yjsx.mvp.ui.main.MainPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.DestPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.IndexPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePagePresenter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.InfoPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebPresenter;
import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpView;
import com.solrovex.yjsx.mvp.ui.main.more.MorePresenter;
import com.solrovex.yjsx.mvp.ui.main.my.MyMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.my.MyMvpView;
import com.solrovex.yjsx.mvp.ui.main.my.MyPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.RoutePresenter;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypePresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicPresenter;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebPresenter;
import com.solrovex.yjsx.mvp.ui.map.MapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.MapMvpView;
import com.solrovex.yjsx.mvp.ui.map.MapPresenter;
import com.solrovex.yjsx.mvp.ui.map.MarkerPagerAdapter;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpView;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailPresenter;
import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpView;
import com.solrovex.yjsx.mvp.ui.setup.SettingsPresenter;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpView;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdPresenter;
import com.solrovex.yjsx.mvp.ui.splash.SplashMvpPresenter;
import com.solrovex.yjsx.mvp.ui.splash.SplashMvpView;
import com.solrovex.yjsx.mvp.ui.splash.SplashPresenter;
import com.solrovex.yjsx.mvp.utils.rx.AppSchedulerProvider;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Screen-level bindings: each screen's presenter interface is bound to its concrete presenter,
 * built with the DataManager, the scheduler provider and a CompositeDisposable.
 */
@Module
public class ActivityModule {

    private AppCompatActivity mActivity;

    /**
     * Dagger cannot create this module itself because it lacks a no-argument constructor. The
     * component builder must therefore be handed an instance built with the current activity.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Unscoped, but it returns the stored field, so every request yields the same activity
     * instance anyway.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each injection point gets its own new CompositeDisposable. Disposing one
     * container leaves the subscriptions held in any other untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Creates a new AppSchedulerProvider per request, bound to the SchedulerProvider interface so
     * injection sites depend only on the interface.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * Each request builds a fresh adapter over the activity's support FragmentManager with its own
     * empty ArrayList of MapItem, so two injection points never share the list. The method name
     * mentions a presenter, but Dagger keys it by the MarkerPagerAdapter return type.
     */
    @Provides
    MarkerPagerAdapter provideMarkerAdapterPresenter() {
        return new MarkerPagerAdapter(mActivity.getSupportFragmentManager(), new ArrayList<MapItem>());
    }

    /**
     * Named provideHomePresenter but keyed by its return type, IndexMvpPresenter<IndexMvpView>.
     * The name plays no part in injection, and the view argument must match exactly for a request
     * to resolve here.
     */
    @Provides
    IndexMvpPresenter<IndexMvpView> provideHomePresenter(IndexPresenter<IndexMvpView> presenter) {
        return presenter;
    }

    /**
     * Without a scope annotation, each request for DestMvpPresenter<DestMvpView> calls this method
     * again and obtains the DestPresenter from its own binding. Two fields asking for it can
     * therefore hold different objects unless that binding is scoped.
     */
    @Provides
    DestMvpPresenter<DestMvpView> provideDestPresenter(DestPresenter<DestMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the strategy list presenter. StrategyDetailMvpPresenter further down is a separate
     * key, so the two never resolve to the same object.
     */
    @Provides
    StrategyListMvpPresenter<StrategyListMvpView> provideStrategyPresenter(StrategyListPresenter<StrategyListMvpView> presenter) {
        return presenter;
    }

    /**
     * Callers inject CarlineMvpPresenter<CarlineMvpView>. Requesting the raw CarlineMvpPresenter,
     * or one with another view type, finds no binding and fails at compile time.
     */
    @Provides
    CarlineMvpPresenter<CarlineMvpView> provideCarlinePresenter(CarlinePresenter<CarlineMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns its argument as is, and the widening to the interface is implicit.
     * InfoPagerPresenter must implement InfoPagerMvpPresenter<InfoPagerMvpView> for this to
     * compile.
     */
    @Provides
    InfoPagerMvpPresenter<InfoPagerMvpView> provideInfoPagerPresenter(InfoPagerPresenter<InfoPagerMvpView> presenter) {
        return presenter;
    }

    /**
     * InfoList, InfoPager, InfoDetail, Info, InfoScenic and InfoWeb each have their own key here.
     * An activity hosting several of those screens receives a distinct presenter for each.
     */
    @Provides
    InfoListMvpPresenter<InfoListMvpView> provideInfoListPresenter(InfoListPresenter<InfoListMvpView> presenter) {
        return presenter;
    }

    /**
     * If the same view is recreated and injected again, it receives a newly obtained presenter
     * rather than the earlier one, unless MyPresenter's own binding is scoped.
     */
    @Provides
    MyMvpPresenter<MyMvpView> provideMyPresenter(MyPresenter<MyMvpView> presenter) {
        return presenter;
    }

    /**
     * A second method returning NickMvpPresenter<NickMvpView> anywhere in the same component would
     * be a duplicate binding, which Dagger reports at compile time.
     */
    @Provides
    NickMvpPresenter<NickMvpView> provideNickPresenter(NickPresenter<NickMvpView> presenter) {
        return presenter;
    }

    /**
     * Supplies nothing itself. What EmailPresenter receives is decided by its own binding, not by
     * this method.
     */
    @Provides
    EmailMvpPresenter<EmailMvpView> provideEmailPresenter(EmailPresenter<EmailMvpView> presenter) {
        return presenter;
    }

    /**
     * UpdatePwdMvpPresenter is a different key from PasswordMvpPresenter below, so the two
     * presenters are injected independently even where both screens exist in one graph.
     */
    @Provides
    UpdatePwdMvpPresenter<UpdatePwdMvpView> provideUpdatePwdPresenter(UpdatePwdPresenter<UpdatePwdMvpView> presenter) {
        return presenter;
    }

    @Provides
    RouteMvpPresenter<RouteMvpView> provideRoutePresenter(RoutePresenter<RouteMvpView> presenter) {
        return presenter;
    }

    /**
     * Keyed by NativeListMvpPresenter<NativeListMvpView>. The concrete NativeListPresenter can
     * still be injected directly, but that request goes to its own binding and skips this method.
     */
    @Provides
    NativeListMvpPresenter<NativeListMvpView> provideNativeListPresenter(NativeListPresenter<NativeListMvpView> presenter) {
        return presenter;
    }

    /**
     * CommentTypeMvpPresenter has its own key, separate from CommentMvpPresenter and
     * MyCommentMvpPresenter further down. One of them never satisfies a request for another.
     */
    @Provides
    CommentTypeMvpPresenter<CommentTypeMvpView> provideCommentTypePresenter(CommentTypePresenter<CommentTypeMvpView> presenter) {
        return presenter;
    }

    /**
     * MainWebMvpPresenter is distinct from the WebViewMvpPresenter and InfoWebMvpPresenter
     * bindings. Injection matches on the exact interface and view type, not on similar names.
     */
    @Provides
    MainWebMvpPresenter<MainWebMvpView> provideMainWebPresenter(MainWebPresenter<MainWebMvpView> presenter) {
        return presenter;
    }

    /**
     * Unscoped, so every injection of CultureTourMvpPresenter<CultureTourMvpView> triggers a fresh
     * call through this method.
     */
    @Provides
    CultureTourMvpPresenter<CultureTourMvpView> provideCultureTourPresenter(CultureTourPresenter<CultureTourMvpView> presenter) {
        return presenter;
    }

    /**
     * The name reads provideTouDialogPresenter, yet only the TourDialogMvpPresenter return type
     * matters to Dagger. Renaming the method does not change what is injected.
     */
    @Provides
    TourDialogMvpPresenter<TourDialogMvpView> provideTouDialogPresenter(TourDialogPresenter<TourDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * A pass-through binding: nothing is adjusted and no state is set up before the presenter is
     * returned. Any setup belongs in the presenter or its caller.
     */
    @Provides
    InfoScenicMvpPresenter<InfoScenicMvpView> provideInfoScenicPresenter(InfoScenicPresenter<InfoScenicMvpView> presenter) {
        return presenter;
    }

    /**
     * Requests for InfoWebMvpPresenter<InfoWebMvpView> land here. A view that uses a different
     * generic argument would need its own binding.
     */
    @Provides
    InfoWebMvpPresenter<InfoWebMvpView> provideInfoWebPresenter(InfoWebPresenter<InfoWebMvpView> presenter) {
        return presenter;
    }

    @Provides
    ImagePageMvpPresenter<ImagePageMvpView> provideImagePagePresenter(ImagePagePresenter<ImagePageMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideWelcomePresenter, but it binds AdPagerMvpPresenter<AdPagerMvpView>. Dagger
     * ignores the name, and the return type is the key.
     */
    @Provides
    @PerActivity
    AdPagerMvpPresenter<AdPagerMvpView> provideWelcomePresenter(AdPagerPresenter<AdPagerMvpView> presenter) {
        return presenter;
    }

    /**
     * Returned as the interface, so callers see only the methods MainMvpPresenter declares.
     * Members added to MainPresenter alone are not reachable through the injected field without a
     * cast.
     */
    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    /**
     * Keyed by MallMvpPresenter<MallMvpView>. The generic argument is part of the key, so the
     * interface with any other view type would not match.
     */
    @Provides
    @PerActivity
    MallMvpPresenter<MallMvpView> provideMallPresenter(MallPresenter<MallMvpView> presenter) {
        return presenter;
    }

    /**
     * Takes no MarkerPagerAdapter even though that adapter is bound above. Any link between the
     * two comes only through MapPresenter's own dependencies.
     */
    @Provides
    @PerActivity
    MapMvpPresenter<MapMvpView> provideMapPresenter(MapPresenter<MapMvpView> presenter) {
        return presenter;
    }

    /**
     * MoreDestMvpPresenter is a separate key from DestMvpPresenter and DestDetailMvpPresenter, so
     * each of those screens is injected on its own.
     */
    @Provides
    @PerActivity
    MoreDestMvpPresenter<MoreDestMvpView> provideMoreDestPresenter(MoreDestPresenter<MoreDestMvpView> presenter) {
        return presenter;
    }

    /**
     * The method name says MoreActive, but the key is ActiveMvpPresenter<ActiveMvpView>. Only the
     * type decides which fields receive it.
     */
    @Provides
    @PerActivity
    ActiveMvpPresenter<ActiveMvpView> provideMoreActivePresenter(ActivePresenter<ActiveMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger fills the parameter from CollectPresenter's binding before this body runs. The body
     * then returns that same object, typed as the interface.
     */
    @Provides
    @PerActivity
    CollectMvpPresenter<CollectMvpView> provideCollectPresenter(CollectPresenter<CollectMvpView> presenter) {
        return presenter;
    }

    /**
     * HotelDetail, HotelHome and HotelList get separate keys here, so a screen injecting one of
     * them never receives another.
     */
    @Provides
    @PerActivity
    HotelDetailMvpPresenter<HotelDetailMvpView> provideHotelDetailPresenter(HotelDetailPresenter<HotelDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideMarkerPresenter, yet keyed by MarkerDetailMvpPresenter<MarkerDetailMvpView>.
     * Apart from the similar name, it has nothing to do with the MarkerPagerAdapter binding.
     */
    @Provides
    @PerActivity
    MarkerDetailMvpPresenter<MarkerDetailMvpView> provideMarkerPresenter(MarkerDetailPresenter<MarkerDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    /**
     * LoginMvpPresenter, RegisterMvpPresenter and PasswordMvpPresenter are three keys, and none
     * resolves from another's binding.
     */
    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Requests typed RegisterMvpPresenter<RegisterMvpView> resolve here. The raw interface type
     * has no binding and would fail at compile time.
     */
    @Provides
    @PerActivity
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * PasswordMvpPresenter is a different key from UpdatePwdMvpPresenter above, and this module
     * does not relate the two.
     */
    @Provides
    @PerActivity
    PasswordMvpPresenter<PasswordMvpView> providePasswordPresenter(PasswordPresenter<PasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    InfoDetailMvpPresenter<InfoDetailMvpView> provideInfoDetailPresenter(InfoDetailPresenter<InfoDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returned typed as InfoMvpPresenter, so an injection site cannot call members that only
     * InfoPresenter declares without a cast.
     */
    @Provides
    @PerActivity
    InfoMvpPresenter<InfoMvpView> provideInfoPresenter(InfoPresenter<InfoMvpView> presenter) {
        return presenter;
    }

    /**
     * Settings and UserInfo are separate keys. Declaring either return type again in this
     * component would be a duplicate binding error.
     */
    @Provides
    @PerActivity
    SettingsMvpPresenter<SettingsMvpView> provideSettingsPresenter(SettingsPresenter<SettingsMvpView> presenter) {
        return presenter;
    }

    /**
     * The body does no setup. The object Dagger passes in is returned unchanged under the
     * interface key.
     */
    @Provides
    @PerActivity
    UserInfoMvpPresenter<UserInfoMvpView> provideUserInfoPresenter(UserInfoPresenter<UserInfoMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideGZCityPresenter and keyed by GZCityListMvpPresenter<GZCityListMvpView>.
     * AllCityListMvpPresenter below is a separate key, so the two lists get separate presenters.
     */
    @Provides
    @PerActivity
    GZCityListMvpPresenter<GZCityListMvpView> provideGZCityPresenter(GZCityListPresenter<GZCityListMvpView> presenter) {
        return presenter;
    }

    /**
     * Requests for AllCityListMvpPresenter<AllCityListMvpView> resolve only here.
     * GZCityListPresenter never satisfies them, even where both lists sit in one activity.
     */
    @Provides
    @PerActivity
    AllCityListMvpPresenter<AllCityListMvpView> provideAllCityPresenter(AllCityListPresenter<AllCityListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RoutePlanMvpPresenter<RoutePlanMvpView> provideRoutePlanPresenter(RoutePlanPresenter<RoutePlanMvpView> presenter) {
        return presenter;
    }

    /**
     * RouteDestMvpPresenter differs from DestMvpPresenter above. A destination view under the
     * route screens must ask for this exact interface and view type.
     */
    @Provides
    @PerActivity
    RouteDestMvpPresenter<RouteDestMvpView> provideRouteDestPresenter(RouteDestPresenter<RouteDestMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the RouteEditPresenter it receives. No configuration happens between obtaining the
     * parameter and the return.
     */
    @Provides
    @PerActivity
    RouteEditMvpPresenter<RouteEditMvpView> provideRouteEditPresenter(RouteEditPresenter<RouteEditMvpView> presenter) {
        return presenter;
    }

    /**
     * Keyed by RouteTypeMvpPresenter<RouteTypeMvpView>, separate from the three RouteAdd keys that
     * follow.
     */
    @Provides
    @PerActivity
    RouteTypeMvpPresenter<RouteTypeMvpView> provideRouteTypePresenter(RouteTypePresenter<RouteTypeMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideRouteScenicPresenter for the RouteAddScenicMvpPresenter key. The difference in
     * name has no effect on lookup.
     */
    @Provides
    @PerActivity
    RouteAddScenicMvpPresenter<RouteAddScenicMvpView> provideRouteScenicPresenter(RouteAddScenicPresenter<RouteAddScenicMvpView> presenter) {
        return presenter;
    }

    /**
     * RouteAddHotelMvpPresenter is unrelated to the HotelDetail, HotelHome and HotelList keys. The
     * shared word in the names does not link the bindings.
     */
    @Provides
    @PerActivity
    RouteAddHotelMvpPresenter<RouteAddHotelMvpView> provideRouteHotelPresenter(RouteAddHotelPresenter<RouteAddHotelMvpView> presenter) {
        return presenter;
    }

    /**
     * RouteAddFoodMvpPresenter is separate from the FoodList, FoodDetail and FoodProDetail keys
     * below. Each must be requested by its own interface type.
     */
    @Provides
    @PerActivity
    RouteAddFoodMvpPresenter<RouteAddFoodMvpView> provideRouteFoodPresenter(RouteAddFoodPresenter<RouteAddFoodMvpView> presenter) {
        return presenter;
    }

    /**
     * RouteListMvpPresenter differs from LineListMvpPresenter and RouteMvpPresenter. A field typed
     * with one never receives another's presenter.
     */
    @Provides
    @PerActivity
    RouteListMvpPresenter<RouteListMvpView> provideRouteListPresenter(RouteListPresenter<RouteListMvpView> presenter) {
        return presenter;
    }

    /**
     * Returned as RouteDetailMvpPresenter, so injection sites see only the members that interface
     * declares.
     */
    @Provides
    @PerActivity
    RouteDetailMvpPresenter<RouteDetailMvpView> provideRouteDetailPresenter(RouteDetailPresenter<RouteDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideServicePresenter, but bound to ServiceListMvpPresenter<ServiceListMvpView>.
     * AlarmMvpPresenter below has its own key.
     */
    @Provides
    @PerActivity
    ServiceListMvpPresenter<ServiceListMvpView> provideServicePresenter(ServiceListPresenter<ServiceListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AlarmMvpPresenter<AlarmMvpView> provideAlarmPresenter(AlarmPresenter<AlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideWebPresenter and bound to WebViewMvpPresenter<WebViewMvpView>.
     * MainWebMvpPresenter and InfoWebMvpPresenter above stay separate keys.
     */
    @Provides
    @PerActivity
    WebViewMvpPresenter<WebViewMvpView> provideWebPresenter(WebViewPresenter<WebViewMvpView> presenter) {
        return presenter;
    }

    /**
     * The body does no work beyond the return. Any failure in building HotelHomePresenter surfaces
     * while Dagger obtains the parameter, before this method is entered.
     */
    @Provides
    @PerActivity
    HotelHomeMvpPresenter<HotelHomeMvpView> provideHotelHomePresenter(HotelHomePresenter<HotelHomeMvpView> presenter) {
        return presenter;
    }

    /**
     * HotelListMvpPresenter<HotelListMvpView> resolves here. Requests with a different view type
     * argument find no match.
     */
    @Provides
    @PerActivity
    HotelListMvpPresenter<HotelListMvpView> provideHotelListPresenter(HotelListPresenter<HotelListMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideDatePickerPresenter and keyed by
     * CalendarPickerMvpPresenter<CalendarPickerMvpView>. Only a request for that type reaches this
     * method.
     */
    @Provides
    @PerActivity
    CalendarPickerMvpPresenter<CalendarPickerMvpView> provideDatePickerPresenter(CalendarPickerPresenter<CalendarPickerMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideSearchPresenter and bound to AllSearchMvpPresenter<AllSearchMvpView>. Dagger
     * ignores the method name when matching.
     */
    @Provides
    @PerActivity
    AllSearchMvpPresenter<AllSearchMvpView> provideSearchPresenter(AllSearchPresenter<AllSearchMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideWCPresenter and bound to ToiletMvpPresenter<ToiletMvpView>. The return type
     * alone is the key.
     */
    @Provides
    @PerActivity
    ToiletMvpPresenter<ToiletMvpView> provideWCPresenter(ToiletPresenter<ToiletMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    StrategyDetailMvpPresenter<StrategyDetailMvpView> provideStrategyDetailPresenter(StrategyDetailPresenter<StrategyDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * ScenicList, ScenicDetail, ScenicIndex and SxScenicDetail are four separate keys. A view must
     * request the one matching its own type.
     */
    @Provides
    @PerActivity
    ScenicListMvpPresenter<ScenicListMvpView> provideScenicListPresenter(ScenicListPresenter<ScenicListMvpView> presenter) {
        return presenter;
    }

    /**
     * ScenicDetailMvpPresenter differs from SxScenicDetailMvpPresenter further down. Dagger never
     * substitutes one detail presenter for the other.
     */
    @Provides
    @PerActivity
    ScenicDetailMvpPresenter<ScenicDetailMvpView> provideScenicDetailPresenter(ScenicDetailPresenter<ScenicDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the FoodListPresenter it receives, typed as FoodListMvpPresenter so callers depend
     * on the interface only.
     */
    @Provides
    @PerActivity
    FoodListMvpPresenter<FoodListMvpView> provideFoodListPresenter(FoodListPresenter<FoodListMvpView> presenter) {
        return presenter;
    }

    /**
     * FoodDetailMvpPresenter and FoodProDetailMvpPresenter are separate keys, so a detail view
     * must request the exact one it needs.
     */
    @Provides
    @PerActivity
    FoodDetailMvpPresenter<FoodDetailMvpView> provideFoodDetailPresenter(FoodDetailPresenter<FoodDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    FoodProDetailMvpPresenter<FoodProDetailMvpView> provideFoodProDetailPresenter(FoodProDetailPresenter<FoodProDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * DisportList, DisportDetail, DisportProDetail and DisportOrder are four keys in sequence,
     * each resolved only by its own method.
     */
    @Provides
    @PerActivity
    DisportListMvpPresenter<DisportListMvpView> provideDisportListPresenter(DisportListPresenter<DisportListMvpView> presenter) {
        return presenter;
    }

    /**
     * The generic view type is part of the DisportDetailMvpPresenter key and must match at the
     * injection site.
     */
    @Provides
    @PerActivity
    DisportDetailMvpPresenter<DisportDetailMvpView> provideDisportDetailPresenter(DisportDetailPresenter<DisportDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returned under the interface type, so members that only DisportProDetailPresenter declares
     * are hidden from injection sites.
     */
    @Provides
    @PerActivity
    DisportProDetailMvpPresenter<DisportProDetailMvpView> provideDisportProDetailPresenter(DisportProDetailPresenter<DisportProDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * DisportOrderMvpPresenter resolves only here. Declaring the same return type in another
     * module of the component would be reported as a duplicate binding.
     */
    @Provides
    @PerActivity
    DisportOrderMvpPresenter<DisportOrderMvpView> provideDisportOrderPresenter(DisportOrderPresenter<DisportOrderMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SpecialHomeMvpPresenter<SpecialHomeMvpView> provideSpecialHomePresenter(SpecialHomePresenter<SpecialHomeMvpView> presenter) {
        return presenter;
    }

    /**
     * Pass-through for SpecialDetailMvpPresenter. The parameter is already fully built by Dagger
     * when this body runs.
     */
    @Provides
    @PerActivity
    SpecialDetailMvpPresenter<SpecialDetailMvpView> provideSpecialDetailPresenter(SpecialDetailPresenter<SpecialDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CommentMvpPresenter<CommentMvpView> provideCommentPresenter(CommentPresenter<CommentMvpView> presenter) {
        return presenter;
    }

    /**
     * AddressList, AddAddress and EditAddress are three keys, so each address screen receives its
     * own presenter type.
     */
    @Provides
    @PerActivity
    AddressListMvpPresenter<AddressListMvpView> provideAddressListPresenter(AddressListPresenter<AddressListMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns AddAddressPresenter as AddAddressMvpPresenter<AddAddressMvpView>. A view typed with
     * another argument needs a separate binding.
     */
    @Provides
    @PerActivity
    AddAddressMvpPresenter<AddAddressMvpView> provideAddAddressPresenter(AddAddressPresenter<AddAddressMvpView> presenter) {
        return presenter;
    }

    /**
     * This binding shares no state with the AddAddress binding. Each concrete presenter receives
     * only what its own binding supplies.
     */
    @Provides
    @PerActivity
    EditAddressMvpPresenter<EditAddressMvpView> provideEditAddressPresenter(EditAddressPresenter<EditAddressMvpView> presenter) {
        return presenter;
    }

    /**
     * MyCommentMvpPresenter differs from CommentMvpPresenter and MyMvpPresenter. Similar names do
     * not make them interchangeable keys.
     */
    @Provides
    @PerActivity
    MyCommentMvpPresenter<MyCommentMvpView> provideMyCommentPresenter(MyCommentPresenter<MyCommentMvpView> presenter) {
        return presenter;
    }

    /**
     * Pass-through for MyCouponMvpPresenter<MyCouponMvpView>. It needs no argument beyond the
     * concrete presenter.
     */
    @Provides
    @PerActivity
    MyCouponMvpPresenter<MyCouponMvpView> provideMyCouponPresenter(MyCouponPresenter<MyCouponMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DestDetailMvpPresenter<DestDetailMvpView> provideDestDetailPresenter(DestDetailPresenter<DestDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * LinePlanMvpPresenter key. LineListMvpPresenter below is a separate key, not reached through
     * this one.
     */
    @Provides
    @PerActivity
    LinePlanMvpPresenter<LinePlanMvpView> provideLinePlanPresenter(LinePlanPresenter<LinePlanMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideGenerateLinePresenter and keyed by LineListMvpPresenter<LineListMvpView>. The
     * name has no effect on matching.
     */
    @Provides
    @PerActivity
    LineListMvpPresenter<LineListMvpView> provideGenerateLinePresenter(LineListPresenter<LineListMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideVoiceGuidePresenter and bound to VoiceMvpPresenter<VoiceMvpView>. Only the
     * return type matters to Dagger.
     */
    @Provides
    @PerActivity
    VoiceMvpPresenter<VoiceMvpView> provideVoiceGuidePresenter(VoicePresenter<VoiceMvpView> presenter) {
        return presenter;
    }

    /**
     * Pass-through for TileMvpPresenter<TileMvpView>. The body adds no setup to the injected
     * TilePresenter.
     */
    @Provides
    @PerActivity
    TileMvpPresenter<TileMvpView> provideTilePresenter(TilePresenter<TileMvpView> presenter) {
        return presenter;
    }

    /**
     * ScenicIndexMvpPresenter key, separate from the ScenicList and ScenicDetail keys above.
     */
    @Provides
    @PerActivity
    ScenicIndexMvpPresenter<ScenicIndexMvpView> provideScenicIndexPresenter(ScenicIndexPresenter<ScenicIndexMvpView> presenter) {
        return presenter;
    }

    /**
     * ComplaintMvpPresenter<ComplaintMvpView> resolves here only. Requesting ComplaintPresenter by
     * class goes through that class's own binding instead.
     */
    @Provides
    @PerActivity
    ComplaintMvpPresenter<ComplaintMvpView> provideComplaintPresenter(ComplaintPresenter<ComplaintMvpView> presenter) {
        return presenter;
    }

    /**
     * CultureListMvpPresenter differs from CultureTourMvpPresenter above, which is unscoped. The
     * annotation here covers only this list key.
     */
    @Provides
    @PerActivity
    CultureListMvpPresenter<CultureListMvpView> provideCultureListPresenter(CultureListPresenter<CultureListMvpView> presenter) {
        return presenter;
    }

    /**
     * Returned typed as HistoryListMvpPresenter, so views depend on the interface only.
     */
    @Provides
    @PerActivity
    HistoryListMvpPresenter<HistoryListMvpView> provideHistoryListPresenter(HistoryListPresenter<HistoryListMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns PlatePresenter as PlateMvpPresenter<PlateMvpView> and sets no state.
     */
    @Provides
    @PerActivity
    PlateMvpPresenter<PlateMvpView> providePlatePresenter(PlatePresenter<PlateMvpView> presenter) {
        return presenter;
    }

    /**
     * SxOtherListMvpPresenter key, distinct from the ScenicList and SxScenicDetail keys despite
     * the similar names.
     */
    @Provides
    @PerActivity
    SxOtherListMvpPresenter<SxOtherListMvpView> provideSxOtherListPresenter(SxOtherListPresenter<SxOtherListMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideMoreListPresenter and keyed by MoreMvpPresenter<MoreMvpView>.
     * MoreDestMvpPresenter above is a different key.
     */
    @Provides
    @PerActivity
    MoreMvpPresenter<MoreMvpView> provideMoreListPresenter(MorePresenter<MoreMvpView> presenter) {
        return presenter;
    }

    /**
     * Named provideTourListPresenter and bound to TourIndexMvpPresenter<TourIndexMvpView>. The
     * TourMap and TourDialog keys are separate.
     */
    @Provides
    @PerActivity
    TourIndexMvpPresenter<TourIndexMvpView> provideTourListPresenter(TourIndexPresenter<TourIndexMvpView> presenter) {
        return presenter;
    }

    /**
     * Keyed by TourMapMvpPresenter<TourMapMvpView>. The name provideTouMapPresenter plays no part
     * in lookup.
     */
    @Provides
    @PerActivity
    TourMapMvpPresenter<TourMapMvpView> provideTouMapPresenter(TourMapPresenter<TourMapMvpView> presenter) {
        return presenter;
    }

    /**
     * SxScenicDetailMvpPresenter key, separate from ScenicDetailMvpPresenter above, so each detail
     * view asks for its own interface.
     */
    @Provides
    @PerActivity
    SxScenicDetailMvpPresenter<SxScenicDetailMvpView> provideSxScenicDetailPresenter(SxScenicDetailPresenter<SxScenicDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * NearMapMvpPresenter is separate from MapMvpPresenter and ToiletMvpPresenter, so each map
     * view resolves its own key.
     */
    @Provides
    @PerActivity
    NearMapMvpPresenter<NearMapMvpView> provideNearMapPresenter(NearMapPresenter<NearMapMvpView> presenter) {
        return presenter;
    }

    /**
     * Named providePubSharePresenter and bound to PublishShareMvpPresenter<PublishShareMvpView>,
     * separate from the share list key below.
     */
    @Provides
    @PerActivity
    PublishShareMvpPresenter<PublishShareMvpView> providePubSharePresenter(PublishSharePresenter<PublishShareMvpView> presenter) {
        return presenter;
    }

    /**
     * Last binding, keyed by ShareListMvpPresenter<ShareListMvpView>. A new screen's binding takes
     * the same shape: an interface return type with the concrete presenter as the single
     * parameter.
     */
    @Provides
    @PerActivity
    ShareListMvpPresenter<ShareListMvpView> provideShareListPresenter(ShareListPresenter<ShareListMvpView> presenter) {
        return presenter;
    }
}
