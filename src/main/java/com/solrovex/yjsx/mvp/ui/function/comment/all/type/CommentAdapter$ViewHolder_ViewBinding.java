/*
 * Fills the six view fields of a CommentAdapter row holder from the row's view and clears them on
 * unbind. Every lookup is required, so a row layout that lacks one of these ids, or holds a view
 * of another class there, fails when the holder is constructed rather than later during binding.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description is used only to name the field in the error raised when the id is
    // absent or the view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_comment_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_comment_star, "field 'rbStar'", RatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_comment_images, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder release its references to the row's views.
    target.ivHead = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.rbStar = null;
    target.tvContent = null;
    target.rvImg = null;
  }
}
