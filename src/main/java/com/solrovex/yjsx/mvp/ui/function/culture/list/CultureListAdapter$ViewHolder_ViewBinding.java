/*
 * ButterKnife binding for the culture tile holder. The constructor fills its image and two text
 * fields from the item view by id, and unbind clears them.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class CultureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CultureListAdapter.ViewHolder target;

  @UiThread
  public CultureListAdapter$ViewHolder_ViewBinding(CultureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_culture_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_culture_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_culture_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}
