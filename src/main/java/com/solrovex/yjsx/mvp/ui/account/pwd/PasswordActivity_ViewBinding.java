/*
 * ButterKnife binding for PasswordActivity: the constructor finds each annotated view, stores it
 * in the Activity's fields, and attaches click listeners that call the Activity's @OnClick
 * methods. Clickable views are also kept in this object's own fields so unbind can later remove
 * their listeners. unbind clears all of this and may run only once.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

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

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View view2131297107;

  private View view2131296338;

  private View view2131297880;

  private View view2131297800;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // This form searches the whole window's decor view, so it must run after setContentView and
    // after the toolbar layout is added.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so layout
    // ids and field types must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.find_phone, "field 'etPhone'", ClearEditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", ClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.find_pass, "field 'etPwd'", ClearEditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.find_pass2, "field 'etPwd2'", ClearEditText.class);
    // iv_img_code is both a field and a click target, so it is found once, cast for the field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onImgCodeClick'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    view2131297107 = view;
    // ButterKnife's DebouncingOnClickListener forwards clicks to doClick and suppresses rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onSmsCodeClick'");
    target.btnSmsCode = Utils.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsCodeClick();
      }
    });
    // toolbar_back and submit have no fields, only handlers, so they are kept only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    view2131297800 = view;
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
    PasswordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etImgCode = null;
    target.etSmsCode = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.ivImgCode = null;
    target.btnSmsCode = null;

    // Removing the listeners drops the anonymous classes that capture the Activity, so the views
    // no longer refer to it.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
