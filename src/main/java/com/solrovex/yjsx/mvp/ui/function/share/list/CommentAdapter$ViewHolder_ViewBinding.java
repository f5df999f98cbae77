/*
 * Fills the two view fields of a comment row holder from an inflated row and clears them again on
 * unbind. The constructor looks up each view by id and expected type. unbind nulls the fields and
 * refuses a second call.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is absent or the view has
    // another type.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_share_comment, "field 'tvComment'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_comment_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.ivDelete = null;
  }
}
