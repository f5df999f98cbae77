/*
 * Connects the fragment's iv_page_bg view to ivBg and sends its clicks to onPageClick, then undoes
 * both in unbind. findRequiredView throws if the layout lacks the view. A second unbind call
 * throws, because target is cleared on the first.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class ImagePageFragment_ViewBinding implements Unbinder {
  private ImagePageFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener after target.ivBg is set to null.
   */
  private View view2131297126;

  @UiThread
  public ImagePageFragment_ViewBinding(final ImagePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_page_bg, "field 'ivBg' and method 'onPageClick'");
    target.ivBg = Utils.castView(view, R.id.iv_page_bg, "field 'ivBg'", ImageView.class);
    view2131297126 = view;
    // The debouncing listener drops rapid repeat clicks before calling onPageClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;

    view2131297126.setOnClickListener(null);
    view2131297126 = null;
  }
}
