/*
 * Binds ActiveActivity's title, refresh container and list fields to views found by id, and wires
 * the toolbar back view to onBackClick through a debouncing listener. unbind undoes this once; a
 * second call throws IllegalStateException.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  private View toolbarBackView;

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveActivity_ViewBinding(final ActiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mActiveRec = Utils.findRequiredViewAsType(source, R.id.rec_active_container, "field 'mActiveRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onBackClick.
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
    ActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which makes a second unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.mRefresh = null;
    target.mActiveRec = null;

    // The listener is removed and the view reference dropped, so the binding stops holding the
    // view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
