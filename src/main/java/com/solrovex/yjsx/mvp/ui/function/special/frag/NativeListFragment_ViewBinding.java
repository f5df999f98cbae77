/*
 * Connects a NativeListFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also wires the search field and the back
 * button to the fragment's click handlers. unbind reverses all of this, and it can run only once
 * after construction.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NativeListFragment_ViewBinding implements Unbinder {
  private NativeListFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.searchet.
   */
  private View searchetView;

  private View backView;

  @UiThread
  public NativeListFragment_ViewBinding(final NativeListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout lacks the id, so every
    // id used here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.searchet, "field 'searchet' and method 'onSearchClick'");
    target.searchet = Utils.castView(view, R.id.searchet, "field 'searchet'", EditText.class);
    searchetView = view;
    // The debouncing listener drops a click that follows right after another one, so a fast double
    // tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.top_recommend_rootV = Utils.findRequiredView(source, R.id.top_recommend_root, "field 'top_recommend_rootV'");
    target.recommendTV1 = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'recommendTV1'", TextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'ivMap'", ImageView.class);
    target.toplist = Utils.findRequiredViewAsType(source, R.id.top_recyclerview, "field 'toplist'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenuR.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.foodList = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'foodList'", RecyclerView.class);
    // The back view gets no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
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
    NativeListFragment target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchet = null;
    target.top_recommend_rootV = null;
    target.recommendTV1 = null;
    target.ivMap = null;
    target.toplist = null;
    target.dropDownMenu = null;
    target.mRefresh = null;
    target.foodList = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbinding.
    searchetView.setOnClickListener(null);
    searchetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
