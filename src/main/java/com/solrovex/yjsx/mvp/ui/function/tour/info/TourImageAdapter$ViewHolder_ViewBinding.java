/*
 * Copies a TourImageAdapter holder's single image view out of its layout and clears it on request.
 * unbind can succeed only once per binding.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class TourImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TourImageAdapter.ViewHolder target;

  @UiThread
  public TourImageAdapter$ViewHolder_ViewBinding(TourImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that isn't an ImageView, raises IllegalStateException naming the
    // quoted field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_tour_image, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw above.
    this.target = null;

    target.ivImg = null;
  }
}
