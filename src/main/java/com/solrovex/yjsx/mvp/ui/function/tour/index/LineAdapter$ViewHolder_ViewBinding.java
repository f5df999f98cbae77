/*
 * Copies a LineAdapter row holder's image view and two text views out of its row layout and clears
 * them on request. The constructor fills all three fields at once, and unbind can succeed only
 * once per binding.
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

public class LineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineAdapter.ViewHolder target;

  @UiThread
  public LineAdapter$ViewHolder_ViewBinding(LineAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises IllegalStateException with the quoted field
    // name in its message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_tour_line_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tour_line_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_tour_line_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
