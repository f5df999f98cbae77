/*
 * Binds InfoTagAdapter's holder. The constructor finds tv_scenic_tag in the item view and throws
 * if it is absent. unbind clears the field and throws if called a second time.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class InfoTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoTagAdapter.ViewHolder target;

  @UiThread
  public InfoTagAdapter$ViewHolder_ViewBinding(InfoTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Assigns the holder's package-private field directly, which is why tvTag cannot be private.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_scenic_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvTag = null;
  }
}
