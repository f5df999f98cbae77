/*
 * Attaches the three views of a history row to a HistoryListAdapter.ViewHolder by id and detaches
 * them in unbind. unbind can run only once, because it clears the target and throws on a second
 * call.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryListAdapter.ViewHolder target;

  @UiThread
  public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_history_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'tvName'", TextView.class);
    target.tvRcm = Utils.findRequiredViewAsType(source, R.id.tv_history_desc, "field 'tvRcm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call fails at once instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvRcm = null;
  }
}
