/*
 * Binds ToiletActivity's title text, map view and back button to views in its window, and undoes
 * the binding in unbind. The constructor looks the views up under the decor view and throws if a
 * required id is missing or has the wrong type. unbind clears the fields and the click listener
 * and may run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;

public class ToiletActivity_ViewBinding implements Unbinder {
  private ToiletActivity target;

  private View toolbarBackView;

  @UiThread
  public ToiletActivity_ViewBinding(ToiletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToiletActivity_ViewBinding(ToiletActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onBackClick
    // once.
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
    ToiletActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mMapView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
