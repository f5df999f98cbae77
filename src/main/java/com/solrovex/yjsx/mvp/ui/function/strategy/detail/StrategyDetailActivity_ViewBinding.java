/*
 * ButterKnife binding for StrategyDetailActivity. The constructors look up the root container,
 * title and WebView by id and attach a debounced click listener to the back button that calls
 * onBackClick. unbind clears those fields and removes the listener.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  private StrategyDetailActivity target;

  private View view2131297880;

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    // The one-argument form searches the whole window decor view, so every required id must
    // already be in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.info_detail_root_container, "field 'rootView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mContentWeb = Utils.findRequiredViewAsType(source, R.id.info_detail_content_web, "field 'mContentWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // The back view is kept so unbind can remove its listener later.
    view2131297880 = view;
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
    StrategyDetailActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvTitle = null;
    target.mContentWeb = null;

    // Removing the listener drops its reference to the activity.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
