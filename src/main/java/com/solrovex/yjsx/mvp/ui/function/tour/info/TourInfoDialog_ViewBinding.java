/*
 * Binds the dialog's name and description TextViews and its image RecyclerView by id. It also
 * routes clicks on the "more" view to onInfoMoreClick through a DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind works only once: it clears the target, nulls the three view
 * fields and removes the click listener.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class TourInfoDialog_ViewBinding implements Unbinder {
  private TourInfoDialog target;

  /**
   * Keeps the clickable view so that unbind can remove its listener after the target fields are
   * cleared.
   */
  private View view2131297988;

  @UiThread
  public TourInfoDialog_ViewBinding(final TourInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'tvDesc'", TextView.class);
    target.mImgRec = Utils.findRequiredViewAsType(source, R.id.rec_info_img, "field 'mImgRec'", RecyclerView.class);
    // Required lookup; the description string names the method this view serves if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_info_more, "method 'onInfoMoreClick'");
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final target captured by the constructor, not through the field that
        // unbind sets to null.
        target.onInfoMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDesc = null;
    target.mImgRec = null;

    // Removes the listener so that the view no longer holds a reference back to the dialog.
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
  }
}
