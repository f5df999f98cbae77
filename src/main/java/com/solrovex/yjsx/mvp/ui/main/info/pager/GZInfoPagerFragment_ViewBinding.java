/*
 * Finds the tab layout and view pager in the inflated view and assigns them to the fragment's
 * fields, and unbind sets both back to null. The quoted field names appear in the error
 * ButterKnife raises when a view is missing or has the wrong type.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class GZInfoPagerFragment_ViewBinding implements Unbinder {
  private GZInfoPagerFragment target;

  @UiThread
  public GZInfoPagerFragment_ViewBinding(GZInfoPagerFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.info_tab_layout, "field 'mTab'", TabLayout.class);
    target.infoPager = Utils.findRequiredViewAsType(source, R.id.info_viewpager, "field 'infoPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZInfoPagerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.infoPager = null;
  }
}
