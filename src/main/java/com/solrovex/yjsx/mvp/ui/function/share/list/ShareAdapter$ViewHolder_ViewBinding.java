/*
 * Binds the eleven view fields of a share row holder from an inflated row and releases them on
 * unbind. Each lookup matches an id in the row layout to the field's declared type. The layout
 * must therefore hold all of them, with a CircularImageView for the avatar and two RecyclerViews
 * for images and comments. A missing or mistyped view throws, naming the field. unbind drops the
 * target, nulls every field, and throws if called a second time.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;

public class ShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareAdapter.ViewHolder target;

  @UiThread
  public ShareAdapter$ViewHolder_ViewBinding(ShareAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'ivHead'", CircularImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_pub_person, "field 'tvPerson'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pub_content, "field 'tvContent'", TextView.class);
    target.tvContentMore = Utils.findRequiredViewAsType(source, R.id.tv_content_more, "field 'tvContentMore'", TextView.class);
    // imageRec and commentRec are the nested lists whose adapters ShareAdapter.ViewHolder replaces
    // on each bind.
    target.imageRec = Utils.findRequiredViewAsType(source, R.id.rec_share_image, "field 'imageRec'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_pub_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_content, "field 'tvDelete'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_function_more, "field 'ivMore'", ImageView.class);
    target.tvGoodClick = Utils.findRequiredViewAsType(source, R.id.tv_click_person, "field 'tvGoodClick'", TextView.class);
    target.commentRec = Utils.findRequiredViewAsType(source, R.id.rec_comment_list, "field 'commentRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.ViewHolder target = this.target;
    // A repeated call is rejected because the target reference was already dropped by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvPerson = null;
    target.tvContent = null;
    target.tvContentMore = null;
    target.imageRec = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.ivMore = null;
    target.tvGoodClick = null;
    target.commentRec = null;
  }
}
