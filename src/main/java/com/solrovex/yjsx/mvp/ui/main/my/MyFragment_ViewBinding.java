/*
 * Connects MyFragment's annotated fields and click handlers to the inflated layout, and undoes the
 * connection on unbind. The constructor looks up each id in the source view and fails if a
 * required view is missing or of the wrong type. Each click target gets a debouncing listener that
 * calls the matching fragment method. The view fields keep every clicked view so unbind can remove
 * its listener, and unbind nulls every field so the fragment no longer holds views. unbind may run
 * only once.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Each of these fields holds one click-target view so unbind can remove its listener later.
   */
  private View view2131298064;

  private View view2131297124;

  private View view2131297999;

  private View view2131298000;

  private View view2131298001;

  private View view2131298002;

  private View view2131297998;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a click listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'back'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTV'", TextView.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.abl_my, "field 'mAppbar'", AppBarLayout.class);
    target.mCollToolbar = Utils.findRequiredViewAsType(source, R.id.my_collapsing_toolbar, "field 'mCollToolbar'", CollapsingToolbarLayout.class);
    // tv_user_status is both a bound field and a click target, so it is found once, cast to
    // TextView, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_user_status, "field 'tvStatus' and method 'onUserStatusClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_user_status, "field 'tvStatus'", TextView.class);
    view2131298064 = view;
    // DebouncingOnClickListener ignores further clicks after the first until its reset is posted
    // on the main thread, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserStatusClick();
      }
    });
    target.headIV = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'headIV'", CircularImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'nameTV'", TextView.class);
    // iv_my_bg has a click handler but no field, so only the listener is set and the view kept.
    view = Utils.findRequiredView(source, R.id.iv_my_bg, "method 'onUserHeadClick'");
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserHeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collect, "method 'onCollectClick'");
    view2131298000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_complaint, "method 'onComplaintClick'");
    view2131298001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplaintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_feedback, "method 'onFeedbackClick'");
    view2131298002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_clear, "method 'onClearClick'");
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_about, "method 'onAboutClick'");
    view2131297998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the bound fields lets the fragment outlive its layout without keeping the views
    // reachable.
    target.back = null;
    target.titleTV = null;
    target.mAppbar = null;
    target.mCollToolbar = null;
    target.tvStatus = null;
    target.headIV = null;
    target.nameTV = null;

    // Each listener is removed before its view reference is dropped, so these views can no longer
    // call into the fragment.
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131298000.setOnClickListener(null);
    view2131298000 = null;
    view2131298001.setOnClickListener(null);
    view2131298001 = null;
    view2131298002.setOnClickListener(null);
    view2131298002 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131297998.setOnClickListener(null);
    view2131297998 = null;
  }
}
