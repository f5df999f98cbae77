/*
 * Connects the @BindView fields of MainFoodRecommendAdapter.ItemViewHolder to views in its row.
 * ButterKnife.bind(this, itemView) in the holder constructor leads to this constructor, which
 * finds five ids in the row and casts each to its field's type. unbind sets those fields back to
 * null.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

public class MainFoodRecommendAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MainFoodRecommendAdapter.ItemViewHolder target;

  @UiThread
  public MainFoodRecommendAdapter$ItemViewHolder_ViewBinding(MainFoodRecommendAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
    // another type, so all five ids must exist in the inflated row.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_constraintlayout, "field 'root'", ConstraintLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.list_item_img, "field 'image'", MRoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.list_item_text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.list_item_text2, "field 'text2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFoodRecommendAdapter.ItemViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.image = null;
    target.title = null;
    target.text1 = null;
    target.text2 = null;
  }
}
