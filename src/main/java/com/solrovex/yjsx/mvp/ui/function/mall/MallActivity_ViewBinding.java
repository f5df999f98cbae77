/*
 * Binds MallActivity's annotated fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the field
 * type and stores it on the target. It wires the search text, back and scan views to their handler
 * methods through debouncing listeners, which drop rapid repeat clicks. It keeps the three
 * clickable views so unbind can remove their listeners. unbind nulls every bound field, which is
 * why the activity null-checks mRefresh in late callbacks.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  private View searchTextView;
  private View ivBackView;
  private View ivScanView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // The search text is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.search_text, "field 'tvSearch' and method 'onSearchClick'");
    target.tvSearch = Utils.castView(view, R.id.search_text, "field 'tvSearch'", TextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.cb_mall_top, "field 'mTopBanner'", ConvenientBanner.class);
    target.mMenuRec = Utils.findRequiredViewAsType(source, R.id.rec_mall_menu, "field 'mMenuRec'", RecyclerView.class);
    target.mRecommendView = Utils.findRequiredView(source, R.id.in_mall_recommend, "field 'mRecommendView'");
    target.mRecommendRec = Utils.findRequiredViewAsType(source, R.id.rec_mall_rcmm, "field 'mRecommendRec'", RecyclerView.class);
    target.mHotView = Utils.findRequiredView(source, R.id.in_mall_hot, "field 'mHotView'");
    target.mHotTab = Utils.findRequiredViewAsType(source, R.id.mall_hot_tab, "field 'mHotTab'", RadioGroup.class);
    target.mHotRec = Utils.findRequiredViewAsType(source, R.id.rec_mall_hot, "field 'mHotRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onScanClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.mRefresh = null;
    target.mTopBanner = null;
    target.mMenuRec = null;
    target.mRecommendView = null;
    target.mRecommendRec = null;
    target.mHotView = null;
    target.mHotTab = null;
    target.mHotRec = null;

    searchTextView.setOnClickListener(null);
    searchTextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
