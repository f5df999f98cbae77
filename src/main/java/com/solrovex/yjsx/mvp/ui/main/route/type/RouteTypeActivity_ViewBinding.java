/*
 * Wires the four menu views of RouteTypeActivity to its click handlers and undoes that wiring on
 * unbind. The constructor looks up each view by id in the given root, which defaults to the
 * window's decor view. It keeps a reference to the view and sets a debouncing listener that calls
 * the matching activity method. If a view is missing, the lookup throws, and the quoted
 * description appears in the error. unbind clears the target and every listener and may run only
 * once.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class RouteTypeActivity_ViewBinding implements Unbinder {
  private RouteTypeActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners, in constructor order:
   * scenic, hotel, food, close.
   */
  private View view2131297623;

  private View view2131297622;

  private View view2131297621;

  private View view2131297619;

  @UiThread
  public RouteTypeActivity_ViewBinding(RouteTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteTypeActivity_ViewBinding(final RouteTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.route_add_scenic, "method 'onScenicClick'");
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScenicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_add_hotel, "method 'onHotelClick'");
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_add_food, "method 'onFoodClick'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_add_close, "method 'onCloseClick'");
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
  }
}
