/*
 * Copies a MapAdapter card holder's image view and name view out of its layout and clears them on
 * request. unbind can succeed only once per binding.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MapAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapAdapter.ViewHolder target;

  @UiThread
  public MapAdapter$ViewHolder_ViewBinding(MapAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises IllegalStateException with the quoted field
    // name in its message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_tour_map_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tour_map_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the check above.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
  }
}
