/*
 * Connects the three view fields of a DestOtherAdapter.ViewHolder to their layout ids when
 * ButterKnife.bind runs in that holder, and sets those fields back to null on unbind.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.flowlayout.FlowTagLayout;

public class DestOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DestOtherAdapter.ViewHolder target;

  @UiThread
  public DestOtherAdapter$ViewHolder_ViewBinding(DestOtherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_dest_other_bg, "field 'ivFood'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dest_other_name, "field 'tvName'", TextView.class);
    target.flowTag = Utils.findRequiredViewAsType(source, R.id.ft_dest_other_tag, "field 'flowTag'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestOtherAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFood = null;
    target.tvName = null;
    target.flowTag = null;
  }
}
