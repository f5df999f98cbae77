/*
 * Looks up the web activity's title, collect icon, web view and progress bar in its layout, stores
 * them in the activity's fields, and hooks the collect, back and close toolbar views to the
 * activity's click methods. Each clicked view is kept in a field so that unbind can drop its
 * listener. Unbind also clears the activity's fields so the binding no longer holds them.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view2131297885;

  private View view2131297880;

  private View view2131297891;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or the required lookups fail.
   */
  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    // The collect icon is both a field and a click target, so it is fetched as a plain View, cast
    // for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_image_one, "field 'ivCollect' and method 'onCollectClick'");
    target.ivCollect = Utils.castView(view, R.id.toolbar_right_image_one, "field 'ivCollect'", ImageView.class);
    view2131297885 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, so quick
    // double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.web_bar, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_web_close, "method 'onCloseClick'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails here rather than clearing listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.ivCollect = null;
    target.webView = null;
    target.mProgress = null;

    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
  }
}
