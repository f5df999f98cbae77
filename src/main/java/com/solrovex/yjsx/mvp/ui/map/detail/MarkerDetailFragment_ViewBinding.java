/*
 * Wires MarkerDetailFragment to its layout for ButterKnife. Each required view is looked up by id,
 * type-checked and stored in the fragment, and click listeners call the fragment's handlers. The
 * clicked views are kept here so unbind, which may run only once, can detach the listeners and
 * clear the fragment's fields.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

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

public class MarkerDetailFragment_ViewBinding implements Unbinder {
  private MarkerDetailFragment target;

  private View view2131297992;

  private View view2131297116;

  private View view2131297117;

  private View view2131297118;

  @UiThread
  public MarkerDetailFragment_ViewBinding(final MarkerDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_map_detail_name, "field 'tvName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_map_star, "field 'rbStar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_map_score, "field 'tvScore'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_detail, "field 'tvDetail' and method 'onDetailClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_map_detail, "field 'tvDetail'", TextView.class);
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onDetailClick takes no view, so the clicked view is dropped.
        target.onDetailClick();
      }
    });
    // All three image views call the same onImageClick and pass themselves, so the handler can
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_map_1, "field 'ivMap1' and method 'onImageClick'");
    target.ivMap1 = Utils.castView(view, R.id.iv_map_1, "field 'ivMap1'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_2, "field 'ivMap2' and method 'onImageClick'");
    target.ivMap2 = Utils.castView(view, R.id.iv_map_2, "field 'ivMap2'", ImageView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_3, "field 'ivMap3' and method 'onImageClick'");
    target.ivMap3 = Utils.castView(view, R.id.iv_map_3, "field 'ivMap3'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerDetailFragment target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rbStar = null;
    target.tvScore = null;
    target.tvDistance = null;
    target.tvDetail = null;
    target.ivMap1 = null;
    target.ivMap2 = null;
    target.ivMap3 = null;

    // Detaching the listeners stops taps from reaching a fragment whose view fields are now null.
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}
