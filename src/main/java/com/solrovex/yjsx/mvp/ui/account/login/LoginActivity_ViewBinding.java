/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor looks up the
 * two EditTexts and seven clickable views in the given root view. It stores each clickable view in
 * a field and installs a debouncing listener that forwards to the matching activity method. unbind
 * reverses all of this by clearing the activity's fields and every listener, and a second call
 * throws. The one-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView.
 */
package com.solrovex.yjsx.mvp.ui.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297288;

  private View view2131298019;

  private View view2131297964;

  private View view2131297286;

  private View view2131297292;

  private View view2131297291;

  private View view2131297293;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The content view must already be set. Otherwise the required views are absent and the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onBackClick'");
    // Kept so that unbind can remove this listener later.
    view2131297288 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClick'");
    view2131298019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onFindPwdClick'");
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFindPwdClick();
      }
    });
    // The login button routes here. The same debounce stops a double tap from starting two server
    // logins.
    view = Utils.findRequiredView(source, R.id.login, "method 'onServerLoginClick'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServerLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sina, "method 'onSinaLoginClick'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSinaLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onQQLoginClick'");
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQQLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "method 'onWXLoginClick'");
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWXLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the activity no longer keeps it reachable.
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
  }
}
