/*
 * Connects the fragment's iv_tour_bg view to ivBg and sends its clicks to onImageClick, then
 * undoes both in unbind. findRequiredView throws if the layout lacks the view. unbind runs only
 * once: a second call throws because target has already been cleared.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class CultureTourFragment_ViewBinding implements Unbinder {
  private CultureTourFragment target;

  /**
   * Holds the clicked view so unbind can still remove its listener after target.ivBg has been set
   * to null.
   */
  private View view2131297149;

  @UiThread
  public CultureTourFragment_ViewBinding(final CultureTourFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_tour_bg, "field 'ivBg' and method 'onImageClick'");
    target.ivBg = Utils.castView(view, R.id.iv_tour_bg, "field 'ivBg'", RoundedImageView.class);
    view2131297149 = view;
    // The debouncing listener drops rapid repeat clicks before calling onImageClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureTourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;

    view2131297149.setOnClickListener(null);
    view2131297149 = null;
  }
}
