/*
 * Wires AlarmActivity's title field and six click targets. The constructor finds each required
 * view under the root, keeps a reference to it, and installs a debouncing listener that forwards
 * to one activity handler. unbind clears the target, the title field and every listener, so no
 * view keeps a reference to the activity. Calling unbind a second time throws.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View view7f080424;

  private View view7f080197;

  private View view7f080198;

  private View view7f080199;

  private View view7f08019f;

  private View view7f0801a0;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Using the decor view as the root requires setContentView to have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // Each lookup throws if its id is missing, so the layout must contain all six click ids as
    // well as the title.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f080424 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_logo, "method 'onServiceCall'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.cricleimage1, "method 'onPoliceCall'");
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliceCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.cricleimage2, "method 'onHospitalCall'");
    view7f080199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHospitalCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.cricleimage3, "method 'onTrafficCall'");
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrafficCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.cricleimage4, "method 'onFireCall'");
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFireCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // target is set to null right after this check, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is removed before its field is cleared; the order across the six views does
    // not matter.
    view7f080424.setOnClickListener(null);
    view7f080424 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
  }
}
