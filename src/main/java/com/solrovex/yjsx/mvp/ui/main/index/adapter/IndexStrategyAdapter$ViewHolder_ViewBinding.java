/*
 * Wires the strategy item views into an IndexStrategyAdapter.ViewHolder: the constructor looks up
 * each view id in the source view and assigns it, typed, to the matching holder field, and unbind
 * later nulls those fields. unbind works once per binding, because it clears its own target
 * reference first.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class IndexStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexStrategyAdapter.ViewHolder target;

  @UiThread
  public IndexStrategyAdapter$ViewHolder_ViewBinding(IndexStrategyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_strategy_bg, "field 'ivBg'", RoundedImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_strategy_head, "field 'ivHead'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_strategy_name, "field 'tvName'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollect'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'tvClick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexStrategyAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCollect = null;
    target.tvClick = null;
  }
}
