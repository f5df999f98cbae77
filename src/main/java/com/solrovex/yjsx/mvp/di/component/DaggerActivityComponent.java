/*
 * Wires presenters into screens with Dagger. A Builder takes an ActivityModule and an
 * ApplicationComponent, and the constructor runs initialize and then initialize2 to chain provider
 * objects. Each inject overload then hands its target (the activities, fragments and dialogs named
 * in the overloads) a presenter through that type's members injector. Every presenter is built
 * from the same three inputs: the DataManager fetched from the application component, and a
 * scheduler provider and a CompositeDisposable taken from the module. Presenters reached through a
 * DoubleCheck field are created once per component instance and then reused, while those built by
 * the private get helpers are created anew on each inject call. WebViewActivity also receives a
 * JSObject wrapped around the same scoped web presenter it was given.
 */
package com.solrovex.yjsx.mvp.di.component;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.di.module.ActivityModule;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideAboutPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideAddAddressPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideAddressListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideAlarmPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideAllCityPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCarlinePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCollectPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCommentPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCommentTypePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideComplaintPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCultureListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCultureTourPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDatePickerPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDestDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDestPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDisportDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDisportListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDisportOrderPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDisportProDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideEditAddressPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideEmailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideFoodDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideFoodListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideFoodProDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideGZCityPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideGenerateLinePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHistoryListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHotelDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHotelHomePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHotelListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideImagePagePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoPagerPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoScenicPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoWebPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideLinePlanPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMainWebPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMallPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMapPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMarkerPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMoreActivePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMoreDestPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMoreListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMyCommentPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMyCouponPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMyPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideNativeListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideNearMapPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideNickPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvidePasswordPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvidePlatePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvidePubSharePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteDestPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteEditPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteFoodPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteHotelPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRoutePlanPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRoutePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteScenicPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRouteTypePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideScenicDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideScenicIndexPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideScenicListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSearchPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideServicePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSettingsPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideShareListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSpecialDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSpecialHomePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideStrategyDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideStrategyPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSxOtherListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideSxScenicDetailPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideTilePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideTouDialogPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideTouMapPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideTourListPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideUpdatePwdPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideUserInfoPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideVoiceGuidePresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideWCPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideWebPresenterFactory;
import com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpView;
import com.solrovex.yjsx.mvp.ui.account.login.LoginPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordActivity;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpView;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpView;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpView;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerActivity;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpView;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpView;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpView;
import com.solrovex.yjsx.mvp.ui.function.active.ActivePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpView;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlinePresenter;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpView;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.collect.MCollectListActivity;
import com.solrovex.yjsx.mvp.ui.function.collect.MCollectListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeFragment;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypePresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponActivity;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpView;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpView;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpView;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpView;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListActivity;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpView;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpView;
import com.solrovex.yjsx.mvp.ui.function.mall.MallPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletActivity;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateActivity;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpView;
import com.solrovex.yjsx.mvp.ui.function.palte.PlatePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodeMvpView;
import com.solrovex.yjsx.mvp.ui.function.scan.ScanCodePresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListActivity;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmActivity;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareActivity;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishSharePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListFragment;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeActivity;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListPresenter;
import com.solrovex.yjsx.mvp.ui.function.tile.TileActivity;
import com.solrovex.yjsx.mvp.ui.function.tile.TileActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpView;
import com.solrovex.yjsx.mvp.ui.function.tile.TilePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourInfoDialog;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourInfoDialog_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceActivity;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpView;
import com.solrovex.yjsx.mvp.ui.function.voice.VoicePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.function.web.JSObject;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpView;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.MainMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.MainMvpView;
import com.solrovex.yjsx.mvp.ui.main.MainPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.dest.DestFragment;
import com.solrovex.yjsx.mvp.ui.main.dest.DestFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.DestPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.index.IndexFragment;
import com.solrovex.yjsx.mvp.ui.main.index.IndexFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.IndexPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourFragment;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageFragment;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePagePresenter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.InfoPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListFragment;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.pager.GZInfoPagerFragment;
import com.solrovex.yjsx.mvp.ui.main.info.pager.GZInfoPagerFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicFragment;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebFragment;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebPresenter;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpView;
import com.solrovex.yjsx.mvp.ui.main.more.MorePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.my.MyFragment;
import com.solrovex.yjsx.mvp.ui.main.my.MyFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.my.MyMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.my.MyMvpView;
import com.solrovex.yjsx.mvp.ui.main.my.MyPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.RouteFragment;
import com.solrovex.yjsx.mvp.ui.main.route.RouteFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.RoutePresenter;
import com.solrovex.yjsx.mvp.ui.main.route.dest.GZRouteAddDestActivity;
import com.solrovex.yjsx.mvp.ui.main.route.dest.GZRouteAddDestActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypePresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebFragment;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebPresenter;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.map.MapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.MapMvpView;
import com.solrovex.yjsx.mvp.ui.map.MapPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailFragment;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailFragment_MembersInjector;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpView;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.setup.SettingsActivity;
import com.solrovex.yjsx.mvp.ui.setup.SettingsActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpView;
import com.solrovex.yjsx.mvp.ui.setup.SettingsPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpView;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutSoftActivity;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutSoftActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoPresenter_Factory;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.email.UpdateEmailDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.email.UpdateEmailDialog_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickDialog_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePasswordDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePasswordDialog_MembersInjector;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdPresenter;
import com.solrovex.yjsx.mvp.ui.splash.SplashActivity;
import com.solrovex.yjsx.mvp.ui.splash.SplashActivity_MembersInjector;
import com.solrovex.yjsx.mvp.ui.splash.SplashMvpPresenter;
import com.solrovex.yjsx.mvp.ui.splash.SplashMvpView;
import com.solrovex.yjsx.mvp.ui.splash.SplashPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through builder().build(), which refuses to build until both dependencies
 * are set, so the fields that initialize and initialize2 fill are all non-null by the time any
 * inject method runs.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerActivityComponent implements ActivityComponent {
  // Holds the builder's module for the private get helpers, which call the module's proxy methods
  // directly at inject time. initialize assigns it partway through, after the first scoped
  // providers have already been built from builder.activityModule.
  private ActivityModule activityModule;

  // Only the unscoped get helpers read this field. They call getDataManager on each use instead of
  // going through getDataManagerProvider, and both paths apply the same non-null check with the
  // same message.
  private ApplicationComponent applicationComponent;

  // First shared input of every presenter factory built in initialize and initialize2. It caches
  // nothing, so each presenter the factories create asks the application component for its
  // DataManager again.
  private DataManagerProvider getDataManagerProvider;

  // Second shared factory input. It is not wrapped in DoubleCheck, so each scoped presenter
  // creation goes back to the module's scheduler method instead of reusing one stored result.
  private ActivityModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

  // Third shared input. Like the scheduler factory it is unscoped here, so every presenter built
  // through a factory leads to its own call to the module's CompositeDisposable method.
  private ActivityModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  // Produces a SplashPresenter from the three shared inputs on each get(). Its only reader is the
  // DoubleCheck wrapper below, which keeps the first successful result, so the factory is not
  // consulted again after that.
  private SplashPresenter_Factory splashPresenterProvider;

  // Scoped splash presenter. Every SplashActivity injected by the same component instance receives
  // the identical object, created on the first injection.
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  // Builds AdPager presenters from the shared DataManager, scheduler and disposable providers, for
  // use only by the wrapper in the next field.
  private AdPagerPresenter_Factory adPagerPresenterProvider;

  // The name follows the module method ProvideWelcomePresenter, yet the value is the
  // AdPagerMvpPresenter that injectAdPagerActivity hands to AdPagerActivity.
  private Provider<AdPagerMvpPresenter<AdPagerMvpView>> provideWelcomePresenterProvider;

  // Factory for MainActivity's presenter. Like the other factories it is read once while
  // initialize builds the matching scoped wrapper.
  private MainPresenter_Factory mainPresenterProvider;

  // Scoped, so MainActivity instances injected through one component share one presenter, and any
  // state it holds lives as long as the component does.
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  // Mall presenter factory, consumed by the scoped wrapper built right after it in initialize.
  private MallPresenter_Factory mallPresenterProvider;

  // Shared MallMvpPresenter for MallActivity. The module's ProvideMallPresenter sees the factory's
  // presenter only on the first get().
  private Provider<MallMvpPresenter<MallMvpView>> provideMallPresenterProvider;

  // Map presenter factory, passed to the module's ProvideMapPresenter through the wrapper below.
  private MapPresenter_Factory mapPresenterProvider;

  // Scoped MapMvpPresenter injected into MapActivity. Repeated injections through the same
  // component return the same instance.
  private Provider<MapMvpPresenter<MapMvpView>> provideMapPresenterProvider;

  // Factory for MoreDest presenters, with the same three inputs as every other factory here.
  private MoreDestPresenter_Factory moreDestPresenterProvider;

  // Scoped presenter for MoreDestActivity, created on first use by the module's
  // ProvideMoreDestPresenter.
  private Provider<MoreDestMvpPresenter<MoreDestMvpView>> provideMoreDestPresenterProvider;

  // Builds ActivePresenter objects. Note that the field below, which wraps it, carries a different
  // name.
  private ActivePresenter_Factory activePresenterProvider;

  // Named after the module method ProvideMoreActivePresenter, yet it serves ActiveActivity, as
  // injectActiveActivity shows.
  private Provider<ActiveMvpPresenter<ActiveMvpView>> provideMoreActivePresenterProvider;

  // Collect presenter factory, the input of the scoped collect provider.
  private CollectPresenter_Factory collectPresenterProvider;

  // Scoped CollectMvpPresenter. Its consumer is MCollectListActivity, not a type named after
  // Collect alone.
  private Provider<CollectMvpPresenter<CollectMvpView>> provideCollectPresenterProvider;

  // HotelDetail presenter factory, read once during initialize.
  private HotelDetailPresenter_Factory hotelDetailPresenterProvider;

  // Scoped presenter for HotelDetailActivity, shared by all HotelDetailActivity injections through
  // this component.
  private Provider<HotelDetailMvpPresenter<HotelDetailMvpView>> provideHotelDetailPresenterProvider;

  // Factory for MarkerDetail presenters, handed to the module's ProvideMarkerPresenter.
  private MarkerDetailPresenter_Factory markerDetailPresenterProvider;

  // Scoped even though its target, MarkerDetailFragment, is a fragment. Every other Fragment-named
  // target gets a fresh presenter per injection from a get helper instead.
  private Provider<MarkerDetailMvpPresenter<MarkerDetailMvpView>> provideMarkerPresenterProvider;

  // About presenter factory, consumed only by the wrapper that follows.
  private AboutPresenter_Factory aboutPresenterProvider;

  // Scoped AboutMvpPresenter. injectAboutSoftActivity is its only reader.
  private Provider<AboutMvpPresenter<AboutMvpView>> provideAboutPresenterProvider;

  // Login presenter factory built from the three shared providers.
  private LoginPresenter_Factory loginPresenterProvider;

  // Scoped presenter for LoginActivity. A second LoginActivity injected through the same component
  // sees the presenter the first one used.
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  // Register presenter factory, input to the scoped register provider.
  private RegisterPresenter_Factory registerPresenterProvider;

  // Scoped RegisterMvpPresenter for RegisterActivity, created lazily on the first injection.
  private Provider<RegisterMvpPresenter<RegisterMvpView>> provideRegisterPresenterProvider;

  // Password presenter factory for the account password screen. It is separate from the UpdatePwd
  // presenter the dialog helpers build.
  private PasswordPresenter_Factory passwordPresenterProvider;

  // Scoped presenter for PasswordActivity. By contrast, UpdatePasswordDialog gets a new UpdatePwd
  // presenter on each injection.
  private Provider<PasswordMvpPresenter<PasswordMvpView>> providePasswordPresenterProvider;

  // InfoDetail presenter factory.
  private InfoDetailPresenter_Factory infoDetailPresenterProvider;

  // Scoped InfoDetailMvpPresenter for InfoDetailActivity.
  private Provider<InfoDetailMvpPresenter<InfoDetailMvpView>> provideInfoDetailPresenterProvider;

  // Info presenter factory, read once when its scoped wrapper is built.
  private InfoPresenter_Factory infoPresenterProvider;

  // Scoped presenter for InfoActivity. The info fragments (pager, list, scenic, web) instead get
  // unscoped presenters of their own types.
  private Provider<InfoMvpPresenter<InfoMvpView>> provideInfoPresenterProvider;

  // Settings presenter factory.
  private SettingsPresenter_Factory settingsPresenterProvider;

  // Scoped SettingsMvpPresenter, injected into SettingsActivity.
  private Provider<SettingsMvpPresenter<SettingsMvpView>> provideSettingsPresenterProvider;

  // UserInfo presenter factory.
  private UserInfoPresenter_Factory userInfoPresenterProvider;

  // Scoped UserInfoMvpPresenter. Its consumer is spelled UserInforActivity.
  private Provider<UserInfoMvpPresenter<UserInfoMvpView>> provideUserInfoPresenterProvider;

  // GZCityList presenter factory, fed to the module's ProvideGZCityPresenter.
  private GZCityListPresenter_Factory gZCityListPresenterProvider;

  // Scoped presenter for GZCityListActivity, shared across its injections through this component.
  private Provider<GZCityListMvpPresenter<GZCityListMvpView>> provideGZCityPresenterProvider;

  // AllCityList presenter factory.
  private AllCityListPresenter_Factory allCityListPresenterProvider;

  // Scoped AllCityListMvpPresenter for AllCityListActivity, created by ProvideAllCityPresenter on
  // first use.
  private Provider<AllCityListMvpPresenter<AllCityListMvpView>> provideAllCityPresenterProvider;

  // RoutePlan presenter factory.
  private RoutePlanPresenter_Factory routePlanPresenterProvider;

  // Scoped RoutePlanMvpPresenter. The target is GZRoutePlanActivity, not a RoutePlan-named class.
  private Provider<RoutePlanMvpPresenter<RoutePlanMvpView>> provideRoutePlanPresenterProvider;

  // RouteDest presenter factory.
  private RouteDestPresenter_Factory routeDestPresenterProvider;

  // Scoped RouteDestMvpPresenter, whose consumer is GZRouteAddDestActivity.
  private Provider<RouteDestMvpPresenter<RouteDestMvpView>> provideRouteDestPresenterProvider;

  // RouteEdit presenter factory.
  private RouteEditPresenter_Factory routeEditPresenterProvider;

  // Scoped presenter for RouteEditActivity.
  private Provider<RouteEditMvpPresenter<RouteEditMvpView>> provideRouteEditPresenterProvider;

  // RouteType presenter factory.
  private RouteTypePresenter_Factory routeTypePresenterProvider;

  // Scoped RouteTypeMvpPresenter for RouteTypeActivity.
  private Provider<RouteTypeMvpPresenter<RouteTypeMvpView>> provideRouteTypePresenterProvider;

  // RouteAddScenic presenter factory, wrapped via the module's ProvideRouteScenicPresenter.
  private RouteAddScenicPresenter_Factory routeAddScenicPresenterProvider;

  // Scoped presenter for RouteAddScenicActivity. The field drops the "Add" that the presenter and
  // activity names carry.
  private Provider<RouteAddScenicMvpPresenter<RouteAddScenicMvpView>> provideRouteScenicPresenterProvider;

  // RouteAddHotel presenter factory.
  private RouteAddHotelPresenter_Factory routeAddHotelPresenterProvider;

  // Scoped presenter for RouteAddHotelActivity, built by ProvideRouteHotelPresenter.
  private Provider<RouteAddHotelMvpPresenter<RouteAddHotelMvpView>> provideRouteHotelPresenterProvider;

  // RouteAddFood presenter factory.
  private RouteAddFoodPresenter_Factory routeAddFoodPresenterProvider;

  // Scoped presenter for RouteAddFoodActivity, built by ProvideRouteFoodPresenter.
  private Provider<RouteAddFoodMvpPresenter<RouteAddFoodMvpView>> provideRouteFoodPresenterProvider;

  // RouteList presenter factory.
  private RouteListPresenter_Factory routeListPresenterProvider;

  // Scoped RouteListMvpPresenter for RouteListActivity.
  private Provider<RouteListMvpPresenter<RouteListMvpView>> provideRouteListPresenterProvider;

  // RouteDetail presenter factory.
  private RouteDetailPresenter_Factory routeDetailPresenterProvider;

  // Scoped RouteDetailMvpPresenter for RouteDetailActivity.
  private Provider<RouteDetailMvpPresenter<RouteDetailMvpView>> provideRouteDetailPresenterProvider;

  // ServiceList presenter factory, passed to the module's ProvideServicePresenter.
  private ServiceListPresenter_Factory serviceListPresenterProvider;

  // Scoped ServiceListMvpPresenter. Its only reader is injectServiceListActivity.
  private Provider<ServiceListMvpPresenter<ServiceListMvpView>> provideServicePresenterProvider;

  // Alarm presenter factory.
  private AlarmPresenter_Factory alarmPresenterProvider;

  // Scoped AlarmMvpPresenter for AlarmActivity.
  private Provider<AlarmMvpPresenter<AlarmMvpView>> provideAlarmPresenterProvider;

  // WebView presenter factory, read once when the web wrapper is built.
  private WebViewPresenter_Factory webViewPresenterProvider;

  // The one scoped provider read in two places. injectWebViewActivity injects it directly, and
  // getJSObject wraps it, so the activity and its JSObject share one presenter.
  private Provider<WebViewMvpPresenter<WebViewMvpView>> provideWebPresenterProvider;

  // HotelHome presenter factory.
  private HotelHomePresenter_Factory hotelHomePresenterProvider;

  // Scoped presenter for HotelHomeActivity.
  private Provider<HotelHomeMvpPresenter<HotelHomeMvpView>> provideHotelHomePresenterProvider;

  // HotelList presenter factory.
  private HotelListPresenter_Factory hotelListPresenterProvider;

  // Scoped HotelListMvpPresenter for HotelListActivity.
  private Provider<HotelListMvpPresenter<HotelListMvpView>> provideHotelListPresenterProvider;

  // CalendarPicker presenter factory, given to the module's ProvideDatePickerPresenter.
  private CalendarPickerPresenter_Factory calendarPickerPresenterProvider;

  // Called DatePicker here, yet it holds the CalendarPickerMvpPresenter that
  // CalendarPickerActivity receives.
  private Provider<CalendarPickerMvpPresenter<CalendarPickerMvpView>> provideDatePickerPresenterProvider;

  // AllSearch presenter factory.
  private AllSearchPresenter_Factory allSearchPresenterProvider;

  // Scoped AllSearchMvpPresenter. The field is named after ProvideSearchPresenter, and
  // AllSearchListActivity consumes it.
  private Provider<AllSearchMvpPresenter<AllSearchMvpView>> provideSearchPresenterProvider;

  // Toilet presenter factory.
  private ToiletPresenter_Factory toiletPresenterProvider;

  // Named after the module's ProvideWCPresenter. It holds the ToiletMvpPresenter that
  // ToiletActivity receives.
  private Provider<ToiletMvpPresenter<ToiletMvpView>> provideWCPresenterProvider;

  // StrategyDetail presenter factory.
  private StrategyDetailPresenter_Factory strategyDetailPresenterProvider;

  // Scoped, unlike the strategy list. StrategyListActivity gets a fresh presenter per injection
  // from a get helper, while StrategyDetailActivity shares this one.
  private Provider<StrategyDetailMvpPresenter<StrategyDetailMvpView>> provideStrategyDetailPresenterProvider;

  // ScenicList presenter factory.
  private ScenicListPresenter_Factory scenicListPresenterProvider;

  // Scoped ScenicListMvpPresenter for ScenicListActivity.
  private Provider<ScenicListMvpPresenter<ScenicListMvpView>> provideScenicListPresenterProvider;

  // ScenicDetail presenter factory.
  private ScenicDetailPresenter_Factory scenicDetailPresenterProvider;

  // Scoped presenter for ScenicDetailActivity. It is separate from the SxScenicDetail presenter
  // further down.
  private Provider<ScenicDetailMvpPresenter<ScenicDetailMvpView>> provideScenicDetailPresenterProvider;

  // FoodList presenter factory.
  private FoodListPresenter_Factory foodListPresenterProvider;

  // Scoped FoodListMvpPresenter for FoodListActivity.
  private Provider<FoodListMvpPresenter<FoodListMvpView>> provideFoodListPresenterProvider;

  // FoodDetail presenter factory.
  private FoodDetailPresenter_Factory foodDetailPresenterProvider;

  // Scoped FoodDetailMvpPresenter for FoodDetailActivity.
  private Provider<FoodDetailMvpPresenter<FoodDetailMvpView>> provideFoodDetailPresenterProvider;

  // FoodProDetail presenter factory.
  private FoodProDetailPresenter_Factory foodProDetailPresenterProvider;

  // Scoped presenter for FoodProDetailActivity.
  private Provider<FoodProDetailMvpPresenter<FoodProDetailMvpView>> provideFoodProDetailPresenterProvider;

  // DisportList presenter factory.
  private DisportListPresenter_Factory disportListPresenterProvider;

  // Scoped DisportListMvpPresenter for DisportListActivity.
  private Provider<DisportListMvpPresenter<DisportListMvpView>> provideDisportListPresenterProvider;

  // DisportDetail presenter factory.
  private DisportDetailPresenter_Factory disportDetailPresenterProvider;

  // Scoped DisportDetailMvpPresenter for DisportDetailActivity.
  private Provider<DisportDetailMvpPresenter<DisportDetailMvpView>> provideDisportDetailPresenterProvider;

  // DisportProDetail presenter factory.
  private DisportProDetailPresenter_Factory disportProDetailPresenterProvider;

  // Scoped presenter for DisportProDetailActivity.
  private Provider<DisportProDetailMvpPresenter<DisportProDetailMvpView>> provideDisportProDetailPresenterProvider;

  // DisportOrder presenter factory.
  private DisportOrderPresenter_Factory disportOrderPresenterProvider;

  // Scoped DisportOrderMvpPresenter for DisportOrderActivity.
  private Provider<DisportOrderMvpPresenter<DisportOrderMvpView>> provideDisportOrderPresenterProvider;

  // SpecialHome presenter factory.
  private SpecialHomePresenter_Factory specialHomePresenterProvider;

  // Scoped presenter for SpecialHomeActivity. NativeListFragment, in a neighbouring package, gets
  // unscoped presenters instead.
  private Provider<SpecialHomeMvpPresenter<SpecialHomeMvpView>> provideSpecialHomePresenterProvider;

  // Assigned on the last line of initialize, and read on the first line of initialize2. It is the
  // link that fixes the order of the two calls.
  private SpecialDetailPresenter_Factory specialDetailPresenterProvider;

  // Scoped SpecialDetailMvpPresenter. It is the first provider built in initialize2.
  private Provider<SpecialDetailMvpPresenter<SpecialDetailMvpView>> provideSpecialDetailPresenterProvider;

  // Comment presenter factory.
  private CommentPresenter_Factory commentPresenterProvider;

  // Scoped CommentMvpPresenter for CommentActivity. CommentTypeFragment uses a separate, unscoped
  // CommentType presenter.
  private Provider<CommentMvpPresenter<CommentMvpView>> provideCommentPresenterProvider;

  // AddressList presenter factory.
  private AddressListPresenter_Factory addressListPresenterProvider;

  // Scoped presenter for AddressListActivity.
  private Provider<AddressListMvpPresenter<AddressListMvpView>> provideAddressListPresenterProvider;

  // AddAddress presenter factory.
  private AddAddressPresenter_Factory addAddressPresenterProvider;

  // Scoped AddAddressMvpPresenter for AddAddressActivity.
  private Provider<AddAddressMvpPresenter<AddAddressMvpView>> provideAddAddressPresenterProvider;

  // EditAddress presenter factory.
  private EditAddressPresenter_Factory editAddressPresenterProvider;

  // Scoped EditAddressMvpPresenter for EditAddressActivity.
  private Provider<EditAddressMvpPresenter<EditAddressMvpView>> provideEditAddressPresenterProvider;

  // MyComment presenter factory.
  private MyCommentPresenter_Factory myCommentPresenterProvider;

  // Scoped presenter for MyCommentActivity.
  private Provider<MyCommentMvpPresenter<MyCommentMvpView>> provideMyCommentPresenterProvider;

  // MyCoupon presenter factory.
  private MyCouponPresenter_Factory myCouponPresenterProvider;

  // Scoped MyCouponMvpPresenter for MyCouponActivity.
  private Provider<MyCouponMvpPresenter<MyCouponMvpView>> provideMyCouponPresenterProvider;

  // DestDetail presenter factory.
  private DestDetailPresenter_Factory destDetailPresenterProvider;

  // Scoped, in contrast with DestFragment, whose Dest presenter is rebuilt on every injection.
  private Provider<DestDetailMvpPresenter<DestDetailMvpView>> provideDestDetailPresenterProvider;

  // LinePlan presenter factory.
  private LinePlanPresenter_Factory linePlanPresenterProvider;

  // Scoped LinePlanMvpPresenter for LinePlanActivity.
  private Provider<LinePlanMvpPresenter<LinePlanMvpView>> provideLinePlanPresenterProvider;

  // LineList presenter factory, given to the module's ProvideGenerateLinePresenter.
  private LineListPresenter_Factory lineListPresenterProvider;

  // Named GenerateLine after the module method. It holds the LineListMvpPresenter that
  // LineListActivity receives.
  private Provider<LineListMvpPresenter<LineListMvpView>> provideGenerateLinePresenterProvider;

  // Voice presenter factory.
  private VoicePresenter_Factory voicePresenterProvider;

  // Scoped VoiceMvpPresenter. The field follows ProvideVoiceGuidePresenter, and VoiceActivity
  // consumes it.
  private Provider<VoiceMvpPresenter<VoiceMvpView>> provideVoiceGuidePresenterProvider;

  // Tile presenter factory.
  private TilePresenter_Factory tilePresenterProvider;

  // Scoped TileMvpPresenter for TileActivity.
  private Provider<TileMvpPresenter<TileMvpView>> provideTilePresenterProvider;

  // ScenicIndex presenter factory.
  private ScenicIndexPresenter_Factory scenicIndexPresenterProvider;

  // Scoped presenter for ScenicIndexActivity.
  private Provider<ScenicIndexMvpPresenter<ScenicIndexMvpView>> provideScenicIndexPresenterProvider;

  // Complaint presenter factory.
  private ComplaintPresenter_Factory complaintPresenterProvider;

  // Scoped ComplaintMvpPresenter for ComplaintActivity.
  private Provider<ComplaintMvpPresenter<ComplaintMvpView>> provideComplaintPresenterProvider;

  // CultureList presenter factory.
  private CultureListPresenter_Factory cultureListPresenterProvider;

  // Scoped presenter for CultureListActivity. CultureTourFragment uses an unscoped presenter of a
  // different type.
  private Provider<CultureListMvpPresenter<CultureListMvpView>> provideCultureListPresenterProvider;

  // HistoryList presenter factory.
  private HistoryListPresenter_Factory historyListPresenterProvider;

  // Scoped HistoryListMvpPresenter for HistoryListActivity.
  private Provider<HistoryListMvpPresenter<HistoryListMvpView>> provideHistoryListPresenterProvider;

  // Plate presenter factory.
  private PlatePresenter_Factory platePresenterProvider;

  // Scoped PlateMvpPresenter for PlateActivity.
  private Provider<PlateMvpPresenter<PlateMvpView>> providePlatePresenterProvider;

  // SxOtherList presenter factory.
  private SxOtherListPresenter_Factory sxOtherListPresenterProvider;

  // Scoped presenter for SxOtherListActivity.
  private Provider<SxOtherListMvpPresenter<SxOtherListMvpView>> provideSxOtherListPresenterProvider;

  // More presenter factory, handed to ProvideMoreListPresenter.
  private MorePresenter_Factory morePresenterProvider;

  // Named MoreList after the module method. It holds the MoreMvpPresenter that MoreActivity
  // receives.
  private Provider<MoreMvpPresenter<MoreMvpView>> provideMoreListPresenterProvider;

  // TourIndex presenter factory.
  private TourIndexPresenter_Factory tourIndexPresenterProvider;

  // Named TourList, yet it serves TourIndexActivity with a TourIndexMvpPresenter.
  private Provider<TourIndexMvpPresenter<TourIndexMvpView>> provideTourListPresenterProvider;

  // TourMap presenter factory.
  private TourMapPresenter_Factory tourMapPresenterProvider;

  // Spelled TouMap after the module method ProvideTouMapPresenter. It feeds TourMapActivity.
  private Provider<TourMapMvpPresenter<TourMapMvpView>> provideTouMapPresenterProvider;

  // SxScenicDetail presenter factory.
  private SxScenicDetailPresenter_Factory sxScenicDetailPresenterProvider;

  // Scoped presenter for SxScenicDetailActivity.
  private Provider<SxScenicDetailMvpPresenter<SxScenicDetailMvpView>> provideSxScenicDetailPresenterProvider;

  // NearMap presenter factory.
  private NearMapPresenter_Factory nearMapPresenterProvider;

  // Scoped NearMapMvpPresenter for NearMapActivity.
  private Provider<NearMapMvpPresenter<NearMapMvpView>> provideNearMapPresenterProvider;

  // PublishShare presenter factory.
  private PublishSharePresenter_Factory publishSharePresenterProvider;

  // Named PubShare after the module method. It holds the PublishShareMvpPresenter that
  // PublishShareActivity receives.
  private Provider<PublishShareMvpPresenter<PublishShareMvpView>> providePubSharePresenterProvider;

  // ShareList presenter factory. It is the last factory wired in initialize2.
  private ShareListPresenter_Factory shareListPresenterProvider;

  // Scoped ShareListMvpPresenter for ShareListActivity.
  private Provider<ShareListMvpPresenter<ShareListMvpView>> provideShareListPresenterProvider;

  // Only Builder.build reaches this constructor, and only after both dependencies are known to be
  // non-null.
  private DaggerActivityComponent(Builder builder) {
    // Must come first. initialize builds the shared inputs and ends by assigning
    // specialDetailPresenterProvider, and initialize2 needs that value.
    initialize(builder);
    // initialize2 finishes the remaining scoped wrappers. Skipping it would leave those fields
    // null, and the matching inject methods would throw NullPointerException.
    initialize2(builder);
  }

  // Entry point for callers. A new Builder has both dependencies unset, so build throws until both
  // setters have been called.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh IndexPresenter on each call with no caching. The DataManager comes straight
  // from the application component, and the scheduler provider and CompositeDisposable come from
  // direct calls to the module.
  @SuppressWarnings("unchecked")
  private IndexPresenter<IndexMvpView> getIndexPresenterOfIndexMvpView() {
    // checkNotNull throws NullPointerException with the quoted message when the application
    // component returns a null DataManager. A broken application graph therefore fails during
    // injection rather than later inside the presenter.
    return new IndexPresenter<IndexMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Passes the new IndexPresenter through the module's ProvideHomePresenter, whose result is what
  // IndexFragment receives. The Home name maps to the index screen.
  @SuppressWarnings("unchecked")
  private IndexMvpPresenter<IndexMvpView> getIndexMvpPresenterOfIndexMvpView() {
    // Each injectIndexFragment call runs this chain again, so two IndexFragment instances injected
    // through one component end up with two separate presenters.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(
        activityModule, getIndexPresenterOfIndexMvpView());
  }

  // Same unscoped recipe as the index helper, for DestPresenter. Both DataManager and module
  // inputs are fetched anew for each call.
  @SuppressWarnings("unchecked")
  private DestPresenter<DestMvpView> getDestPresenterOfDestMvpView() {
    // The three constructor arguments match the order the presenter factories use: DataManager,
    // scheduler provider, CompositeDisposable.
    return new DestPresenter<DestMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Hands the new DestPresenter to ProvideDestPresenter. DestFragment therefore never shares a
  // presenter with another DestFragment.
  @SuppressWarnings("unchecked")
  private DestMvpPresenter<DestMvpView> getDestMvpPresenterOfDestMvpView() {
    // The module method receives the concrete DestPresenter and returns it typed as
    // DestMvpPresenter, the type DestFragment's members injector takes.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideDestPresenterFactory.proxyProvideDestPresenter(
        activityModule, getDestPresenterOfDestMvpView());
  }

  // StrategyListActivity is one of the activities built this way instead of through a DoubleCheck
  // field, so it gets a new presenter per injection.
  @SuppressWarnings("unchecked")
  private StrategyListPresenter<StrategyListMvpView> getStrategyListPresenterOfStrategyListMvpView() {
    // If the application component's DataManager is null, the NullPointerException thrown here
    // stops injectStrategyListActivity before the activity gets any presenter.
    return new StrategyListPresenter<StrategyListMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Routes the new StrategyListPresenter through the module's ProvideStrategyPresenter. The name
  // drops "List", but the types are the strategy-list ones.
  @SuppressWarnings("unchecked")
  private StrategyListMvpPresenter<StrategyListMvpView> getStrategyListMvpPresenterOfStrategyListMvpView() {
    // Only injectStrategyListActivity calls this helper.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideStrategyPresenterFactory.proxyProvideStrategyPresenter(
        activityModule, getStrategyListPresenterOfStrategyListMvpView());
  }

  // CarlineActivity also takes the unscoped path. A new CarlinePresenter is built with freshly
  // fetched dependencies each time.
  @SuppressWarnings("unchecked")
  private CarlinePresenter<CarlineMvpView> getCarlinePresenterOfCarlineMvpView() {
    // The scheduler and CompositeDisposable values come from the module's proxy methods, called
    // with the stored activityModule field, not from the factories built in initialize.
    return new CarlinePresenter<CarlineMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new CarlinePresenter with the module's ProvideCarlinePresenter for CarlineActivity.
  @SuppressWarnings("unchecked")
  private CarlineMvpPresenter<CarlineMvpView> getCarlineMvpPresenterOfCarlineMvpView() {
    // Only injectCarlineActivity reads the result, once per injection.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCarlinePresenterFactory.proxyProvideCarlinePresenter(
        activityModule, getCarlinePresenterOfCarlineMvpView());
  }

  // InfoPager presenters are created per call. The only consumer, GZInfoPagerFragment, gets a
  // separate one each time it is injected.
  @SuppressWarnings("unchecked")
  private InfoPagerPresenter<InfoPagerMvpView> getInfoPagerPresenterOfInfoPagerMvpView() {
    // The same null check as the other helpers applies to the DataManager before the presenter is
    // constructed.
    return new InfoPagerPresenter<InfoPagerMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new InfoPagerPresenter with the module's ProvideInfoPagerPresenter. Note that the
  // fragment type is named GZInfoPagerFragment.
  @SuppressWarnings("unchecked")
  private InfoPagerMvpPresenter<InfoPagerMvpView> getInfoPagerMvpPresenterOfInfoPagerMvpView() {
    // The result goes only to injectGZInfoPagerFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoPagerPresenterFactory.proxyProvideInfoPagerPresenter(
        activityModule, getInfoPagerPresenterOfInfoPagerMvpView());
  }

  // Fresh InfoListPresenter per call, for InfoListFragment, with no state shared between
  // injections.
  @SuppressWarnings("unchecked")
  private InfoListPresenter<InfoListMvpView> getInfoListPresenterOfInfoListMvpView() {
    // If a module proxy method throws, construction aborts and the fragment keeps whatever
    // mPresenter it had before.
    return new InfoListPresenter<InfoListMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Passes the new list presenter through the module's ProvideInfoListPresenter before it reaches
  // InfoListFragment.
  @SuppressWarnings("unchecked")
  private InfoListMvpPresenter<InfoListMvpView> getInfoListMvpPresenterOfInfoListMvpView() {
    // Only injectInfoListFragment calls this, once per injection.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoListPresenterFactory.proxyProvideInfoListPresenter(
        activityModule, getInfoListPresenterOfInfoListMvpView());
  }

  // Builds a fresh MyPresenter on every call. MyFragment is injected from here, not from a scoped
  // field.
  @SuppressWarnings("unchecked")
  private MyPresenter<MyMvpView> getMyPresenterOfMyMvpView() {
    // The DataManager is read through the stored applicationComponent field, which initialize has
    // set before any inject call can happen.
    return new MyPresenter<MyMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new MyPresenter with the module's ProvideMyPresenter.
  @SuppressWarnings("unchecked")
  private MyMvpPresenter<MyMvpView> getMyMvpPresenterOfMyMvpView() {
    // The value flows only into injectMyFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMyPresenterFactory.proxyProvideMyPresenter(
        activityModule, getMyPresenterOfMyMvpView());
  }

  // NickDialog gets a new NickPresenter per injection. No dialog presenter in this component is
  // held in a DoubleCheck field.
  @SuppressWarnings("unchecked")
  private NickPresenter<NickMvpView> getNickPresenterOfNickMvpView() {
    // Same three dependencies as every other presenter, passed in the same order.
    return new NickPresenter<NickMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Module step for the nick dialog, through ProvideNickPresenter.
  @SuppressWarnings("unchecked")
  private NickMvpPresenter<NickMvpView> getNickMvpPresenterOfNickMvpView() {
    // Only injectNickDialog reads the result.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideNickPresenterFactory.proxyProvideNickPresenter(
        activityModule, getNickPresenterOfNickMvpView());
  }

  // Builds an EmailPresenter per call, for UpdateEmailDialog.
  @SuppressWarnings("unchecked")
  private EmailPresenter<EmailMvpView> getEmailPresenterOfEmailMvpView() {
    // A null DataManager aborts here with the component-method message, before the email presenter
    // exists.
    return new EmailPresenter<EmailMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new EmailPresenter with the module's ProvideEmailPresenter.
  @SuppressWarnings("unchecked")
  private EmailMvpPresenter<EmailMvpView> getEmailMvpPresenterOfEmailMvpView() {
    // Consumed only by injectUpdateEmailDialog.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideEmailPresenterFactory.proxyProvideEmailPresenter(
        activityModule, getEmailPresenterOfEmailMvpView());
  }

  // UpdatePwd presenters are unscoped and go to UpdatePasswordDialog. They are unrelated to the
  // scoped PasswordActivity presenter.
  @SuppressWarnings("unchecked")
  private UpdatePwdPresenter<UpdatePwdMvpView> getUpdatePwdPresenterOfUpdatePwdMvpView() {
    // Constructed with the same DataManager, scheduler and disposable sources as the email and
    // nick dialog presenters.
    return new UpdatePwdPresenter<UpdatePwdMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Routes the new presenter through ProvideUpdatePwdPresenter.
  @SuppressWarnings("unchecked")
  private UpdatePwdMvpPresenter<UpdatePwdMvpView> getUpdatePwdMvpPresenterOfUpdatePwdMvpView() {
    // The only reader is injectUpdatePasswordDialog.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideUpdatePwdPresenterFactory.proxyProvideUpdatePwdPresenter(
        activityModule, getUpdatePwdPresenterOfUpdatePwdMvpView());
  }

  // Fresh RoutePresenter per call, for RouteFragment. The many route activities, by contrast, use
  // scoped providers.
  @SuppressWarnings("unchecked")
  private RoutePresenter<RouteMvpView> getRoutePresenterOfRouteMvpView() {
    // All inputs are fetched when this runs, not when the component was built.
    return new RoutePresenter<RouteMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new RoutePresenter with the module's ProvideRoutePresenter.
  @SuppressWarnings("unchecked")
  private RouteMvpPresenter<RouteMvpView> getRouteMvpPresenterOfRouteMvpView() {
    // Only injectRouteFragment calls this.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideRoutePresenterFactory.proxyProvideRoutePresenter(
        activityModule, getRoutePresenterOfRouteMvpView());
  }

  // Builds a new JSObject on each call around the scoped web presenter. Every JSObject from one
  // component therefore refers to the same WebViewMvpPresenter instance.
  @SuppressWarnings("unchecked")
  private JSObject getJSObject() {
    // If no WebViewActivity has been injected yet, this get() is what creates the scoped web
    // presenter, and later callers receive that same one.
    return new JSObject(provideWebPresenterProvider.get());
  }

  // NativeListFragment gets a fresh NativeListPresenter per injection, unlike the scoped
  // special-home and special-detail activities.
  @SuppressWarnings("unchecked")
  private NativeListPresenter<NativeListMvpView> getNativeListPresenterOfNativeListMvpView() {
    // The same checked DataManager plus module-supplied scheduler and disposable, in factory
    // order.
    return new NativeListPresenter<NativeListMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new presenter with the module's ProvideNativeListPresenter.
  @SuppressWarnings("unchecked")
  private NativeListMvpPresenter<NativeListMvpView> getNativeListMvpPresenterOfNativeListMvpView() {
    // Only injectNativeListFragment uses the result.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideNativeListPresenterFactory.proxyProvideNativeListPresenter(
        activityModule, getNativeListPresenterOfNativeListMvpView());
  }

  // CommentTypeFragment gets an unscoped CommentTypePresenter, separate from the scoped presenter
  // its sibling CommentActivity uses.
  @SuppressWarnings("unchecked")
  private CommentTypePresenter<CommentTypeMvpView> getCommentTypePresenterOfCommentTypeMvpView() {
    // Built fresh, so no state carries over between CommentTypeFragment injections.
    return new CommentTypePresenter<CommentTypeMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Module step via ProvideCommentTypePresenter.
  @SuppressWarnings("unchecked")
  private CommentTypeMvpPresenter<CommentTypeMvpView> getCommentTypeMvpPresenterOfCommentTypeMvpView() {
    // Consumed only by injectCommentTypeFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCommentTypePresenterFactory.proxyProvideCommentTypePresenter(
        activityModule, getCommentTypePresenterOfCommentTypeMvpView());
  }

  // Fresh MainWebPresenter per call. It has no link to the scoped WebView presenter or the
  // JSObject.
  @SuppressWarnings("unchecked")
  private MainWebPresenter<MainWebMvpView> getMainWebPresenterOfMainWebMvpView() {
    // The DataManager check matches the one in DataManagerProvider, so both paths fail the same
    // way on null.
    return new MainWebPresenter<MainWebMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new presenter with the module's ProvideMainWebPresenter for MainWebFragment.
  @SuppressWarnings("unchecked")
  private MainWebMvpPresenter<MainWebMvpView> getMainWebMvpPresenterOfMainWebMvpView() {
    // Only injectMainWebFragment reads this.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideMainWebPresenterFactory.proxyProvideMainWebPresenter(
        activityModule, getMainWebPresenterOfMainWebMvpView());
  }

  // CultureTourFragment gets a new CultureTourPresenter per injection.
  @SuppressWarnings("unchecked")
  private CultureTourPresenter<CultureTourMvpView> getCultureTourPresenterOfCultureTourMvpView() {
    // Same three inputs, fetched at call time.
    return new CultureTourPresenter<CultureTourMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Module step through ProvideCultureTourPresenter.
  @SuppressWarnings("unchecked")
  private CultureTourMvpPresenter<CultureTourMvpView> getCultureTourMvpPresenterOfCultureTourMvpView() {
    // Consumed only by injectCultureTourFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideCultureTourPresenterFactory.proxyProvideCultureTourPresenter(
        activityModule, getCultureTourPresenterOfCultureTourMvpView());
  }

  // TourInfoDialog gets a fresh TourDialogPresenter each time it is injected.
  @SuppressWarnings("unchecked")
  private TourDialogPresenter<TourDialogMvpView> getTourDialogPresenterOfTourDialogMvpView() {
    // If a module proxy throws, TourInfoDialog is left without a new presenter and the exception
    // propagates out of inject.
    return new TourDialogPresenter<TourDialogMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Uses the module method spelled ProvideTouDialogPresenter to produce the
  // TourDialogMvpPresenter.
  @SuppressWarnings("unchecked")
  private TourDialogMvpPresenter<TourDialogMvpView> getTourDialogMvpPresenterOfTourDialogMvpView() {
    // Only injectTourInfoDialog calls this.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideTouDialogPresenterFactory.proxyProvideTouDialogPresenter(
        activityModule, getTourDialogPresenterOfTourDialogMvpView());
  }

  // Fresh InfoScenicPresenter per call, for InfoScenicFragment.
  @SuppressWarnings("unchecked")
  private InfoScenicPresenter<InfoScenicMvpView> getInfoScenicPresenterOfInfoScenicMvpView() {
    // The constructor order is the same as elsewhere: DataManager, scheduler provider,
    // CompositeDisposable.
    return new InfoScenicPresenter<InfoScenicMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new presenter with ProvideInfoScenicPresenter.
  @SuppressWarnings("unchecked")
  private InfoScenicMvpPresenter<InfoScenicMvpView> getInfoScenicMvpPresenterOfInfoScenicMvpView() {
    // Consumed only by injectInfoScenicFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoScenicPresenterFactory.proxyProvideInfoScenicPresenter(
        activityModule, getInfoScenicPresenterOfInfoScenicMvpView());
  }

  // Fresh InfoWebPresenter per call, for InfoWebFragment.
  @SuppressWarnings("unchecked")
  private InfoWebPresenter<InfoWebMvpView> getInfoWebPresenterOfInfoWebMvpView() {
    // A null DataManager throws here, with the same message used throughout this class.
    return new InfoWebPresenter<InfoWebMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Module step through ProvideInfoWebPresenter.
  @SuppressWarnings("unchecked")
  private InfoWebMvpPresenter<InfoWebMvpView> getInfoWebMvpPresenterOfInfoWebMvpView() {
    // Only injectInfoWebFragment reads the value.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideInfoWebPresenterFactory.proxyProvideInfoWebPresenter(
        activityModule, getInfoWebPresenterOfInfoWebMvpView());
  }

  // Unlike every other get helper, this one has no module step. The concrete ScanCodePresenter
  // built here is what ScanCodeActivity receives, typed as ScanCodePresenter itself.
  @SuppressWarnings("unchecked")
  private ScanCodePresenter<ScanCodeMvpView> getScanCodePresenterOfScanCodeMvpView() {
    // Because no module method sits in between, changing how ScanCodeActivity's presenter is
    // produced means changing this constructor call, not ActivityModule.
    return new ScanCodePresenter<ScanCodeMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Fresh ImagePagePresenter per call, for ImagePageFragment.
  @SuppressWarnings("unchecked")
  private ImagePagePresenter<ImagePageMvpView> getImagePagePresenterOfImagePageMvpView() {
    // Same inputs as the other unscoped presenters, gathered when the fragment is injected.
    return new ImagePagePresenter<ImagePageMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
            activityModule));
  }

  // Wraps the new presenter with ProvideImagePagePresenter.
  @SuppressWarnings("unchecked")
  private ImagePageMvpPresenter<ImagePageMvpView> getImagePageMvpPresenterOfImagePageMvpView() {
    // Consumed only by injectImagePageFragment.
    return com.solrovex.yjsx.mvp.di.module.ActivityModule_ProvideImagePagePresenterFactory.proxyProvideImagePagePresenter(
        activityModule, getImagePagePresenterOfImagePageMvpView());
  }

  // First half of the wiring. It creates the three shared inputs, then for each scoped presenter a
  // factory followed by its DoubleCheck wrapper, and stops after the SpecialDetail factory, whose
  // wrapper initialize2 builds.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DataManagerProvider stores the application component, not a DataManager, so each lookup
    // waits until a presenter is actually being built.
    this.getDataManagerProvider = new DataManagerProvider(builder.applicationComponent);
    // Taken from builder.activityModule because the activityModule field is not assigned until
    // further down this method.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    // Shared by every presenter factory below, so it must be assigned before the first factory is
    // created.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    // Each presenter factory must be assigned before the DoubleCheck line that takes it. Swapping
    // the two would pass a still-null field to the module factory.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // DoubleCheck.provider memoizes. The first get() calls the module's ProvideSplashPresenter
    // with a presenter from the factory, and later calls return that result, with locking so
    // concurrent first calls still yield a single instance.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // Same factory shape as the splash one, using the AdPager presenter type.
    this.adPagerPresenterProvider =
        AdPagerPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // The AdPager factory feeds ProvideWelcomePresenter. The two names differ, but they form one
    // chain.
    this.provideWelcomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWelcomePresenterFactory.create(
                builder.activityModule, adPagerPresenterProvider));
    // Main presenter factory, built from the shared providers created at the top of this method.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Wraps ProvideMainPresenter so MainActivity injections through this component share one
    // presenter.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));
    // The two fields are set here, among the scoped providers, because only the get helpers and
    // getJSObject read them, and those run after construction. Nothing in initialize or
    // initialize2 reads either field.
    this.activityModule = builder.activityModule;
    // From here on, the stored applicationComponent backs the unscoped helpers, while
    // getDataManagerProvider already holds its own reference from the builder.
    this.applicationComponent = builder.applicationComponent;
    // Mall factory, using the same three shared providers.
    this.mallPresenterProvider =
        MallPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized module call for the mall presenter.
    this.provideMallPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMallPresenterFactory.create(
                builder.activityModule, mallPresenterProvider));
    // Map factory.
    this.mapPresenterProvider =
        MapPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped map presenter built by ProvideMapPresenter on first get().
    this.provideMapPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMapPresenterFactory.create(
                builder.activityModule, mapPresenterProvider));
    // MoreDest factory.
    this.moreDestPresenterProvider =
        MoreDestPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped wrapper around ProvideMoreDestPresenter.
    this.provideMoreDestPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMoreDestPresenterFactory.create(
                builder.activityModule, moreDestPresenterProvider));
    // Factory for ActivePresenter.
    this.activePresenterProvider =
        ActivePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // The module method here is ProvideMoreActivePresenter, paired with the Active factory above.
    this.provideMoreActivePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMoreActivePresenterFactory.create(
                builder.activityModule, activePresenterProvider));
    // Collect factory.
    this.collectPresenterProvider =
        CollectPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped collect presenter, later given to MCollectListActivity.
    this.provideCollectPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCollectPresenterFactory.create(
                builder.activityModule, collectPresenterProvider));
    // HotelDetail factory.
    this.hotelDetailPresenterProvider =
        HotelDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideHotelDetailPresenter.
    this.provideHotelDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHotelDetailPresenterFactory.create(
                builder.activityModule, hotelDetailPresenterProvider));
    // MarkerDetail factory.
    this.markerDetailPresenterProvider =
        MarkerDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideMarkerPresenter receives the MarkerDetail factory. The result is scoped even though
    // the target is a fragment.
    this.provideMarkerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMarkerPresenterFactory.create(
                builder.activityModule, markerDetailPresenterProvider));
    // About factory.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped wrapper for ProvideAboutPresenter.
    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAboutPresenterFactory.create(
                builder.activityModule, aboutPresenterProvider));
    // Login factory.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideLoginPresenter.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    // Register factory.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped register presenter.
    this.provideRegisterPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegisterPresenterFactory.create(
                builder.activityModule, registerPresenterProvider));
    // Password factory for the account password screen.
    this.passwordPresenterProvider =
        PasswordPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvidePasswordPresenter.
    this.providePasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePasswordPresenterFactory.create(
                builder.activityModule, passwordPresenterProvider));
    // InfoDetail factory.
    this.infoDetailPresenterProvider =
        InfoDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideInfoDetailPresenter.
    this.provideInfoDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideInfoDetailPresenterFactory.create(
                builder.activityModule, infoDetailPresenterProvider));
    // Info factory.
    this.infoPresenterProvider =
        InfoPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideInfoPresenter for InfoActivity.
    this.provideInfoPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideInfoPresenterFactory.create(
                builder.activityModule, infoPresenterProvider));
    // Settings factory.
    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideSettingsPresenter.
    this.provideSettingsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSettingsPresenterFactory.create(
                builder.activityModule, settingsPresenterProvider));
    // UserInfo factory.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideUserInfoPresenter.
    this.provideUserInfoPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUserInfoPresenterFactory.create(
                builder.activityModule, userInfoPresenterProvider));
    // GZCityList factory.
    this.gZCityListPresenterProvider =
        GZCityListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideGZCityPresenter over the GZCityList factory.
    this.provideGZCityPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGZCityPresenterFactory.create(
                builder.activityModule, gZCityListPresenterProvider));
    // AllCityList factory.
    this.allCityListPresenterProvider =
        AllCityListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideAllCityPresenter.
    this.provideAllCityPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAllCityPresenterFactory.create(
                builder.activityModule, allCityListPresenterProvider));
    // RoutePlan factory.
    this.routePlanPresenterProvider =
        RoutePlanPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideRoutePlanPresenter, later injected into GZRoutePlanActivity.
    this.provideRoutePlanPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRoutePlanPresenterFactory.create(
                builder.activityModule, routePlanPresenterProvider));
    // RouteDest factory.
    this.routeDestPresenterProvider =
        RouteDestPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideRouteDestPresenter, later injected into GZRouteAddDestActivity.
    this.provideRouteDestPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteDestPresenterFactory.create(
                builder.activityModule, routeDestPresenterProvider));
    // RouteEdit factory.
    this.routeEditPresenterProvider =
        RouteEditPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideRouteEditPresenter.
    this.provideRouteEditPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteEditPresenterFactory.create(
                builder.activityModule, routeEditPresenterProvider));
    // RouteType factory.
    this.routeTypePresenterProvider =
        RouteTypePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideRouteTypePresenter.
    this.provideRouteTypePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteTypePresenterFactory.create(
                builder.activityModule, routeTypePresenterProvider));
    // RouteAddScenic factory.
    this.routeAddScenicPresenterProvider =
        RouteAddScenicPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideRouteScenicPresenter takes the RouteAddScenic factory.
    this.provideRouteScenicPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteScenicPresenterFactory.create(
                builder.activityModule, routeAddScenicPresenterProvider));
    // RouteAddHotel factory.
    this.routeAddHotelPresenterProvider =
        RouteAddHotelPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideRouteHotelPresenter takes the RouteAddHotel factory.
    this.provideRouteHotelPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteHotelPresenterFactory.create(
                builder.activityModule, routeAddHotelPresenterProvider));
    // RouteAddFood factory.
    this.routeAddFoodPresenterProvider =
        RouteAddFoodPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideRouteFoodPresenter takes the RouteAddFood factory.
    this.provideRouteFoodPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteFoodPresenterFactory.create(
                builder.activityModule, routeAddFoodPresenterProvider));
    // RouteList factory.
    this.routeListPresenterProvider =
        RouteListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideRouteListPresenter.
    this.provideRouteListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteListPresenterFactory.create(
                builder.activityModule, routeListPresenterProvider));
    // RouteDetail factory.
    this.routeDetailPresenterProvider =
        RouteDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideRouteDetailPresenter.
    this.provideRouteDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRouteDetailPresenterFactory.create(
                builder.activityModule, routeDetailPresenterProvider));
    // ServiceList factory.
    this.serviceListPresenterProvider =
        ServiceListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideServicePresenter over the ServiceList factory.
    this.provideServicePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideServicePresenterFactory.create(
                builder.activityModule, serviceListPresenterProvider));
    // Alarm factory.
    this.alarmPresenterProvider =
        AlarmPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideAlarmPresenter.
    this.provideAlarmPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlarmPresenterFactory.create(
                builder.activityModule, alarmPresenterProvider));
    // WebView factory.
    this.webViewPresenterProvider =
        WebViewPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // This scoped web presenter is shared later between WebViewActivity and every JSObject that
    // getJSObject builds.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                builder.activityModule, webViewPresenterProvider));
    // HotelHome factory.
    this.hotelHomePresenterProvider =
        HotelHomePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideHotelHomePresenter.
    this.provideHotelHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHotelHomePresenterFactory.create(
                builder.activityModule, hotelHomePresenterProvider));
    // HotelList factory.
    this.hotelListPresenterProvider =
        HotelListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideHotelListPresenter.
    this.provideHotelListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHotelListPresenterFactory.create(
                builder.activityModule, hotelListPresenterProvider));
    // CalendarPicker factory.
    this.calendarPickerPresenterProvider =
        CalendarPickerPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideDatePickerPresenter receives the CalendarPicker factory.
    this.provideDatePickerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDatePickerPresenterFactory.create(
                builder.activityModule, calendarPickerPresenterProvider));
    // AllSearch factory.
    this.allSearchPresenterProvider =
        AllSearchPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideSearchPresenter receives the AllSearch factory.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                builder.activityModule, allSearchPresenterProvider));
    // Toilet factory.
    this.toiletPresenterProvider =
        ToiletPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideWCPresenter receives the Toilet factory.
    this.provideWCPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWCPresenterFactory.create(
                builder.activityModule, toiletPresenterProvider));
    // StrategyDetail factory. There is no matching factory for the strategy list, which uses a get
    // helper instead.
    this.strategyDetailPresenterProvider =
        StrategyDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideStrategyDetailPresenter.
    this.provideStrategyDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStrategyDetailPresenterFactory.create(
                builder.activityModule, strategyDetailPresenterProvider));
    // ScenicList factory.
    this.scenicListPresenterProvider =
        ScenicListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideScenicListPresenter.
    this.provideScenicListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideScenicListPresenterFactory.create(
                builder.activityModule, scenicListPresenterProvider));
    // ScenicDetail factory.
    this.scenicDetailPresenterProvider =
        ScenicDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideScenicDetailPresenter.
    this.provideScenicDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideScenicDetailPresenterFactory.create(
                builder.activityModule, scenicDetailPresenterProvider));
    // FoodList factory.
    this.foodListPresenterProvider =
        FoodListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideFoodListPresenter.
    this.provideFoodListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFoodListPresenterFactory.create(
                builder.activityModule, foodListPresenterProvider));
    // FoodDetail factory.
    this.foodDetailPresenterProvider =
        FoodDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideFoodDetailPresenter.
    this.provideFoodDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFoodDetailPresenterFactory.create(
                builder.activityModule, foodDetailPresenterProvider));
    // FoodProDetail factory.
    this.foodProDetailPresenterProvider =
        FoodProDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideFoodProDetailPresenter.
    this.provideFoodProDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFoodProDetailPresenterFactory.create(
                builder.activityModule, foodProDetailPresenterProvider));
    // DisportList factory.
    this.disportListPresenterProvider =
        DisportListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideDisportListPresenter.
    this.provideDisportListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDisportListPresenterFactory.create(
                builder.activityModule, disportListPresenterProvider));
    // DisportDetail factory.
    this.disportDetailPresenterProvider =
        DisportDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideDisportDetailPresenter.
    this.provideDisportDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDisportDetailPresenterFactory.create(
                builder.activityModule, disportDetailPresenterProvider));
    // DisportProDetail factory.
    this.disportProDetailPresenterProvider =
        DisportProDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideDisportProDetailPresenter.
    this.provideDisportProDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDisportProDetailPresenterFactory.create(
                builder.activityModule, disportProDetailPresenterProvider));
    // DisportOrder factory.
    this.disportOrderPresenterProvider =
        DisportOrderPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideDisportOrderPresenter.
    this.provideDisportOrderPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDisportOrderPresenterFactory.create(
                builder.activityModule, disportOrderPresenterProvider));
    // SpecialHome factory.
    this.specialHomePresenterProvider =
        SpecialHomePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideSpecialHomePresenter.
    this.provideSpecialHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSpecialHomePresenterFactory.create(
                builder.activityModule, specialHomePresenterProvider));
    // Last assignment of initialize. Its wrapper is built at the start of initialize2, which is
    // why the constructor must call initialize first.
    this.specialDetailPresenterProvider =
        SpecialDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
  }

  // Second half of the wiring, continuing the same factory-then-wrapper pattern. It relies on
  // getDataManagerProvider, the scheduler and disposable factories, and
  // specialDetailPresenterProvider, all set by initialize.
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads specialDetailPresenterProvider from initialize. Run before initialize, this line would
    // wrap a null factory and the first SpecialDetailActivity injection would fail.
    this.provideSpecialDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSpecialDetailPresenterFactory.create(
                builder.activityModule, specialDetailPresenterProvider));
    // Comment factory.
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideCommentPresenter for CommentActivity.
    this.provideCommentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCommentPresenterFactory.create(
                builder.activityModule, commentPresenterProvider));
    // AddressList factory.
    this.addressListPresenterProvider =
        AddressListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideAddressListPresenter.
    this.provideAddressListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddressListPresenterFactory.create(
                builder.activityModule, addressListPresenterProvider));
    // AddAddress factory.
    this.addAddressPresenterProvider =
        AddAddressPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideAddAddressPresenter.
    this.provideAddAddressPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddAddressPresenterFactory.create(
                builder.activityModule, addAddressPresenterProvider));
    // EditAddress factory.
    this.editAddressPresenterProvider =
        EditAddressPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideEditAddressPresenter.
    this.provideEditAddressPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideEditAddressPresenterFactory.create(
                builder.activityModule, editAddressPresenterProvider));
    // MyComment factory.
    this.myCommentPresenterProvider =
        MyCommentPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideMyCommentPresenter.
    this.provideMyCommentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyCommentPresenterFactory.create(
                builder.activityModule, myCommentPresenterProvider));
    // MyCoupon factory.
    this.myCouponPresenterProvider =
        MyCouponPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideMyCouponPresenter.
    this.provideMyCouponPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyCouponPresenterFactory.create(
                builder.activityModule, myCouponPresenterProvider));
    // DestDetail factory.
    this.destDetailPresenterProvider =
        DestDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideDestDetailPresenter.
    this.provideDestDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDestDetailPresenterFactory.create(
                builder.activityModule, destDetailPresenterProvider));
    // LinePlan factory.
    this.linePlanPresenterProvider =
        LinePlanPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideLinePlanPresenter.
    this.provideLinePlanPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLinePlanPresenterFactory.create(
                builder.activityModule, linePlanPresenterProvider));
    // LineList factory.
    this.lineListPresenterProvider =
        LineListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideGenerateLinePresenter receives the LineList factory.
    this.provideGenerateLinePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGenerateLinePresenterFactory.create(
                builder.activityModule, lineListPresenterProvider));
    // Voice factory.
    this.voicePresenterProvider =
        VoicePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideVoiceGuidePresenter receives the Voice factory.
    this.provideVoiceGuidePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideVoiceGuidePresenterFactory.create(
                builder.activityModule, voicePresenterProvider));
    // Tile factory.
    this.tilePresenterProvider =
        TilePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideTilePresenter.
    this.provideTilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTilePresenterFactory.create(
                builder.activityModule, tilePresenterProvider));
    // ScenicIndex factory.
    this.scenicIndexPresenterProvider =
        ScenicIndexPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideScenicIndexPresenter.
    this.provideScenicIndexPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideScenicIndexPresenterFactory.create(
                builder.activityModule, scenicIndexPresenterProvider));
    // Complaint factory.
    this.complaintPresenterProvider =
        ComplaintPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideComplaintPresenter.
    this.provideComplaintPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideComplaintPresenterFactory.create(
                builder.activityModule, complaintPresenterProvider));
    // CultureList factory.
    this.cultureListPresenterProvider =
        CultureListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideCultureListPresenter.
    this.provideCultureListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCultureListPresenterFactory.create(
                builder.activityModule, cultureListPresenterProvider));
    // HistoryList factory.
    this.historyListPresenterProvider =
        HistoryListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideHistoryListPresenter.
    this.provideHistoryListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHistoryListPresenterFactory.create(
                builder.activityModule, historyListPresenterProvider));
    // Plate factory.
    this.platePresenterProvider =
        PlatePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvidePlatePresenter.
    this.providePlatePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePlatePresenterFactory.create(
                builder.activityModule, platePresenterProvider));
    // SxOtherList factory.
    this.sxOtherListPresenterProvider =
        SxOtherListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideSxOtherListPresenter.
    this.provideSxOtherListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSxOtherListPresenterFactory.create(
                builder.activityModule, sxOtherListPresenterProvider));
    // More factory.
    this.morePresenterProvider =
        MorePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideMoreListPresenter receives the More factory.
    this.provideMoreListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMoreListPresenterFactory.create(
                builder.activityModule, morePresenterProvider));
    // TourIndex factory.
    this.tourIndexPresenterProvider =
        TourIndexPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideTourListPresenter receives the TourIndex factory.
    this.provideTourListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTourListPresenterFactory.create(
                builder.activityModule, tourIndexPresenterProvider));
    // TourMap factory.
    this.tourMapPresenterProvider =
        TourMapPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvideTouMapPresenter receives the TourMap factory.
    this.provideTouMapPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTouMapPresenterFactory.create(
                builder.activityModule, tourMapPresenterProvider));
    // SxScenicDetail factory.
    this.sxScenicDetailPresenterProvider =
        SxScenicDetailPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Scoped ProvideSxScenicDetailPresenter.
    this.provideSxScenicDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSxScenicDetailPresenterFactory.create(
                builder.activityModule, sxScenicDetailPresenterProvider));
    // NearMap factory.
    this.nearMapPresenterProvider =
        NearMapPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoized ProvideNearMapPresenter.
    this.provideNearMapPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNearMapPresenterFactory.create(
                builder.activityModule, nearMapPresenterProvider));
    // PublishShare factory.
    this.publishSharePresenterProvider =
        PublishSharePresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // ProvidePubSharePresenter receives the PublishShare factory.
    this.providePubSharePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePubSharePresenterFactory.create(
                builder.activityModule, publishSharePresenterProvider));
    // ShareList factory.
    this.shareListPresenterProvider =
        ShareListPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Last wrapper. After this line every scoped field is non-null, and nothing has yet called a
    // module provide method for a presenter.
    this.provideShareListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideShareListPresenterFactory.create(
                builder.activityModule, shareListPresenterProvider));
  }

  // Each public inject delegates to a private injectX that returns the instance. The public
  // overload discards that return value.
  @Override
  public void inject(SplashActivity splashActivity) {
    // The splash presenter is created on the first call and reused for every later SplashActivity
    // injected through this component.
    injectSplashActivity(splashActivity);
  }

  // Injects the scoped presenter that the field named after the Welcome module method holds.
  @Override
  public void inject(AdPagerActivity adPagerActivity) {
    injectAdPagerActivity(adPagerActivity);
  }

  // MainActivity receives the shared main presenter.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // IndexFragment takes the unscoped path, so each call builds an entire new presenter chain.
  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  // DestFragment is also rebuilt per call, unlike DestDetailActivity.
  @Override
  public void inject(DestFragment destFragment) {
    injectDestFragment(destFragment);
  }

  // StrategyListActivity receives a fresh presenter each time, even though it is an activity.
  @Override
  public void inject(StrategyListActivity strategyListActivity) {
    injectStrategyListActivity(strategyListActivity);
  }

  // CarlineActivity likewise gets a new presenter per call.
  @Override
  public void inject(CarlineActivity carlineActivity) {
    injectCarlineActivity(carlineActivity);
  }

  // MallActivity shares the scoped mall presenter.
  @Override
  public void inject(MallActivity mallActivity) {
    injectMallActivity(mallActivity);
  }

  // MapActivity shares the scoped map presenter.
  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  // Scoped MoreDest presenter.
  @Override
  public void inject(MoreDestActivity moreDestActivity) {
    injectMoreDestActivity(moreDestActivity);
  }

  // ActiveActivity receives the presenter held in provideMoreActivePresenterProvider.
  @Override
  public void inject(ActiveActivity activeActivity) {
    injectActiveActivity(activeActivity);
  }

  // MCollectListActivity receives the scoped collect presenter.
  @Override
  public void inject(MCollectListActivity mCollectListActivity) {
    injectMCollectListActivity(mCollectListActivity);
  }

  // Scoped hotel-detail presenter.
  @Override
  public void inject(HotelDetailActivity hotelDetailActivity) {
    injectHotelDetailActivity(hotelDetailActivity);
  }

  // The one fragment overload that reuses a scoped presenter.
  @Override
  public void inject(MarkerDetailFragment markerDetailFragment) {
    injectMarkerDetailFragment(markerDetailFragment);
  }

  // AboutSoftActivity receives the scoped about presenter.
  @Override
  public void inject(AboutSoftActivity aboutSoftActivity) {
    injectAboutSoftActivity(aboutSoftActivity);
  }

  // Scoped login presenter.
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  // Scoped register presenter.
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  // Scoped password presenter, distinct from the UpdatePwd dialog's.
  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  // The parameter name says infoPagerFragment, yet the type is GZInfoPagerFragment, which gets an
  // unscoped InfoPager presenter.
  @Override
  public void inject(GZInfoPagerFragment infoPagerFragment) {
    injectGZInfoPagerFragment(infoPagerFragment);
  }

  // InfoListFragment gets a new presenter per call.
  @Override
  public void inject(InfoListFragment infoListFragment) {
    injectInfoListFragment(infoListFragment);
  }

  // Scoped info-detail presenter.
  @Override
  public void inject(InfoDetailActivity infoDetailActivity) {
    injectInfoDetailActivity(infoDetailActivity);
  }

  // Scoped info presenter.
  @Override
  public void inject(InfoActivity infoActivity) {
    injectInfoActivity(infoActivity);
  }

  // MyFragment gets a new presenter per call.
  @Override
  public void inject(MyFragment myFragment) {
    injectMyFragment(myFragment);
  }

  // Scoped settings presenter.
  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  // UserInforActivity receives the scoped UserInfo presenter.
  @Override
  public void inject(UserInforActivity userInforActivity) {
    injectUserInforActivity(userInforActivity);
  }

  // NickDialog gets a fresh presenter per call.
  @Override
  public void inject(NickDialog nickDialog) {
    injectNickDialog(nickDialog);
  }

  // UpdateEmailDialog gets a fresh Email presenter per call.
  @Override
  public void inject(UpdateEmailDialog updateEmailDialog) {
    injectUpdateEmailDialog(updateEmailDialog);
  }

  // UpdatePasswordDialog gets a fresh UpdatePwd presenter per call.
  @Override
  public void inject(UpdatePasswordDialog updatePasswordDialog) {
    injectUpdatePasswordDialog(updatePasswordDialog);
  }

  // Scoped GZCity presenter.
  @Override
  public void inject(GZCityListActivity gzCityListActivity) {
    injectGZCityListActivity(gzCityListActivity);
  }

  // RouteFragment gets a fresh Route presenter per call.
  @Override
  public void inject(RouteFragment routeFragment) {
    injectRouteFragment(routeFragment);
  }

  // Scoped all-city presenter.
  @Override
  public void inject(AllCityListActivity allCityListActivity) {
    injectAllCityListActivity(allCityListActivity);
  }

  // GZRoutePlanActivity receives the scoped RoutePlan presenter.
  @Override
  public void inject(GZRoutePlanActivity gzRoutePlanActivity) {
    injectGZRoutePlanActivity(gzRoutePlanActivity);
  }

  // GZRouteAddDestActivity receives the scoped RouteDest presenter.
  @Override
  public void inject(GZRouteAddDestActivity gzRouteAddDestActivity) {
    injectGZRouteAddDestActivity(gzRouteAddDestActivity);
  }

  // Scoped route-edit presenter.
  @Override
  public void inject(RouteEditActivity routeEditActivity) {
    injectRouteEditActivity(routeEditActivity);
  }

  // Scoped route-type presenter.
  @Override
  public void inject(RouteTypeActivity routeTypeActivity) {
    injectRouteTypeActivity(routeTypeActivity);
  }

  // Receives the presenter held in provideRouteScenicPresenterProvider.
  @Override
  public void inject(RouteAddScenicActivity routeAddScenicActivity) {
    injectRouteAddScenicActivity(routeAddScenicActivity);
  }

  // Receives the presenter held in provideRouteHotelPresenterProvider.
  @Override
  public void inject(RouteAddHotelActivity routeAddHotelActivity) {
    injectRouteAddHotelActivity(routeAddHotelActivity);
  }

  // Receives the presenter held in provideRouteFoodPresenterProvider.
  @Override
  public void inject(RouteAddFoodActivity routeAddFoodActivity) {
    injectRouteAddFoodActivity(routeAddFoodActivity);
  }

  // Scoped route-list presenter.
  @Override
  public void inject(RouteListActivity routeListActivity) {
    injectRouteListActivity(routeListActivity);
  }

  // Scoped route-detail presenter.
  @Override
  public void inject(RouteDetailActivity routeDetailActivity) {
    injectRouteDetailActivity(routeDetailActivity);
  }

  // Receives the presenter held in provideServicePresenterProvider.
  @Override
  public void inject(ServiceListActivity serviceListActivity) {
    injectServiceListActivity(serviceListActivity);
  }

  // Scoped alarm presenter.
  @Override
  public void inject(AlarmActivity alarmActivity) {
    injectAlarmActivity(alarmActivity);
  }

  // Injects two members, the shared web presenter and a JSObject built around that same presenter.
  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  // Scoped hotel-home presenter.
  @Override
  public void inject(HotelHomeActivity hotelHomeActivity) {
    injectHotelHomeActivity(hotelHomeActivity);
  }

  // Scoped hotel-list presenter.
  @Override
  public void inject(HotelListActivity hotelListActivity) {
    injectHotelListActivity(hotelListActivity);
  }

  // Receives the presenter held in provideDatePickerPresenterProvider.
  @Override
  public void inject(CalendarPickerActivity calendarPickerActivity) {
    injectCalendarPickerActivity(calendarPickerActivity);
  }

  // Receives the presenter held in provideSearchPresenterProvider.
  @Override
  public void inject(AllSearchListActivity allSearchListActivity) {
    injectAllSearchListActivity(allSearchListActivity);
  }

  // Receives the presenter held in provideWCPresenterProvider.
  @Override
  public void inject(ToiletActivity toiletActivity) {
    injectToiletActivity(toiletActivity);
  }

  // Scoped strategy-detail presenter.
  @Override
  public void inject(StrategyDetailActivity strategyDetailActivity) {
    injectStrategyDetailActivity(strategyDetailActivity);
  }

  // Scoped scenic-list presenter.
  @Override
  public void inject(ScenicListActivity scenicListActivity) {
    injectScenicListActivity(scenicListActivity);
  }

  // Scoped scenic-detail presenter.
  @Override
  public void inject(ScenicDetailActivity scenicDetailActivity) {
    injectScenicDetailActivity(scenicDetailActivity);
  }

  // Scoped food-list presenter.
  @Override
  public void inject(FoodListActivity foodListActivity) {
    injectFoodListActivity(foodListActivity);
  }

  // Scoped food-detail presenter.
  @Override
  public void inject(FoodDetailActivity foodDetailActivity) {
    injectFoodDetailActivity(foodDetailActivity);
  }

  // Scoped food-pro-detail presenter.
  @Override
  public void inject(FoodProDetailActivity foodProDetailActivity) {
    injectFoodProDetailActivity(foodProDetailActivity);
  }

  // Scoped disport-list presenter.
  @Override
  public void inject(DisportListActivity disportListActivity) {
    injectDisportListActivity(disportListActivity);
  }

  // Scoped disport-detail presenter.
  @Override
  public void inject(DisportDetailActivity disportDetailActivity) {
    injectDisportDetailActivity(disportDetailActivity);
  }

  // Scoped disport-pro-detail presenter.
  @Override
  public void inject(DisportProDetailActivity disportProDetailActivity) {
    injectDisportProDetailActivity(disportProDetailActivity);
  }

  // Scoped disport-order presenter.
  @Override
  public void inject(DisportOrderActivity disportOrderActivity) {
    injectDisportOrderActivity(disportOrderActivity);
  }

  // Scoped special-home presenter.
  @Override
  public void inject(SpecialHomeActivity specialHomeActivity) {
    injectSpecialHomeActivity(specialHomeActivity);
  }

  // NativeListFragment gets a fresh presenter per call.
  @Override
  public void inject(NativeListFragment nativeListFragment) {
    injectNativeListFragment(nativeListFragment);
  }

  // Scoped special-detail presenter. Its wrapper is the first one built in initialize2.
  @Override
  public void inject(SpecialDetailActivity specialDetailActivity) {
    injectSpecialDetailActivity(specialDetailActivity);
  }

  // Scoped comment presenter.
  @Override
  public void inject(CommentActivity commentActivity) {
    injectCommentActivity(commentActivity);
  }

  // CommentTypeFragment gets a fresh presenter per call.
  @Override
  public void inject(CommentTypeFragment commentTypeFragment) {
    injectCommentTypeFragment(commentTypeFragment);
  }

  // Scoped address-list presenter.
  @Override
  public void inject(AddressListActivity addressListActivity) {
    injectAddressListActivity(addressListActivity);
  }

  // Scoped add-address presenter.
  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  // Scoped edit-address presenter.
  @Override
  public void inject(EditAddressActivity editAddressActivity) {
    injectEditAddressActivity(editAddressActivity);
  }

  // Scoped my-comment presenter.
  @Override
  public void inject(MyCommentActivity myCommentActivity) {
    injectMyCommentActivity(myCommentActivity);
  }

  // Scoped my-coupon presenter.
  @Override
  public void inject(MyCouponActivity myCouponActivity) {
    injectMyCouponActivity(myCouponActivity);
  }

  // Scoped dest-detail presenter.
  @Override
  public void inject(DestDetailActivity destDetailActivity) {
    injectDestDetailActivity(destDetailActivity);
  }

  // Scoped line-plan presenter.
  @Override
  public void inject(LinePlanActivity linePlanActivity) {
    injectLinePlanActivity(linePlanActivity);
  }

  // Receives the presenter held in provideGenerateLinePresenterProvider.
  @Override
  public void inject(LineListActivity lineListActivity) {
    injectLineListActivity(lineListActivity);
  }

  // MainWebFragment gets a fresh presenter per call.
  @Override
  public void inject(MainWebFragment mainWebFragment) {
    injectMainWebFragment(mainWebFragment);
  }

  // Receives the presenter held in provideVoiceGuidePresenterProvider.
  @Override
  public void inject(VoiceActivity voiceActivity) {
    injectVoiceActivity(voiceActivity);
  }

  // Scoped tile presenter.
  @Override
  public void inject(TileActivity tileActivity) {
    injectTileActivity(tileActivity);
  }

  // Scoped scenic-index presenter.
  @Override
  public void inject(ScenicIndexActivity scenicIndexActivity) {
    injectScenicIndexActivity(scenicIndexActivity);
  }

  // Scoped complaint presenter.
  @Override
  public void inject(ComplaintActivity complaintActivity) {
    injectComplaintActivity(complaintActivity);
  }

  // Scoped culture-list presenter.
  @Override
  public void inject(CultureListActivity cultureListActivity) {
    injectCultureListActivity(cultureListActivity);
  }

  // Scoped history-list presenter.
  @Override
  public void inject(HistoryListActivity historyListActivity) {
    injectHistoryListActivity(historyListActivity);
  }

  // Scoped plate presenter.
  @Override
  public void inject(PlateActivity plateActivity) {
    injectPlateActivity(plateActivity);
  }

  // Scoped SxOtherList presenter.
  @Override
  public void inject(SxOtherListActivity sxOtherListActivity) {
    injectSxOtherListActivity(sxOtherListActivity);
  }

  // Receives the presenter held in provideMoreListPresenterProvider.
  @Override
  public void inject(MoreActivity moreActivity) {
    injectMoreActivity(moreActivity);
  }

  // CultureTourFragment gets a fresh presenter per call.
  @Override
  public void inject(CultureTourFragment cultureTourFragment) {
    injectCultureTourFragment(cultureTourFragment);
  }

  // Receives the presenter held in provideTourListPresenterProvider.
  @Override
  public void inject(TourIndexActivity tourIndexActivity) {
    injectTourIndexActivity(tourIndexActivity);
  }

  // Receives the presenter held in provideTouMapPresenterProvider.
  @Override
  public void inject(TourMapActivity tourMapActivity) {
    injectTourMapActivity(tourMapActivity);
  }

  // TourInfoDialog gets a fresh TourDialog presenter per call.
  @Override
  public void inject(TourInfoDialog tourInfoDialog) {
    injectTourInfoDialog(tourInfoDialog);
  }

  // Scoped SxScenicDetail presenter.
  @Override
  public void inject(SxScenicDetailActivity sxScenicDetailActivity) {
    injectSxScenicDetailActivity(sxScenicDetailActivity);
  }

  // Scoped near-map presenter.
  @Override
  public void inject(NearMapActivity nearMapActivity) {
    injectNearMapActivity(nearMapActivity);
  }

  // InfoScenicFragment gets a fresh presenter per call.
  @Override
  public void inject(InfoScenicFragment infoScenicFragment) {
    injectInfoScenicFragment(infoScenicFragment);
  }

  // InfoWebFragment gets a fresh presenter per call.
  @Override
  public void inject(InfoWebFragment infoWebFragment) {
    injectInfoWebFragment(infoWebFragment);
  }

  // ScanCodeActivity gets a new ScanCodePresenter with no module step.
  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {
    injectScanCodeActivity(scanCodeActivity);
  }

  // ImagePageFragment gets a fresh presenter per call.
  @Override
  public void inject(ImagePageFragment imagePageFragment) {
    injectImagePageFragment(imagePageFragment);
  }

  // Receives the presenter held in providePubSharePresenterProvider.
  @Override
  public void inject(PublishShareActivity publishShareActivity) {
    injectPublishShareActivity(publishShareActivity);
  }

  // Scoped share-list presenter. It is the last overload.
  @Override
  public void inject(ShareListActivity shareListActivity) {
    injectShareListActivity(shareListActivity);
  }

  // Returns the same instance it was given, after the presenter is set through SplashActivity's
  // members injector.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first call triggers the module's ProvideSplashPresenter, and later calls reuse its
    // result.
    SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  private AdPagerActivity injectAdPagerActivity(AdPagerActivity instance) {
    // Pulls from the Welcome-named field. That is the only link between AdPagerActivity and
    // ProvideWelcomePresenter.
    AdPagerActivity_MembersInjector.injectMPresenter(instance, provideWelcomePresenterProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // If the main presenter was already created for an earlier MainActivity, this hands over that
    // same object.
    MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  private IndexFragment injectIndexFragment(IndexFragment instance) {
    // Calls the helper rather than a field, so a new IndexPresenter, DataManager lookup and module
    // calls happen on every injection.
    IndexFragment_MembersInjector.injectMPresenter(instance, getIndexMvpPresenterOfIndexMvpView());
    return instance;
  }

  private DestFragment injectDestFragment(DestFragment instance) {
    // A new Dest presenter chain per injection.
    DestFragment_MembersInjector.injectMPresenter(instance, getDestMvpPresenterOfDestMvpView());
    return instance;
  }

  private StrategyListActivity injectStrategyListActivity(StrategyListActivity instance) {
    // Uses the unscoped helper, so this activity never shares a presenter with another
    // StrategyListActivity.
    StrategyListActivity_MembersInjector.injectMPresenter(
        instance, getStrategyListMvpPresenterOfStrategyListMvpView());
    return instance;
  }

  private CarlineActivity injectCarlineActivity(CarlineActivity instance) {
    // Same unscoped pattern for CarlineActivity.
    CarlineActivity_MembersInjector.injectMPresenter(instance, getCarlineMvpPresenterOfCarlineMvpView());
    return instance;
  }

  private MallActivity injectMallActivity(MallActivity instance) {
    // Shared mall presenter, created on the first MallActivity injection.
    MallActivity_MembersInjector.injectMPresenter(instance, provideMallPresenterProvider.get());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    // Shared map presenter.
    MapActivity_MembersInjector.injectMPresenter(instance, provideMapPresenterProvider.get());
    return instance;
  }

  private MoreDestActivity injectMoreDestActivity(MoreDestActivity instance) {
    // Shared MoreDest presenter.
    MoreDestActivity_MembersInjector.injectMPresenter(instance, provideMoreDestPresenterProvider.get());
    return instance;
  }

  private ActiveActivity injectActiveActivity(ActiveActivity instance) {
    // Shared Active presenter from the MoreActive-named field.
    ActiveActivity_MembersInjector.injectMPresenter(instance, provideMoreActivePresenterProvider.get());
    return instance;
  }

  private MCollectListActivity injectMCollectListActivity(MCollectListActivity instance) {
    // Shared collect presenter for MCollectListActivity.
    MCollectListActivity_MembersInjector.injectMPresenter(
        instance, provideCollectPresenterProvider.get());
    return instance;
  }

  private HotelDetailActivity injectHotelDetailActivity(HotelDetailActivity instance) {
    // Shared hotel-detail presenter.
    HotelDetailActivity_MembersInjector.injectMPresenter(
        instance, provideHotelDetailPresenterProvider.get());
    return instance;
  }

  private MarkerDetailFragment injectMarkerDetailFragment(MarkerDetailFragment instance) {
    // Shared presenter even for a fragment. Every MarkerDetailFragment injected through this
    // component uses the same one.
    MarkerDetailFragment_MembersInjector.injectMPresenter(
        instance, provideMarkerPresenterProvider.get());
    return instance;
  }

  private AboutSoftActivity injectAboutSoftActivity(AboutSoftActivity instance) {
    // Shared about presenter for AboutSoftActivity.
    AboutSoftActivity_MembersInjector.injectMPresenter(instance, provideAboutPresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Shared login presenter.
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Shared register presenter.
    RegisterActivity_MembersInjector.injectMPresenter(
        instance, provideRegisterPresenterProvider.get());
    return instance;
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    // Shared password presenter.
    PasswordActivity_MembersInjector.injectMPresenter(
        instance, providePasswordPresenterProvider.get());
    return instance;
  }

  private GZInfoPagerFragment injectGZInfoPagerFragment(GZInfoPagerFragment instance) {
    // New InfoPager presenter chain for each GZInfoPagerFragment.
    GZInfoPagerFragment_MembersInjector.injectMPresenter(
        instance, getInfoPagerMvpPresenterOfInfoPagerMvpView());
    return instance;
  }

  private InfoListFragment injectInfoListFragment(InfoListFragment instance) {
    // New InfoList presenter chain per injection.
    InfoListFragment_MembersInjector.injectMPresenter(
        instance, getInfoListMvpPresenterOfInfoListMvpView());
    return instance;
  }

  private InfoDetailActivity injectInfoDetailActivity(InfoDetailActivity instance) {
    // Shared info-detail presenter.
    InfoDetailActivity_MembersInjector.injectMPresenter(
        instance, provideInfoDetailPresenterProvider.get());
    return instance;
  }

  private InfoActivity injectInfoActivity(InfoActivity instance) {
    // Shared info presenter.
    InfoActivity_MembersInjector.injectMPresenter(instance, provideInfoPresenterProvider.get());
    return instance;
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    // New My presenter chain per injection.
    MyFragment_MembersInjector.injectMPresenter(instance, getMyMvpPresenterOfMyMvpView());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // Shared settings presenter.
    SettingsActivity_MembersInjector.injectMPresenter(
        instance, provideSettingsPresenterProvider.get());
    return instance;
  }

  private UserInforActivity injectUserInforActivity(UserInforActivity instance) {
    // Shared UserInfo presenter.
    UserInforActivity_MembersInjector.injectMPresenter(
        instance, provideUserInfoPresenterProvider.get());
    return instance;
  }

  private NickDialog injectNickDialog(NickDialog instance) {
    // New Nick presenter per dialog injection.
    NickDialog_MembersInjector.injectMPresenter(instance, getNickMvpPresenterOfNickMvpView());
    return instance;
  }

  private UpdateEmailDialog injectUpdateEmailDialog(UpdateEmailDialog instance) {
    // New Email presenter per dialog injection.
    UpdateEmailDialog_MembersInjector.injectMPresenter(
        instance, getEmailMvpPresenterOfEmailMvpView());
    return instance;
  }

  private UpdatePasswordDialog injectUpdatePasswordDialog(UpdatePasswordDialog instance) {
    // New UpdatePwd presenter per dialog injection.
    UpdatePasswordDialog_MembersInjector.injectMPresenter(
        instance, getUpdatePwdMvpPresenterOfUpdatePwdMvpView());
    return instance;
  }

  private GZCityListActivity injectGZCityListActivity(GZCityListActivity instance) {
    // Shared GZCity presenter.
    GZCityListActivity_MembersInjector.injectMPresenter(
        instance, provideGZCityPresenterProvider.get());
    return instance;
  }

  private RouteFragment injectRouteFragment(RouteFragment instance) {
    // New Route presenter per RouteFragment injection.
    RouteFragment_MembersInjector.injectMPresenter(
        instance, getRouteMvpPresenterOfRouteMvpView());
    return instance;
  }

  private AllCityListActivity injectAllCityListActivity(AllCityListActivity instance) {
    // Shared all-city presenter.
    AllCityListActivity_MembersInjector.injectMPresenter(
        instance, provideAllCityPresenterProvider.get());
    return instance;
  }

  private GZRoutePlanActivity injectGZRoutePlanActivity(GZRoutePlanActivity instance) {
    // Shared RoutePlan presenter.
    GZRoutePlanActivity_MembersInjector.injectMPresenter(
        instance, provideRoutePlanPresenterProvider.get());
    return instance;
  }

  private GZRouteAddDestActivity injectGZRouteAddDestActivity(GZRouteAddDestActivity instance) {
    // Shared RouteDest presenter.
    GZRouteAddDestActivity_MembersInjector.injectMPresenter(
        instance, provideRouteDestPresenterProvider.get());
    return instance;
  }

  private RouteEditActivity injectRouteEditActivity(RouteEditActivity instance) {
    // Shared route-edit presenter.
    RouteEditActivity_MembersInjector.injectMPresenter(
        instance, provideRouteEditPresenterProvider.get());
        return instance;
  }

  private RouteTypeActivity injectRouteTypeActivity(RouteTypeActivity instance) {
    // Shared route-type presenter.
    RouteTypeActivity_MembersInjector.injectMPresenter(
        instance, provideRouteTypePresenterProvider.get());
    return instance;
  }

  private RouteAddScenicActivity injectRouteAddScenicActivity(RouteAddScenicActivity instance) {
    // Shared presenter from the RouteScenic-named field.
    RouteAddScenicActivity_MembersInjector.injectMPresenter(
        instance, provideRouteScenicPresenterProvider.get());
    return instance;
  }

  private RouteAddHotelActivity injectRouteAddHotelActivity(RouteAddHotelActivity instance) {
    // Shared presenter from the RouteHotel-named field.
    RouteAddHotelActivity_MembersInjector.injectMPresenter(
        instance, provideRouteHotelPresenterProvider.get());
    return instance;
  }

  private RouteAddFoodActivity injectRouteAddFoodActivity(RouteAddFoodActivity instance) {
    // Shared presenter from the RouteFood-named field.
    RouteAddFoodActivity_MembersInjector.injectMPresenter(
        instance, provideRouteFoodPresenterProvider.get());
    return instance;
  }

  private RouteListActivity injectRouteListActivity(RouteListActivity instance) {
    // Shared route-list presenter.
    RouteListActivity_MembersInjector.injectMPresenter(
        instance, provideRouteListPresenterProvider.get());
    return instance;
  }

  private RouteDetailActivity injectRouteDetailActivity(RouteDetailActivity instance) {
    // Shared route-detail presenter.
    RouteDetailActivity_MembersInjector.injectMPresenter(
        instance, provideRouteDetailPresenterProvider.get());
    return instance;
  }

  private ServiceListActivity injectServiceListActivity(ServiceListActivity instance) {
    // Shared ServiceList presenter from the Service-named field.
    ServiceListActivity_MembersInjector.injectMPresenter(
        instance, provideServicePresenterProvider.get());
    return instance;
  }

  private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
    // Shared alarm presenter.
    AlarmActivity_MembersInjector.injectMPresenter(
        instance, provideAlarmPresenterProvider.get());
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Shared web presenter. The same provider is read again inside getJSObject.
    WebViewActivity_MembersInjector.injectMPresenter(
        instance, provideWebPresenterProvider.get());
    // Both members trace back to one scoped provider, so the JSObject holds exactly the presenter
    // set just above. Swapping the two lines would not change which presenter either one gets.
    WebViewActivity_MembersInjector.injectMJsObj(instance, getJSObject());
    return instance;
  }

  private HotelHomeActivity injectHotelHomeActivity(HotelHomeActivity instance) {
    // Shared hotel-home presenter.
    HotelHomeActivity_MembersInjector.injectMPresenter(
        instance, provideHotelHomePresenterProvider.get());
    return instance;
  }

  private HotelListActivity injectHotelListActivity(HotelListActivity instance) {
    // Shared hotel-list presenter.
    HotelListActivity_MembersInjector.injectMPresenter(
        instance, provideHotelListPresenterProvider.get());
    return instance;
  }

  private CalendarPickerActivity injectCalendarPickerActivity(CalendarPickerActivity instance) {
    // Shared CalendarPicker presenter from the DatePicker-named field.
    CalendarPickerActivity_MembersInjector.injectMPresenter(
        instance, provideDatePickerPresenterProvider.get());
    return instance;
  }

  private AllSearchListActivity injectAllSearchListActivity(AllSearchListActivity instance) {
    // Shared AllSearch presenter from the Search-named field.
    AllSearchListActivity_MembersInjector.injectMPresenter(
        instance, provideSearchPresenterProvider.get());
    return instance;
  }

  private ToiletActivity injectToiletActivity(ToiletActivity instance) {
    // Shared Toilet presenter from the WC-named field.
    ToiletActivity_MembersInjector.injectMPresenter(instance, provideWCPresenterProvider.get());
    return instance;
  }

  private StrategyDetailActivity injectStrategyDetailActivity(StrategyDetailActivity instance) {
    // Shared strategy-detail presenter.
    StrategyDetailActivity_MembersInjector.injectMPresenter(instance, provideStrategyDetailPresenterProvider.get());
    return instance;
  }

  private ScenicListActivity injectScenicListActivity(ScenicListActivity instance) {
    // Shared scenic-list presenter.
    ScenicListActivity_MembersInjector.injectMPresenter(instance, provideScenicListPresenterProvider.get());
    return instance;
  }

  private ScenicDetailActivity injectScenicDetailActivity(ScenicDetailActivity instance) {
    // Shared scenic-detail presenter.
    ScenicDetailActivity_MembersInjector.injectMPresenter(instance, provideScenicDetailPresenterProvider.get());
    return instance;
  }

  private FoodListActivity injectFoodListActivity(FoodListActivity instance) {
    // Shared food-list presenter.
    FoodListActivity_MembersInjector.injectMPresenter(instance, provideFoodListPresenterProvider.get());
    return instance;
  }

  private FoodDetailActivity injectFoodDetailActivity(FoodDetailActivity instance) {
    // Shared food-detail presenter.
    FoodDetailActivity_MembersInjector.injectMPresenter(instance, provideFoodDetailPresenterProvider.get());
    return instance;
  }

  private FoodProDetailActivity injectFoodProDetailActivity(FoodProDetailActivity instance) {
    // Shared food-pro-detail presenter.
    FoodProDetailActivity_MembersInjector.injectMPresenter(instance, provideFoodProDetailPresenterProvider.get());
    return instance;
  }

  private DisportListActivity injectDisportListActivity(DisportListActivity instance) {
    // Shared disport-list presenter.
    DisportListActivity_MembersInjector.injectMPresenter(instance, provideDisportListPresenterProvider.get());
    return instance;
  }

  private DisportDetailActivity injectDisportDetailActivity(DisportDetailActivity instance) {
    // Shared disport-detail presenter.
    DisportDetailActivity_MembersInjector.injectMPresenter(instance, provideDisportDetailPresenterProvider.get());
    return instance;
  }

  private DisportProDetailActivity injectDisportProDetailActivity(DisportProDetailActivity instance) {
    // Shared disport-pro-detail presenter.
    DisportProDetailActivity_MembersInjector.injectMPresenter(instance, provideDisportProDetailPresenterProvider.get());
    return instance;
  }

  private DisportOrderActivity injectDisportOrderActivity(DisportOrderActivity instance) {
    // Shared disport-order presenter.
    DisportOrderActivity_MembersInjector.injectMPresenter(instance, provideDisportOrderPresenterProvider.get());
    return instance;
  }

  private SpecialHomeActivity injectSpecialHomeActivity(SpecialHomeActivity instance) {
    // Shared special-home presenter.
    SpecialHomeActivity_MembersInjector.injectMPresenter(instance, provideSpecialHomePresenterProvider.get());
    return instance;
  }

  private NativeListFragment injectNativeListFragment(NativeListFragment instance) {
    // New NativeList presenter chain per injection.
    NativeListFragment_MembersInjector.injectMPresenter(instance, getNativeListMvpPresenterOfNativeListMvpView());
    return instance;
  }

  private SpecialDetailActivity injectSpecialDetailActivity(SpecialDetailActivity instance) {
    // Shared special-detail presenter, wrapped in initialize2.
    SpecialDetailActivity_MembersInjector.injectMPresenter(instance, provideSpecialDetailPresenterProvider.get());
    return instance;
  }

  private CommentActivity injectCommentActivity(CommentActivity instance) {
    // Shared comment presenter.
    CommentActivity_MembersInjector.injectMPresenter(instance, provideCommentPresenterProvider.get());
    return instance;
  }

  private CommentTypeFragment injectCommentTypeFragment(CommentTypeFragment instance) {
    // New CommentType presenter chain per injection.
    CommentTypeFragment_MembersInjector.injectMPresenter(instance, getCommentTypeMvpPresenterOfCommentTypeMvpView());
    return instance;
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    // Shared address-list presenter.
    AddressListActivity_MembersInjector.injectMPresenter(instance, provideAddressListPresenterProvider.get());
    return instance;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    // Shared add-address presenter.
    AddAddressActivity_MembersInjector.injectMPresenter(instance, provideAddAddressPresenterProvider.get());
    return instance;
  }

  private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
    // Shared edit-address presenter.
    EditAddressActivity_MembersInjector.injectMPresenter(instance, provideEditAddressPresenterProvider.get());
    return instance;
  }

  private MyCommentActivity injectMyCommentActivity(MyCommentActivity instance) {
    // Shared my-comment presenter.
    MyCommentActivity_MembersInjector.injectMPresenter(instance, provideMyCommentPresenterProvider.get());
    return instance;
  }

  private MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
    // Shared my-coupon presenter.
    MyCouponActivity_MembersInjector.injectMPresenter(instance, provideMyCouponPresenterProvider.get());
    return instance;
  }

  private DestDetailActivity injectDestDetailActivity(DestDetailActivity instance) {
    // Shared dest-detail presenter.
    DestDetailActivity_MembersInjector.injectMPresenter(instance, provideDestDetailPresenterProvider.get());
    return instance;
  }

  private LinePlanActivity injectLinePlanActivity(LinePlanActivity instance) {
    // Shared line-plan presenter.
    LinePlanActivity_MembersInjector.injectMPresenter(instance, provideLinePlanPresenterProvider.get());
    return instance;
  }

  private LineListActivity injectLineListActivity(LineListActivity instance) {
    // Shared LineList presenter from the GenerateLine-named field.
    LineListActivity_MembersInjector.injectMPresenter(instance, provideGenerateLinePresenterProvider.get());
    return instance;
  }

  private MainWebFragment injectMainWebFragment(MainWebFragment instance) {
    // New MainWeb presenter chain per injection.
    MainWebFragment_MembersInjector.injectMPresenter(instance, getMainWebMvpPresenterOfMainWebMvpView());
    return instance;
  }

  private VoiceActivity injectVoiceActivity(VoiceActivity instance) {
    // Shared Voice presenter from the VoiceGuide-named field.
    VoiceActivity_MembersInjector.injectMPresenter(instance, provideVoiceGuidePresenterProvider.get());
    return instance;
  }

  private TileActivity injectTileActivity(TileActivity instance) {
    // Shared tile presenter.
    TileActivity_MembersInjector.injectMPresenter(instance, provideTilePresenterProvider.get());
    return instance;
  }

  private ScenicIndexActivity injectScenicIndexActivity(ScenicIndexActivity instance) {
    // Shared scenic-index presenter.
    ScenicIndexActivity_MembersInjector.injectMPresenter(instance, provideScenicIndexPresenterProvider.get());
    return instance;
  }

  private ComplaintActivity injectComplaintActivity(ComplaintActivity instance) {
    // Shared complaint presenter.
    ComplaintActivity_MembersInjector.injectMPresenter(instance, provideComplaintPresenterProvider.get());
    return instance;
  }

  private CultureListActivity injectCultureListActivity(CultureListActivity instance) {
    // Shared culture-list presenter.
    CultureListActivity_MembersInjector.injectMPresenter(instance, provideCultureListPresenterProvider.get());
    return instance;
  }

  private HistoryListActivity injectHistoryListActivity(HistoryListActivity instance) {
    // Shared history-list presenter.
    HistoryListActivity_MembersInjector.injectMPresenter(instance, provideHistoryListPresenterProvider.get());
    return instance;
  }

  private PlateActivity injectPlateActivity(PlateActivity instance) {
    // Shared plate presenter.
    PlateActivity_MembersInjector.injectMPresenter(instance, providePlatePresenterProvider.get());
    return instance;
  }

  private SxOtherListActivity injectSxOtherListActivity(SxOtherListActivity instance) {
    // Shared SxOtherList presenter.
    SxOtherListActivity_MembersInjector.injectMPresenter(instance, provideSxOtherListPresenterProvider.get());
    return instance;
  }

  private MoreActivity injectMoreActivity(MoreActivity instance) {
    // Shared More presenter from the MoreList-named field.
    MoreActivity_MembersInjector.injectMPresenter(instance, provideMoreListPresenterProvider.get());
    return instance;
  }

  private CultureTourFragment injectCultureTourFragment(CultureTourFragment instance) {
    // New CultureTour presenter chain per injection.
    CultureTourFragment_MembersInjector.injectMPresenter(instance, getCultureTourMvpPresenterOfCultureTourMvpView());
    return instance;
  }

  private TourIndexActivity injectTourIndexActivity(TourIndexActivity instance) {
    // Shared TourIndex presenter from the TourList-named field.
    TourIndexActivity_MembersInjector.injectMPresenter(instance, provideTourListPresenterProvider.get());
    return instance;
  }

  private TourMapActivity injectTourMapActivity(TourMapActivity instance) {
    // Shared TourMap presenter from the TouMap-named field.
    TourMapActivity_MembersInjector.injectMPresenter(instance, provideTouMapPresenterProvider.get());
    return instance;
  }

  private TourInfoDialog injectTourInfoDialog(TourInfoDialog instance) {
    // New TourDialog presenter chain per injection.
    TourInfoDialog_MembersInjector.injectMPresenter(instance, getTourDialogMvpPresenterOfTourDialogMvpView());
    return instance;
  }

  private SxScenicDetailActivity injectSxScenicDetailActivity(SxScenicDetailActivity instance) {
    // Shared SxScenicDetail presenter.
    SxScenicDetailActivity_MembersInjector.injectMPresenter(instance, provideSxScenicDetailPresenterProvider.get());
    return instance;
  }

  private NearMapActivity injectNearMapActivity(NearMapActivity instance) {
    // Shared near-map presenter.
    NearMapActivity_MembersInjector.injectMPresenter(instance, provideNearMapPresenterProvider.get());
    return instance;
  }

  private InfoScenicFragment injectInfoScenicFragment(InfoScenicFragment instance) {
    // New InfoScenic presenter chain per injection.
    InfoScenicFragment_MembersInjector.injectMPresenter(instance, getInfoScenicMvpPresenterOfInfoScenicMvpView());
    return instance;
  }

  private InfoWebFragment injectInfoWebFragment(InfoWebFragment instance) {
    // New InfoWeb presenter chain per injection.
    InfoWebFragment_MembersInjector.injectMPresenter(instance, getInfoWebMvpPresenterOfInfoWebMvpView());
    return instance;
  }

  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    // The presenter comes straight from its constructor, with no ActivityModule method involved.
    ScanCodeActivity_MembersInjector.injectMPresenter(instance, getScanCodePresenterOfScanCodeMvpView());
    return instance;
  }

  private ImagePageFragment injectImagePageFragment(ImagePageFragment instance) {
    // New ImagePage presenter chain per injection.
    ImagePageFragment_MembersInjector.injectMPresenter(instance, getImagePageMvpPresenterOfImagePageMvpView());
    return instance;
  }

  private PublishShareActivity injectPublishShareActivity(PublishShareActivity instance) {
    // Shared PublishShare presenter from the PubShare-named field.
    PublishShareActivity_MembersInjector.injectMPresenter(instance, providePubSharePresenterProvider.get());
    return instance;
  }

  private ShareListActivity injectShareListActivity(ShareListActivity instance) {
    ShareListActivity_MembersInjector.injectMPresenter(instance, provideShareListPresenterProvider.get());
    // Returns the instance for symmetry with the other injectX methods. The public overload
    // ignores it.
    return instance;
  }

  // Collects the two required dependencies. The setters reject null right away with
  // NullPointerException, and build reports whichever value is still unset with
  // IllegalStateException, checking the module first.
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called, and build checks it first.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until applicationComponent(...) is called, and build checks it second.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so DaggerActivityComponent.builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Each call makes a new component with its own DoubleCheck holders, so scoped presenters are
     * shared only among targets injected through the same built instance.
     */
    public ActivityComponent build() {
      // The message names the missing type, for example
      // "com.solrovex.yjsx.mvp.di.module.ActivityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // For example "com.solrovex.yjsx.mvp.di.component.ApplicationComponent must be set". The
      // interface sits in this package.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies what it needs from this builder, so calling a setter after build
      // does not affect the component already returned.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling it again replaces the earlier module. A null argument throws NullPointerException
     * here rather than waiting for build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as the module setter: the last non-null value wins, and null is rejected
     * immediately.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Adapts the application component's getDataManager to the Provider type the presenter factories
  // take. It holds no DataManager itself, so each get() asks the component again.
  private static class DataManagerProvider implements Provider<DataManager> {
    /**
     * Final and set once, so the provider always consults the component the builder held when
     * initialize ran.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Receives builder.applicationComponent directly from initialize, which build has already
     * checked is non-null.
     */
    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called by a factory each time it builds a presenter. For scoped presenters that happens once
     * per component, when DoubleCheck first asks.
     */
    @Override
    public DataManager get() {
      // A null DataManager throws NullPointerException with the same message the unscoped helpers
      // use, so both construction paths fail identically.
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
