/*
 * Connects UserInforActivity's title, avatar, nick, email and password views from the layout to
 * the activity's fields. It also attaches debounced click listeners that forward to the activity's
 * handlers. Each clickable view is kept in a field so that unbind can remove its listener later.
 * Unbind also clears the activity's view fields and throws if it is called a second time.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class UserInforActivity_ViewBinding implements Unbinder {
  private UserInforActivity target;

  private View viewBack;

  private View viewHead;

  private View viewNick;

  private View viewEmail;

  private View viewPassword;

  @UiThread
  public UserInforActivity_ViewBinding(UserInforActivity target) {
    // The window's decor view holds the whole content tree, so every id in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInforActivity_ViewBinding(final UserInforActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // The avatar is both a field and a click target, so it is looked up once, cast for the field
    // and then kept for unbinding. Required lookups throw if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.my_head, "field 'ivHead' and method 'onMyHeadClick'");
    target.ivHead = Utils.castView(view, R.id.my_head, "field 'ivHead'", ImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyHeadClick();
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'tvNick'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'tvEmail'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'tvPwd'", TextView.class);
    // The back, nick, email and password rows only need click handling, so no activity field is
    // filled for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_nick, "method 'onNickClick'");
    viewNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_email, "method 'onEmailClick'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_password, "method 'onPasswordClick'");
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInforActivity target = this.target;
    // The target is nulled on the first unbind, so this check turns a second unbind into an
    // exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvEmail = null;
    target.tvPwd = null;

    // Removing each listener drops the anonymous class's hold on the activity, and nulling the
    // field releases the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewNick.setOnClickListener(null);
    viewNick = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
  }
}
