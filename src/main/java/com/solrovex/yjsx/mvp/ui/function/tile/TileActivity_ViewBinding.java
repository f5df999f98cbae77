/*
 * Looks up TileActivity's title and tile views by id and routes taps on the back button to
 * onBackClick. unbind undoes all of this, and it may run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qozix.tileview.TileView;
import com.solrovex.yjsx.R;

public class TileActivity_ViewBinding implements Unbinder {
  private TileActivity target;

  private View view7f0b0028;

  @UiThread
  public TileActivity_ViewBinding(TileActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TileActivity_ViewBinding(final TileActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mTileView = Utils.findRequiredViewAsType(source, R.id.tile_view, "field 'mTileView'", TileView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // Keeps the back view so unbind can remove its listener later.
    view7f0b0028 = view;
    // DebouncingOnClickListener collapses taps that arrive close together, so repeated taps do not
    // trigger several back presses.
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
    TileActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTileView = null;

    // Removes the listener so the back view no longer holds a reference to the activity.
    view7f0b0028.setOnClickListener(null);
    view7f0b0028 = null;
  }
}
