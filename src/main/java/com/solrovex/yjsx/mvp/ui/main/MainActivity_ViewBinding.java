/*
 * Binds MainActivity's annotated views by id into its fields. It also wires the relocation button
 * to onRelocationClick through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks. Required lookups throw when a view is missing or has the wrong type, and the message
 * names the field or method. unbind reverses the binding and may run only once.
 */
package com.solrovex.yjsx.mvp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import me.shihao.library.XRadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnRelocationView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.home_radio_group, "field 'mTabGroup'", XRadioGroup.class);
    target.mCityButton = Utils.findRequiredViewAsType(source, R.id.home_button_buy, "field 'mCityButton'", RadioButton.class);
    target.mLocFailView = Utils.findRequiredView(source, R.id.in_location_fail, "field 'mLocFailView'");
    // Kept in a field so unbind can detach the click listener.
    btnRelocationView = Utils.findRequiredView(source, R.id.btn_relocation, "method 'onRelocationClick'");
    btnRelocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelocationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabGroup = null;
    target.mCityButton = null;
    target.mLocFailView = null;

    btnRelocationView.setOnClickListener(null);
    btnRelocationView = null;
  }
}
