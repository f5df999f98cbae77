/*
 * Wires ServiceListActivity's views and handlers. The constructor finds the title and list under
 * the given root and casts them. It installs an item-click listener on the list and a click
 * listener on the back view, both forwarding to the activity. It keeps references to the listened
 * views so unbind can remove the listeners and clear the activity's fields; unbind may run only
 * once.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class ServiceListActivity_ViewBinding implements Unbinder {
  private ServiceListActivity target;

  private View view7f0804b2;

  private View view7f080424;

  @UiThread
  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // One lookup serves both the list field and the item-click handler, and it throws if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.slistview, "field 'list' and method 'onServiceItemClick'");
    target.list = Utils.castView(view, R.id.slistview, "field 'list'", ListView.class);
    view7f0804b2 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onServiceItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f080424 = view;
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
    ServiceListActivity target = this.target;
    // A second call to unbind throws here instead of running on references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;

    ((AdapterView<?>) view7f0804b2).setOnItemClickListener(null);
    view7f0804b2 = null;
    view7f080424.setOnClickListener(null);
    view7f080424 = null;
  }
}
