/*
 * Binds RegisterActivity's fields to views found by id under a root view, and wires four click
 * targets to its handler methods through debouncing listeners; unbind undoes all of it. The
 * constructor must run after the activity's content is set, because every lookup is required and
 * fails when an id is missing. Views that carry a click handler are kept in their own fields so
 * that unbind can remove their listeners after clearing the activity's fields.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivImgCodeView;

  private View btnSmsCodeView;

  private View toolbarBackView;

  private View submitView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the activity window, including the
    // toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onImageCodeClick'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    ivImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onSmsCodeClick'");
    target.btnSmsCode = Utils.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", Button.class);
    btnSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsCodeClick();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'etPhone'", ClearEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.register_code_validate, "field 'etImgCode'", ClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'etSmsCode'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'etPwd'", ClearEditText.class);
    // Back and submit have handlers but no fields in the activity, so they are only looked up, not
    // cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImgCode = null;
    target.btnSmsCode = null;
    target.etPhone = null;
    target.etImgCode = null;
    target.etSmsCode = null;
    target.etPwd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    ivImgCodeView.setOnClickListener(null);
    ivImgCodeView = null;
    btnSmsCodeView.setOnClickListener(null);
    btnSmsCodeView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
