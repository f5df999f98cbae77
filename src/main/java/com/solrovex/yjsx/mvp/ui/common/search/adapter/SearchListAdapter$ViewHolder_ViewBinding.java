/*
 * Connects the three view fields of SearchListAdapter.ViewHolder to the views of an inflated row,
 * and clears them again on unbind. The constructor looks up each view by id and checks its type,
 * and it throws if a view is missing. Unbind works only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.solrovex.yjsx.mvp.ui.common.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.ViewHolder target;

  @UiThread
  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_search_bg, "field 'ivBg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the second-call check fire.
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvType = null;
  }
}
