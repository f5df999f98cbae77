/*
 * Looks up the fragment's pull frame and recycler by id in the given root and assigns them to its
 * fields; unbind clears them again.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CommentTypeFragment_ViewBinding implements Unbinder {
  private CommentTypeFragment target;

  @UiThread
  public CommentTypeFragment_ViewBinding(CommentTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that message.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.info_list_ptr_layout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.info_list_recycler, "field 'mCommentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentTypeFragment target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mCommentRecycler = null;
  }
}
