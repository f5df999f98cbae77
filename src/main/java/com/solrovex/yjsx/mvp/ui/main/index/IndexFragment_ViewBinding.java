/*
 * Binds the index fragment's views and click handlers to a view hierarchy, and later releases
 * them. The constructor looks up each required view by id and stores it in a field of the
 * fragment. It also attaches debouncing click listeners that forward to the fragment's handler
 * methods, and keeps the views that carry listeners here. unbind reverses all of this once by
 * clearing the fragment's fields and removing every listener; a second call fails.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
import com.solrovex.yjsx.widget.viewpager.KKViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IndexFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove the listener again; the scan,
   * search and three sx views have no fragment field, so these are their only references here.
   */
  private View cityClickView;

  private View history1ClickView;

  private View history2ClickView;

  private View history3ClickView;

  private View scanClickView;

  private View searchClickView;

  private View sxPerceptionClickView;

  private View sxWalkClickView;

  private View sxAftertasteClickView;

  /**
   * Must run on the UI thread. Every lookup is required: ButterKnife's Utils throws
   * IllegalStateException when an id is absent from source or the view has the wrong type, and
   * uses the quoted description in the message. A layout that drops one of these ids therefore
   * fails here instead of leaving a null field.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    // When one view serves both a field and a click method, it is looked up once and then cast, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_choice_city, "field 'tvCity' and method 'onCityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_choice_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after a previous one, so a
    // fast double tap calls onCityClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemp'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.index_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mScrollRootContainer = Utils.findRequiredViewAsType(source, R.id.index_container, "field 'mScrollRootContainer'", ConstraintLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.cb_index_banner_container, "field 'mTopBanner'", ConvenientBanner.class);
    // Section containers such as this one are bound as plain View, so no type is checked; the list
    // or pager inside each is bound right after with its concrete type.
    target.mTourView = Utils.findRequiredView(source, R.id.in_tour_map, "field 'mTourView'");
    target.mTourPager = Utils.findRequiredViewAsType(source, R.id.vp_culture_tour, "field 'mTourPager'", KKViewPager.class);
    target.mMenuView = Utils.findRequiredView(source, R.id.in_menu, "field 'mMenuView'");
    target.mMenuRec = Utils.findRequiredViewAsType(source, R.id.rec_menu_container, "field 'mMenuRec'", RecyclerView.class);
    target.mMenuMore = Utils.findRequiredViewAsType(source, R.id.iv_menu_more, "field 'mMenuMore'", ImageView.class);
    target.mVideoView = Utils.findRequiredView(source, R.id.in_video, "field 'mVideoView'");
    target.mVideoRec = Utils.findRequiredViewAsType(source, R.id.rec_index_video, "field 'mVideoRec'", RecyclerView.class);
    target.mActivityView = Utils.findRequiredView(source, R.id.in_activity, "field 'mActivityView'");
    target.mActivityRec = Utils.findRequiredViewAsType(source, R.id.rec_index_activity, "field 'mActivityRec'", RecyclerView.class);
    target.mHistoryView = Utils.findRequiredView(source, R.id.in_history, "field 'mHistoryView'");
    view = Utils.findRequiredView(source, R.id.iv_history_1, "field 'ivHistory1' and method 'onHistory1Click'");
    target.ivHistory1 = Utils.castView(view, R.id.iv_history_1, "field 'ivHistory1'", ImageView.class);
    history1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory1Click();
      }
    });
    target.tvHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_history_1, "field 'tvHistory1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_2, "field 'ivHistory2' and method 'onHistory2Click'");
    target.ivHistory2 = Utils.castView(view, R.id.iv_history_2, "field 'ivHistory2'", ImageView.class);
    history2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory2Click();
      }
    });
    target.tvHistory2 = Utils.findRequiredViewAsType(source, R.id.tv_history_2, "field 'tvHistory2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_3, "field 'ivHistory3' and method 'onHistory3Click'");
    target.ivHistory3 = Utils.castView(view, R.id.iv_history_3, "field 'ivHistory3'", ImageView.class);
    history3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory3Click();
      }
    });
    target.tvHistory3 = Utils.findRequiredViewAsType(source, R.id.tv_history_3, "field 'tvHistory3'", TextView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.in_rcmm_line, "field 'mLineView'");
    target.mLineRec = Utils.findRequiredViewAsType(source, R.id.rec_rcmm_line, "field 'mLineRec'", RecyclerView.class);
    target.mScenicView = Utils.findRequiredView(source, R.id.in_hot_scenic, "field 'mScenicView'");
    target.mScenicRec = Utils.findRequiredViewAsType(source, R.id.rec_hot_scenic, "field 'mScenicRec'", RecyclerView.class);
    target.mStrategyView = Utils.findRequiredView(source, R.id.in_strategy, "field 'mStrategyView'");
    target.mStrategyRec = Utils.findRequiredViewAsType(source, R.id.rec_strategy_rcm, "field 'mStrategyRec'", RecyclerView.class);
    // The scan, search and three sx views are bound only for clicks, so the lookup must still
    // succeed but no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onScanClick'");
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "method 'onSearchClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only onSearchClick receives the clicked view; the other handlers take no argument.
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx_perception, "method 'onInfoSxClick'");
    sxPerceptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoSxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx_walk, "method 'onMapSxClick'");
    sxWalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapSxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx_aftertaste, "method 'onStrategySxClick'");
    sxAftertasteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrategySxClick();
      }
    });
  }

  /**
   * Subclasses that override this must call super. Only one call is allowed per binding; a second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the fragment before anything else runs.
    this.target = null;

    // All 28 view fields on the fragment are nulled so it no longer holds views from the released
    // hierarchy.
    target.mRefresh = null;
    target.tvCity = null;
    target.tvTemp = null;
    target.mScrollView = null;
    target.mScrollRootContainer = null;
    target.mTopBanner = null;
    target.mTourView = null;
    target.mTourPager = null;
    target.mMenuView = null;
    target.mMenuRec = null;
    target.mMenuMore = null;
    target.mVideoView = null;
    target.mVideoRec = null;
    target.mActivityView = null;
    target.mActivityRec = null;
    target.mHistoryView = null;
    target.ivHistory1 = null;
    target.tvHistory1 = null;
    target.ivHistory2 = null;
    target.tvHistory2 = null;
    target.ivHistory3 = null;
    target.tvHistory3 = null;
    target.mLineView = null;
    target.mLineRec = null;
    target.mScenicView = null;
    target.mScenicRec = null;
    target.mStrategyView = null;
    target.mStrategyRec = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners
    // capture the fragment, so leaving them set would keep the fragment reachable from these
    // views.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    history1ClickView.setOnClickListener(null);
    history1ClickView = null;
    history2ClickView.setOnClickListener(null);
    history2ClickView = null;
    history3ClickView.setOnClickListener(null);
    history3ClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    sxPerceptionClickView.setOnClickListener(null);
    sxPerceptionClickView = null;
    sxWalkClickView.setOnClickListener(null);
    sxWalkClickView = null;
    sxAftertasteClickView.setOnClickListener(null);
    sxAftertasteClickView = null;
  }
}
