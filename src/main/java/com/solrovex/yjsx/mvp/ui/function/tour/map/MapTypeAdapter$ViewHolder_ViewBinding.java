/*
 * Copies a MapTypeAdapter tab holder's name view out of its layout and clears it on request.
 * unbind can succeed only once per binding.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MapTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapTypeAdapter.ViewHolder target;

  @UiThread
  public MapTypeAdapter$ViewHolder_ViewBinding(MapTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that isn't a TextView, raises IllegalStateException naming the
    // quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_map_type, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw above.
    this.target = null;

    target.tvName = null;
  }
}
