/*
 * Binds the route-plan activity's views and click handlers with ButterKnife, and undoes this in
 * unbind. The constructor looks up each view under the given root and stores it in the activity's
 * fields. It also attaches click listeners that call the activity's @OnClick methods, and keeps
 * each clicked view in its own field here. unbind clears the activity fields, detaches those
 * listeners and can run only once.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class GZRoutePlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a second call.
   */
  private GZRoutePlanActivity target;

  private View view2131297880;

  private View view2131297645;

  private View view2131297646;

  private View view2131297637;

  private View view2131297639;

  private View view2131297642;

  @UiThread
  public GZRoutePlanActivity_ViewBinding(GZRoutePlanActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZRoutePlanActivity_ViewBinding(final GZRoutePlanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_plan_select_from_city, "field 'tvFromCity' and method 'onDepartureClick'");
    target.tvFromCity = Utils.castView(view, R.id.route_plan_select_from_city, "field 'tvFromCity'", TextView.class);
    // Kept so that unbind can remove this view's listener later.
    view2131297645 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one, so a double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_plan_select_from_date, "field 'tvFromDate' and method 'onDateClick'");
    target.tvFromDate = Utils.castView(view, R.id.route_plan_select_from_date, "field 'tvFromDate'", TextView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.cbElder = Utils.findRequiredViewAsType(source, R.id.route_plan_include_elder, "field 'cbElder'", CheckBox.class);
    target.cbChild = Utils.findRequiredViewAsType(source, R.id.route_plan_include_children, "field 'cbChild'", CheckBox.class);
    target.mPlanRecycler = Utils.findRequiredViewAsType(source, R.id.route_plan_dest_recycler, "field 'mPlanRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.route_plan_generate, "field 'btnGenerate' and method 'onGenerateClick'");
    target.btnGenerate = Utils.castView(view, R.id.route_plan_generate, "field 'btnGenerate'", Button.class);
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClick();
      }
    });
    // The back, add-destination and custom-route views only carry click handlers, so no activity
    // field is set for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_plan_add_dest, "method 'onAddDestClick'");
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_plan_custom, "method 'onSubmitClick'");
    view2131297639 = view;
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
    GZRoutePlanActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; any use of them after unbind
    // throws NullPointerException.
    target.tvTitle = null;
    target.tvFromCity = null;
    target.tvFromDate = null;
    target.cbElder = null;
    target.cbChild = null;
    target.mPlanRecycler = null;
    target.btnGenerate = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
  }
}
