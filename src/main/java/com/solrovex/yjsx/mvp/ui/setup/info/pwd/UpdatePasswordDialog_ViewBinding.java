/*
 * Wires UpdatePasswordDialog to its layout. The constructor finds the three input fields and the
 * two buttons in the source view, assigns the fields and sets click listeners that forward to the
 * dialog's cancel and submit handlers. unbind clears the fields and listeners and drops the
 * target.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

public class UpdatePasswordDialog_ViewBinding implements Unbinder {
  private UpdatePasswordDialog target;

  private View view2131296552;

  private View view2131296558;

  @UiThread
  public UpdatePasswordDialog_ViewBinding(UpdatePasswordDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view is not a
    // ClearEditText, and the quoted text names the field in that error.
    target.inputET1 = Utils.findRequiredViewAsType(source, R.id.dialog_input1, "field 'inputET1'", ClearEditText.class);
    target.inputET2 = Utils.findRequiredViewAsType(source, R.id.dialog_input2, "field 'inputET2'", ClearEditText.class);
    target.inputET3 = Utils.findRequiredViewAsType(source, R.id.dialog_input3, "field 'inputET3'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancle, "method 'onCancelClick'");
    view2131296552 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // quick double tap on OK submits once.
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
    UpdatePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputET1 = null;
    target.inputET2 = null;
    target.inputET3 = null;

    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
