/*
 * Binds the tour row's background ImageView into a TourListAdapter.ViewHolder and releases it
 * again. unbind may run only once, because the second call finds no target and throws.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class TourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TourListAdapter.ViewHolder target;

  @UiThread
  public TourListAdapter$ViewHolder_ViewBinding(TourListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks the view up by id inside the row and casts it to ImageView; ButterKnife fails here if
    // the view is missing or has another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_tour_map_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling its field, so a repeated unbind hits the check above
    // instead of touching the holder again.
    this.target = null;

    target.ivBg = null;
  }
}
