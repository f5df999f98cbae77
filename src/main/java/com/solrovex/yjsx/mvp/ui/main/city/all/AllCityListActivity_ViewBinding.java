/*
 * Looks up the activity's views by id and stores them in its fields. It also wires the search
 * field's editor action and the back button's click to the activity's handlers, and unbind undoes
 * every field and listener assignment. The constructors are marked for the UI thread, and unbind
 * may be called only once per binding.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.solrovex.yjsx.R;

public class AllCityListActivity_ViewBinding implements Unbinder {
  private AllCityListActivity target;

  private View headSearchView;

  private View toolbarBackView;

  @UiThread
  public AllCityListActivity_ViewBinding(AllCityListActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCityListActivity_ViewBinding(final AllCityListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has the wrong type, instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_search, "field 'mEdit' and method 'onSearchClick'");
    target.mEdit = Utils.castView(view, R.id.head_search, "field 'mEdit'", EditText.class);
    // The view is kept so unbind can still remove its listener after the activity's field is
    // nulled.
    headSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSearchClick(p0, p1, p2);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.all_city_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.city_right_index, "field 'mIndexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap calls onBackClick once.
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
    AllCityListActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEdit = null;
    target.mRecycler = null;
    target.mIndexBar = null;

    ((TextView) headSearchView).setOnEditorActionListener(null);
    headSearchView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
