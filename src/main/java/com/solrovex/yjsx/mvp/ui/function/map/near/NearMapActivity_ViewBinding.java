/*
 * Binds NearMapActivity's views by id and wires the back button. The constructor looks up the
 * toolbar title, map view and tab RecyclerView, assigns them to the activity's fields, and
 * attaches a debounced click listener that calls onBackClick. unbind reverses this once by nulling
 * the fields and the listener; a second call throws. The one-argument constructor uses the
 * window's decor view as the root, so setContentView must already have run.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;

public class NearMapActivity_ViewBinding implements Unbinder {
  private NearMapActivity target;

  private View toolbarBackView;

  @UiThread
  public NearMapActivity_ViewBinding(NearMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearMapActivity_ViewBinding(final NearMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.near_map_view, "field 'mMapView'", TextureMapView.class);
    target.mTitleRec = Utils.findRequiredViewAsType(source, R.id.rec_near_title, "field 'mTitleRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so back is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearMapActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mMapView = null;
    target.mTitleRec = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
