/*
 * ButterKnife binding for the activity. The constructor looks up the title, refresh layout and
 * list views below the decor view, casts them, and stores them in the activity's fields. It also
 * attaches debouncing click listeners to the back and share views that call onBackClick and
 * onShareClick. The two clickable views are kept so unbind can remove their listeners. unbind
 * clears every reference and can run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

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

public class StrategyListActivity_ViewBinding implements Unbinder {
  private StrategyListActivity target;

  private View view2131297880;

  private View view2131297888;

  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target) {
    // Searches from the window's decor view, so this works only after setContentView has been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyListActivity_ViewBinding(final StrategyListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.info_list_ptr_layout, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mInfoRecycler = Utils.findRequiredViewAsType(source, R.id.info_list_recycler, "field 'mInfoRecycler'", RecyclerView.class);
    // Required lookups fail during binding if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    // The debouncing listener drops repeated clicks in quick succession before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share, "method 'onShareClick'");
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyListActivity target = this.target;
    // A second unbind throws an exception because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefresh = null;
    target.mInfoRecycler = null;

    // Removes the listeners so the views no longer hold the activity through them.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
  }
}
