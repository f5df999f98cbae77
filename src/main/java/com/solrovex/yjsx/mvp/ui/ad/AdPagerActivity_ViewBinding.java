/*
 * Looks up the activity's banner and countdown views by id, stores them in its fields, and wires a
 * click on the countdown view to onSkipClick; unbind undoes all three. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.R;

public class AdPagerActivity_ViewBinding implements Unbinder {
  private AdPagerActivity target;

  /**
   * Held so unbind can remove the click listener it installed.
   */
  private View view2131296418;

  @UiThread
  public AdPagerActivity_ViewBinding(AdPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPagerActivity_ViewBinding(final AdPagerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout has no view with this id.
    target.adPager = Utils.findRequiredViewAsType(source, R.id.cb_ad_pager, "field 'adPager'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.count_down, "field 'tvTime' and method 'onSkipClick'");
    target.tvTime = Utils.castView(view, R.id.count_down, "field 'tvTime'", TextView.class);
    view2131296418 = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so rapid
    // taps call onSkipClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPagerActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPager = null;
    target.tvTime = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
