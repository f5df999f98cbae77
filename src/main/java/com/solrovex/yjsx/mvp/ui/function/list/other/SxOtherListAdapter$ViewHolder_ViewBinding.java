/*
 * Looks up the image, name and description views of one item row into the adapter's ViewHolder
 * fields, and nulls them again on unbind. ButterKnife.bind(this, itemView) in the ViewHolder
 * constructor reaches this binding. Each lookup is required, so an item layout lacking one of the
 * ids throws when the holder is created.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class SxOtherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxOtherListAdapter.ViewHolder target;

  @UiThread
  public SxOtherListAdapter$ViewHolder_ViewBinding(SxOtherListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_sx_other_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sx_other_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_sx_other_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SxOtherListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}
