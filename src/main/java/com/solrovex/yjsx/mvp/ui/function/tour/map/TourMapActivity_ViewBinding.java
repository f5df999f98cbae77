/*
 * Connects TourMapActivity's fields and click handlers to the views in its layout. The constructor
 * looks up each id and fails if a required view is missing or has the wrong type. It also installs
 * click listeners that call onTypeMoreClick and onBackClick. unbind reverses all of this, clearing
 * the fields and listeners, and may be called only once.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;

public class TourMapActivity_ViewBinding implements Unbinder {
  private TourMapActivity target;

  private View ivMapMoreView;

  private View toolbarBackView;

  @UiThread
  public TourMapActivity_ViewBinding(TourMapActivity target) {
    // This form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourMapActivity_ViewBinding(TourMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mTypeRec = Utils.findRequiredViewAsType(source, R.id.rec_map_type, "field 'mTypeRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_more, "field 'ivMapMore' and method 'onTypeMoreClick'");
    target.ivMapMore = Utils.castView(view, R.id.iv_map_more, "field 'ivMapMore'", ImageView.class);
    ivMapMoreView = view;
    // Debounced, so a burst of rapid taps triggers the handler once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeMoreClick();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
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
    TourMapActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTypeRec = null;
    target.ivMapMore = null;
    target.mMapView = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    ivMapMoreView.setOnClickListener(null);
    ivMapMoreView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
