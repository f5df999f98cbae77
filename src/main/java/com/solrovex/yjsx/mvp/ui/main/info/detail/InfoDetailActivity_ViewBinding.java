/*
 * Connects InfoDetailActivity to its layout. The constructor finds the toolbar title, the three
 * detail text views and the content WebView in a root view and writes them into the activity's
 * fields. It also routes back-button clicks to onBackClick. unbind clears those fields and the
 * listener, and may be called only once.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  private View view2131297880;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Uses the decor view as the root, so setContentView must already have run, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_detail_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoAuthor = Utils.findRequiredViewAsType(source, R.id.info_detail_person, "field 'tvInfoAuthor'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_detail_time, "field 'tvInfoTime'", TextView.class);
    target.mContentWeb = Utils.findRequiredViewAsType(source, R.id.info_detail_content_web, "field 'mContentWeb'", WebView.class);
    // findRequiredView throws if the id is absent, so the layout must contain a toolbar_back view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap calls onBackClick once.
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
    InfoDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfoName = null;
    target.tvInfoAuthor = null;
    target.tvInfoTime = null;
    target.mContentWeb = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
