/*
 * Finds the four required views in the activity's window, casts them into the activity's fields,
 * and routes taps on the toolbar back view to onBackClick. unbind reverses this by clearing the
 * fields and the click listener, and it may be called only once.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.solrovex.yjsx.R;

public class GZCityListActivity_ViewBinding implements Unbinder {
  private GZCityListActivity target;

  private View view7f090658;

  @UiThread
  public GZCityListActivity_ViewBinding(GZCityListActivity target) {
    // With no explicit root, the activity window's decor view is searched, so setContentView has
    // to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZCityListActivity_ViewBinding(final GZCityListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.city_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.city_right_index, "field 'mIndexBar'", IndexBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.index_name, "field 'mIndicator'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f090658 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives too soon, so onBackClick fires
    // at most once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GZCityListActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mIndexBar = null;
    target.mIndicator = null;
    target.tvTitle = null;

    view7f090658.setOnClickListener(null);
    view7f090658 = null;
  }
}
