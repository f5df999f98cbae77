/*
 * Binds the activity's @BindView fields and @OnClick methods to views found under a source view,
 * and undoes this in unbind. Each required lookup throws if the id is missing or the view has the
 * wrong type, and the error message quotes the field or method name. The three clickable views are
 * kept in fields so that unbind can remove their listeners. The debouncing listeners forward
 * clicks to onPublishClick, onSendCommentClick and onBackClick.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  private View view2131296337;

  private View view2131297885;

  private View view2131297880;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // The one-argument form searches the whole decor view, which includes the toolbar layout
    // inflated in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // This one view is both stored as ivPublish and given the publish click listener, so the
    // lookup message names both.
    view = Utils.findRequiredView(source, R.id.toolbar_right_image_one, "field 'ivPublish' and method 'onPublishClick'");
    target.ivPublish = Utils.castView(view, R.id.toolbar_right_image_one, "field 'ivPublish'", ImageView.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClick();
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mShareRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mShareRec'", RecyclerView.class);
    target.vInput = Utils.findRequiredViewAsType(source, R.id.ctl_share_input, "field 'vInput'", ConstraintLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSend' and method 'onSendCommentClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send_comment, "field 'btnSend'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommentClick();
      }
    });
    // toolbar_back has no field of its own, so it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPublish = null;
    target.mRefresh = null;
    target.mShareRec = null;
    target.vInput = null;
    target.etComment = null;
    target.btnSend = null;

    // Removing the listeners stops these views from holding the anonymous classes that refer back
    // to the activity.
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
