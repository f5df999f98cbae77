/*
 * Binds the input field and attaches debounced listeners to cancel and ok, which forward to
 * onCancelClick and onSubmitClick. The two button views are kept so that unbind can remove their
 * listeners. unbind nulls the field and throws if it is called again.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.email;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

/**
 * Ties the email layout's input field and its cancel and ok buttons to UpdateEmailDialog.
 */
public class UpdateEmailDialog_ViewBinding implements Unbinder {
  private UpdateEmailDialog target;

  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view2131296552;

  /**
   * Holds the ok button so unbind can detach its listener.
   */
  private View view2131296558;

  @UiThread
  public UpdateEmailDialog_ViewBinding(UpdateEmailDialog target, View source) {
    this.target = target;

    View view;
    target.inputET = Utils.findRequiredViewAsType(source, R.id.dialog_input, "field 'inputET'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancle, "method 'onCancelClick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok, "method 'onSubmitClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateEmailDialog target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputET = null;

    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
