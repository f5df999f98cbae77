/*
 * Looks up every view the activity uses from a root view, assigns each one to its field, and wires
 * the back button to onBackClick; unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. Each lookup throws if the
 * id is missing or the view has the wrong type, and the message names the field.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DestDetailActivity_ViewBinding implements Unbinder {
  private DestDetailActivity target;

  private View toolbarBackView;

  @UiThread
  public DestDetailActivity_ViewBinding(DestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestDetailActivity_ViewBinding(final DestDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mNestedView = Utils.findRequiredViewAsType(source, R.id.nsv_dest, "field 'mNestedView'", NestedScrollView.class);
    target.tvDestName = Utils.findRequiredViewAsType(source, R.id.tv_dest_top_name, "field 'tvDestName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_dest_temperature, "field 'tvTemperature'", TextView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_dest_air_quality, "field 'tvAir'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_dest_weather, "field 'ivWeather'", ImageView.class);
    target.vScenic = Utils.findRequiredView(source, R.id.in_dest_scenic, "field 'vScenic'");
    target.mScenicBanner = Utils.findRequiredViewAsType(source, R.id.in_dest_scenic_banner, "field 'mScenicBanner'", ConvenientBanner.class);
    target.vStrategy = Utils.findRequiredView(source, R.id.in_dest_strategy, "field 'vStrategy'");
    target.mStrategyRec = Utils.findRequiredViewAsType(source, R.id.in_strategy_recycler, "field 'mStrategyRec'", RecyclerView.class);
    target.vRound = Utils.findRequiredView(source, R.id.in_dest_round, "field 'vRound'");
    target.mRoundRec = Utils.findRequiredViewAsType(source, R.id.in_dest_round_recycler, "field 'mRoundRec'", RecyclerView.class);
    // The back view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // The debouncing listener disables itself until a runnable it posts re-enables it, so quick
    // repeated taps call onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestDetailActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; the activity must not use these fields after
    // unbind.
    target.tvTitle = null;
    target.mRefresh = null;
    target.mNestedView = null;
    target.tvDestName = null;
    target.tvTemperature = null;
    target.tvAir = null;
    target.ivWeather = null;
    target.vScenic = null;
    target.mScenicBanner = null;
    target.vStrategy = null;
    target.mStrategyRec = null;
    target.vRound = null;
    target.mRoundRec = null;

    // Removes the click listener so the back view no longer calls into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
