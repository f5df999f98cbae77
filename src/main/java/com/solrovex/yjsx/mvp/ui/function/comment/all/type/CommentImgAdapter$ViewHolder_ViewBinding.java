/*
 * Binds the single rounded image of a CommentImgAdapter cell when constructed and clears it on
 * unbind, which may run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class CommentImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentImgAdapter.ViewHolder target;

  @UiThread
  public CommentImgAdapter$ViewHolder_ViewBinding(CommentImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: it fails at once if the cell layout lacks list_item_rimg or the
    // view there is not a RoundedImageView.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.list_item_rimg, "field 'ivComment'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComment = null;
  }
}
