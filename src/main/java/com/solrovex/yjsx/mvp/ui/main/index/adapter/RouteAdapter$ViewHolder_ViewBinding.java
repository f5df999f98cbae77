/*
 * Connects the route item views to a RouteAdapter.ViewHolder: the constructor finds each id in the
 * source view, casts the view to the field's type and stores it, and unbind clears the same five
 * fields so the holder no longer references the views. The target reference is nulled before the
 * fields, so a second unbind throws.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class RouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RouteAdapter.ViewHolder target;

  @UiThread
  public RouteAdapter$ViewHolder_ViewBinding(RouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_route_bg, "field 'ivBg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvName'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_route_play_hour, "field 'tvHour'", TextView.class);
    target.tvKilo = Utils.findRequiredViewAsType(source, R.id.tv_route_kilo, "field 'tvKilo'", TextView.class);
    // The rating bar is looked up like the other views; an id missing from the layout fails here
    // at construction rather than at bind time.
    target.barStar = Utils.findRequiredViewAsType(source, R.id.bar_star, "field 'barStar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvHour = null;
    target.tvKilo = null;
    target.barStar = null;
  }
}
