/*
 * Connects SettingsActivity's views and clicks for ButterKnife. The constructor looks up the title
 * and logout button into the activity's fields and wires seven click listeners, each calling one
 * of the activity's handler methods, and keeps each clicked view in a field. unbind reverses this
 * once, clearing the fields and the listeners, so the activity must not use those fields
 * afterwards. Every lookup is required, so a layout missing any of these ids fails at bind time
 * rather than on click.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view2131297880;

  private View view2131298063;

  private View view2131298041;

  private View view2131297963;

  private View view2131297921;

  private View view2131297918;

  private View view2131296334;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Given only the activity, binding searches its window's decor view, which also finds views
    // added to the toolbar at runtime.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // The logout button is both a field and a click target, so one lookup serves both. The other
    // targets only need a view reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onLogoutClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131296334 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    // The local view variable is reused for each lookup, and the field just below keeps a
    // reference so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onUserInfoClick'");
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setup_network, "method 'onNetworkClick'");
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkClick();
      }
    });
    // This lookup is required like the others, so the layout must contain tv_feedback.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onFeedbackClick'");
    view2131297963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache_clear, "method 'onClearClick'");
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onAboutClick'");
    view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnLogout = null;

    // Removing each listener lets the view drop the anonymous listener, which holds a reference to
    // the activity.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
  }
}
