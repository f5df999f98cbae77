/*
 * Looks up the icon image and the name text in a child row's view and stores them in the holder's
 * fields. unbind nulls both fields and throws if called a second time.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MoreAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ChildViewHolder target;

  @UiThread
  public MoreAdapter$ChildViewHolder_ViewBinding(MoreAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // A missing view or a wrong type raises an error naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_main_func_img, "field 'ivIcon'", ImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.item_main_func_name, "field 'tvChildName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ChildViewHolder target = this.target;
    // Clearing target before the fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvChildName = null;
  }
}
