/*
 * Wires a DestFragment to its inflated layout. The constructor looks up each required view under
 * source by resource id, casts it and assigns it to the matching fragment field, and attaches
 * debounced click listeners that forward city, search and scan taps to the fragment's handlers.
 * unbind reverses this by nulling every bound field and removing the three listeners. It can
 * succeed only once per binding, because it clears target first and a later call finds it null.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DestFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private DestFragment target;

  /**
   * The three view fields below keep the clickable views so unbind can detach their listeners;
   * each listener captures target, so a view that kept its listener would keep the fragment
   * reachable.
   */
  private View view2131297923;

  private View view2131297706;

  private View view2131297134;

  /**
   * Must run on the UI thread. An id that is missing from source, or a view of the wrong type,
   * makes Utils throw here at bind time rather than leaving a null field; the string argument
   * names the field or method in that error.
   */
  @UiThread
  public DestFragment_ViewBinding(final DestFragment target, View source) {
    this.target = target;

    View view;
    // tv_choice_city is both a field and a click target, so it is found once with findRequiredView
    // and cast separately, letting the same View instance receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_choice_city, "field 'mTvCity' and method 'onCityClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_choice_city, "field 'mTvCity'", TextView.class);
    view2131297923 = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables, so a
    // quick double tap reaches onCityClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemp'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.dest_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollToolbar = Utils.findRequiredViewAsType(source, R.id.dest_collapsing_toolbar, "field 'mCollToolbar'", CollapsingToolbarLayout.class);
    target.mNestedView = Utils.findRequiredViewAsType(source, R.id.nsv_dest, "field 'mNestedView'", NestedScrollView.class);
    target.mScrollRootContainer = Utils.findRequiredViewAsType(source, R.id.dest_scroll_container, "field 'mScrollRootContainer'", ConstraintLayout.class);
    // Bound as a plain View with no type check, like the other container views below; the typed
    // children inside each container are bound on their own lines.
    target.mWeaView = Utils.findRequiredView(source, R.id.ctl_weather_container, "field 'mWeaView'");
    target.ivWeaBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'ivWeaBg'", ImageView.class);
    target.tvWeaTemp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tvWeaTemp'", TextView.class);
    target.tvWeaHum = Utils.findRequiredViewAsType(source, R.id.tv_weather_humidity, "field 'tvWeaHum'", TextView.class);
    target.tvWeaPower = Utils.findRequiredViewAsType(source, R.id.tv_weather_power, "field 'tvWeaPower'", TextView.class);
    target.tvWeaWind = Utils.findRequiredViewAsType(source, R.id.tv_weather_wind, "field 'tvWeaWind'", TextView.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.dest_banner, "field 'mTopBanner'", ConvenientBanner.class);
    target.mMenuView = Utils.findRequiredView(source, R.id.in_menu, "field 'mMenuView'");
    target.mMenuRec = Utils.findRequiredViewAsType(source, R.id.rec_menu_container, "field 'mMenuRec'", RecyclerView.class);
    target.mTipView = Utils.findRequiredView(source, R.id.in_dest_tip, "field 'mTipView'");
    target.mTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTipContent'", TextView.class);
    target.mGuideView = Utils.findRequiredView(source, R.id.in_dest_guide, "field 'mGuideView'");
    target.mGuideContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_content, "field 'mGuideContent'", TextView.class);
    target.mGuideRec = Utils.findRequiredViewAsType(source, R.id.rec_guide_tag, "field 'mGuideRec'", RecyclerView.class);
    target.mVideoView = Utils.findRequiredView(source, R.id.in_dest_video, "field 'mVideoView'");
    target.mVideoRec = Utils.findRequiredViewAsType(source, R.id.rec_index_video, "field 'mVideoRec'", RecyclerView.class);
    target.mActivityView = Utils.findRequiredView(source, R.id.in_dest_activity, "field 'mActivityView'");
    target.mActivityRec = Utils.findRequiredViewAsType(source, R.id.rec_index_activity, "field 'mActivityRec'", RecyclerView.class);
    target.mRailView = Utils.findRequiredView(source, R.id.in_dest_rail, "field 'mRailView'");
    target.mRailRec = Utils.findRequiredViewAsType(source, R.id.rec_rail, "field 'mRailRec'", RecyclerView.class);
    target.mOtherView = Utils.findRequiredView(source, R.id.in_dest_other, "field 'mOtherView'");
    target.mOtherRec = Utils.findRequiredViewAsType(source, R.id.rec_dest_other, "field 'mOtherRec'", RecyclerView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.in_dest_line, "field 'mLineView'");
    target.mLineRec = Utils.findRequiredViewAsType(source, R.id.rec_rcmm_line, "field 'mLineRec'", RecyclerView.class);
    target.mStrategyView = Utils.findRequiredView(source, R.id.in_dest_strategy, "field 'mStrategyView'");
    target.mStrategyRec = Utils.findRequiredViewAsType(source, R.id.rec_strategy_rcm, "field 'mStrategyRec'", RecyclerView.class);
    // search_text and iv_scan have no field on the fragment; they are looked up only to attach
    // click forwarders.
    view = Utils.findRequiredView(source, R.id.search_text, "method 'onSearchClick'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // The scan icon gets the same debounced forwarding, here to onScanClick.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onScanClick'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestFragment target = this.target;
    // A second unbind throws instead of passing silently, since target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment, while the local
    // copy is still used to null its fields.
    this.target = null;

    target.mTvCity = null;
    target.tvTemp = null;
    target.mRefresh = null;
    target.mAppBarLayout = null;
    target.mCollToolbar = null;
    target.mNestedView = null;
    target.mScrollRootContainer = null;
    target.mWeaView = null;
    target.ivWeaBg = null;
    target.tvWeaTemp = null;
    target.tvWeaHum = null;
    target.tvWeaPower = null;
    target.tvWeaWind = null;
    target.mTopBanner = null;
    target.mMenuView = null;
    target.mMenuRec = null;
    target.mTipView = null;
    target.mTipContent = null;
    target.mGuideView = null;
    target.mGuideContent = null;
    target.mGuideRec = null;
    target.mVideoView = null;
    target.mVideoRec = null;
    target.mActivityView = null;
    target.mActivityRec = null;
    target.mRailView = null;
    target.mRailRec = null;
    target.mOtherView = null;
    target.mOtherRec = null;
    target.mLineView = null;
    target.mLineRec = null;
    target.mStrategyView = null;
    target.mStrategyRec = null;

    // Listeners are removed before the saved views are dropped, so these views stop forwarding
    // clicks to a fragment whose fields are now null.
    view2131297923.setOnClickListener(null);
    view2131297923 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
  }
}
