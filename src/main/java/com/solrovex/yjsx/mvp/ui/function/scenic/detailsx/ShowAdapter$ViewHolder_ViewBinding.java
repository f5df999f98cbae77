/*
 * Binds the four views of a show list row into ShowAdapter.ViewHolder fields by id, and clears
 * them again on unbind.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class ShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowAdapter.ViewHolder target;

  @UiThread
  public ShowAdapter$ViewHolder_ViewBinding(ShowAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_show_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivBg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
