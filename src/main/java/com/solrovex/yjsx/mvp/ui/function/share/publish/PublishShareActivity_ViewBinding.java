/*
 * Connects the publish activity's fields and click methods to views in its layout through
 * ButterKnife. The one-argument constructor searches the window's decor view. The other
 * constructor finds the title, content field and image list, then attaches click listeners that
 * forward the back and publish buttons to onBackClick and onPublishClick. unbind reverses all of
 * this exactly once: it nulls the fields and detaches both listeners.
 */
package com.solrovex.yjsx.mvp.ui.function.share.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class PublishShareActivity_ViewBinding implements Unbinder {
  private PublishShareActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View viewSource;

  /**
   * Kept so that unbind can remove the publish button's listener.
   */
  private View viewSource1;

  @UiThread
  public PublishShareActivity_ViewBinding(PublishShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishShareActivity_ViewBinding(final PublishShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_share_content, "field 'etContent'", EditText.class);
    target.mImageRec = Utils.findRequiredViewAsType(source, R.id.rec_select_image, "field 'mImageRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    viewSource = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublishClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.mImageRec = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
