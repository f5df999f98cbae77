/*
 * ButterKnife binding for the activity. The constructor finds the title view and the back and
 * complete buttons in the source view, which by default is the window's decor view, and sends
 * their clicks to onBackClick and onCompleteClick. A required lookup fails with an exception
 * naming the field or method if its id is missing. Both buttons are kept in fields so that unbind
 * can clear their listeners; unbind nulls every reference and throws if it is called a second
 * time.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class RouteAddScenicActivity_ViewBinding implements Unbinder {
  private RouteAddScenicActivity target;

  private View view7f0b0368;

  private View view7f0b028e;

  @UiThread
  public RouteAddScenicActivity_ViewBinding(RouteAddScenicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteAddScenicActivity_ViewBinding(final RouteAddScenicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0b0368 = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_add_complete, "method 'onCompleteClick'");
    view7f0b028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteAddScenicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0b0368.setOnClickListener(null);
    view7f0b0368 = null;
    view7f0b028e.setOnClickListener(null);
    view7f0b028e = null;
  }
}
