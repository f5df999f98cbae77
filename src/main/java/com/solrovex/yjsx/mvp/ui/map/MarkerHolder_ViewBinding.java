/*
 * Wires MarkerHolder to its layout for ButterKnife. The constructor looks up each required view by
 * id, checks its type, stores it in the holder's fields and attaches a click listener that calls
 * the matching holder method. The clicked views are also kept in this object so unbind can later
 * detach their listeners and clear the holder's fields. unbind may be called only once.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MarkerHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MarkerHolder target;

  /**
   * The view fields keep each clicked view so unbind can remove its listener; this includes
   * iv_map_detail_nav, which has no holder field.
   */
  private View view2131297992;

  private View view2131297116;

  private View view2131297117;

  private View view2131297118;

  private View view2131297119;

  @UiThread
  public MarkerHolder_ViewBinding(final MarkerHolder target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the field if the layout lacks the id or the view has
    // another type, so a layout change shows up as soon as the holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_map_detail_name, "field 'tvName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_map_star, "field 'rbStar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_map_score, "field 'tvScore'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvDistance'", TextView.class);
    // tv_map_detail is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_map_detail, "field 'tvDetail' and method 'onDetailClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_map_detail, "field 'tvDetail'", TextView.class);
    view2131297992 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has run the re-enable step it posts after the first, so a quick double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_1, "field 'ivMap1' and method 'onImageOneClick'");
    target.ivMap1 = Utils.castView(view, R.id.iv_map_1, "field 'ivMap1'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageOneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_2, "field 'ivMap2' and method 'onImageTwoClick'");
    target.ivMap2 = Utils.castView(view, R.id.iv_map_2, "field 'ivMap2'", ImageView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTwoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_3, "field 'ivMap3' and method 'onImageThreeClick'");
    target.ivMap3 = Utils.castView(view, R.id.iv_map_3, "field 'ivMap3'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageThreeClick(p0);
      }
    });
    // Only a click handler is bound here; the holder has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_map_detail_nav, "method 'onNavClick'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerHolder target = this.target;
    // A second call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's view fields drops its references to the layout views.
    target.tvName = null;
    target.rbStar = null;
    target.tvScore = null;
    target.tvDistance = null;
    target.tvDetail = null;
    target.ivMap1 = null;
    target.ivMap2 = null;
    target.ivMap3 = null;

    // Removing each listener stops the views from calling back into the detached holder.
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
