/*
 * Connects MainWebFragment's view fields to views in an inflated layout for ButterKnife. The
 * constructor looks up each required id under the source view and casts it, failing if a view is
 * missing or of the wrong type, and wires the back icon to onBackClick. mToolbar is not among the
 * fields set here. unbind reverses this by clearing every field, including mWeb, and the click
 * listener, and it can run only once.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MainWebFragment_ViewBinding implements Unbinder {
  private MainWebFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View toolbarBackView;

  @UiThread
  public MainWebFragment_ViewBinding(final MainWebFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been released,
    // so a rapid double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.toolbar_web_close, "field 'ivClose'", ImageView.class);
    target.mProBar = Utils.findRequiredViewAsType(source, R.id.web_bar, "field 'mProBar'", ProgressBar.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.abl_web, "field 'mAppbar'", AppBarLayout.class);
    target.mCollToolbar = Utils.findRequiredViewAsType(source, R.id.web_collapsing_toolbar, "field 'mCollToolbar'", CollapsingToolbarLayout.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.home_web, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivClose = null;
    target.mProBar = null;
    target.mAppbar = null;
    target.mCollToolbar = null;
    target.mWeb = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
