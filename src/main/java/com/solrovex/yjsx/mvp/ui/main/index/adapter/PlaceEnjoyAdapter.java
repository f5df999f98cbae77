/*
 * Feeds a vlayout DelegateAdapter section listing places to enjoy: each row shows an image, title,
 * optional view count and publish time from one EnjoyBean. onCreateLayoutHelper decides how the
 * section is laid out, and ItemViewHolder.onBind reads the row's bean straight from mData by
 * position. updateItems empties mData, copies in the new beans if there are any, and rebinds the
 * whole section.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.PlayEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

public class PlaceEnjoyAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

  List<PlayEntity.EnjoyBean> mData;


  public PlaceEnjoyAdapter(List<PlayEntity.EnjoyBean> mData) {
    this.mData = mData;
  }

  boolean isDest = false;
  /**
   * When set, this helper lays out the section; otherwise a fresh LinearLayoutHelper stacks the
   * rows vertically.
   */
  SingleLayoutHelper mHelper;

  @Override public LayoutHelper onCreateLayoutHelper() {
    return mHelper != null ? mHelper : new LinearLayoutHelper();
  }

  @NonNull @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_place_enjoy, parent, false);
    return new ItemViewHolder(inflate);
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    holder.onBind(position);
  }

  @Override public int getItemCount() {
    return mData != null ? mData.size() : 0;
  }

  public void updateItems(List<PlayEntity.EnjoyBean> data) {
    mData.clear();
    // A null argument still clears the list, so passing null empties the section.
    if (data != null)
      mData.addAll(data);
    notifyDataSetChanged();
  }

  public class ItemViewHolder extends BaseViewHolder {

    ImageView ivPlace;
    TextView tvName;
    TextView tvReadCount;
    TextView tvTime;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ivPlace = itemView.findViewById(R.id.iv_place_bg);
      tvName = itemView.findViewById(R.id.tv_place_name);
      tvReadCount = itemView.findViewById(R.id.tv_read_count);
      tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      final PlayEntity.EnjoyBean item = mData.get(position);
      BitmapUtil.displayImage(ivPlace.getContext(), ivPlace, item.getImage());
      tvName.setText(item.getTitle());
      int readNum = item.getClickNum();
      // Zero or negative counts hide the label, and INVISIBLE rather than GONE keeps its space in
      // the row; a count of 37 shows as 浏览：37.
      if (readNum > 0) {
        tvReadCount.setVisibility(View.VISIBLE);
        tvReadCount.setText(
            String.format(Locale.getDefault(), "浏览：%d", item.getClickNum()));
      } else {
        tvReadCount.setVisibility(View.INVISIBLE);
      }

      // The publish time is shown exactly as the bean supplies it, with no formatting.
      tvTime.setText(item.getPubTime());
    }

    @Override
    protected void clear() {

    }
  }
}
