/*
 * Looks up the WebView and the progress bar in the fragment's view and stores them in its fields,
 * and unbind clears those fields again.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class InfoWebFragment_ViewBinding implements Unbinder {
  private InfoWebFragment target;

  @UiThread
  public InfoWebFragment_ViewBinding(InfoWebFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and the description string names the
    // field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.info_web, "field 'mWebView'", WebView.class);
    target.mProBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoWebFragment target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProBar = null;
  }
}
