/*
 * Connects NickDialog to its inflated layout. The constructor finds the input field and the cancel
 * and OK buttons in the source view, stores the field on the dialog and sets click listeners that
 * call the dialog's handlers. unbind undoes all of this.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

public class NickDialog_ViewBinding implements Unbinder {
  private NickDialog target;

  private View view2131296552;

  private View view2131296558;

  @UiThread
  public NickDialog_ViewBinding(NickDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no view with this id or the view is not a ClearEditText,
    // and the quoted text names the field in that error.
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
    NickDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputET = null;

    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
