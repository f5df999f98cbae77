/*
 * Binds the activity's title view and two tap views, and routes each tap to the matching activity
 * handler. unbind undoes all of it; the tap views are kept in fields so unbind can remove their
 * listeners.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class ScenicIndexActivity_ViewBinding implements Unbinder {
  private ScenicIndexActivity target;

  private View taiHangView;
  private View huangHeView;

  @UiThread
  public ScenicIndexActivity_ViewBinding(ScenicIndexActivity target) {
    // The window's decor view is the search root, so views in the content and the toolbar are both
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicIndexActivity_ViewBinding(final ScenicIndexActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_taihang_1, "method 'onTaiHangClick'");
    taiHangView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while a previous one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaiHangClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_taihang_2, "method 'onHuangHeClick'");
    huangHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHuangHeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicIndexActivity target = this.target;
    // A second unbind throws. target is cleared first so that the second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    taiHangView.setOnClickListener(null);
    taiHangView = null;
    huangHeView.setOnClickListener(null);
    huangHeView = null;
  }
}
