/*
 * Looks up the group name text in a group header's view and stores it in the holder. unbind nulls
 * the field and throws if called a second time.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class MoreAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.GroupViewHolder target;

  @UiThread
  public MoreAdapter$GroupViewHolder_ViewBinding(MoreAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.GroupViewHolder target = this.target;
    // Target is cleared before the field, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
  }
}
