/*
 * Lists travel-strategy cards, each with a background image, title, collection count and click
 * count. ViewHolder fields are filled by ButterKnife through
 * IndexStrategyAdapter$ViewHolder_ViewBinding, and onBind reads the entry at its position from the
 * adapter's data list. updateItems replaces the whole list and rebinds everything, while
 * insertItems appends entries and reports only the new range so existing rows stay as they are.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

public class IndexStrategyAdapter extends RecyclerView.Adapter<IndexStrategyAdapter.ViewHolder> {
  List<StrategyBean> data;

  public IndexStrategyAdapter(List<StrategyBean> data) {
    this.data = data;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_index_strategy, viewGroup, false);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.onBind(position);
  }

  @Override
  public int getItemCount() {
    return data != null ? data.size() : 0;
  }

  public void updateItems(List<StrategyBean> list) {
    // A null list leaves the current items and display unchanged.
    if (list == null) return;
    data.clear();
    data.addAll(list);
    notifyDataSetChanged();
  }

  public void insertItems(List<StrategyBean> list) {
    if (list == null) return;
    // The size must be taken before addAll: with 10 items and 5 appended, the insert is reported
    // at positions 10–14.
    int oldSize = data.size();
    data.addAll(list);
    notifyItemRangeInserted(oldSize, list.size());
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_strategy_bg)
    RoundedImageView ivBg;
    @BindView(R.id.iv_strategy_head)
    CircularImageView ivHead;
    @BindView(R.id.tv_strategy_name)
    TextView tvName;
    @BindView(R.id.tv_collect_num)
    TextView tvCollect;
    @BindView(R.id.tv_click_num)
    TextView tvClick;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields from itemView; they stay null until this runs.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      final StrategyBean item = data.get(position);
      BitmapUtil.displayImage(ivBg.getContext(), ivBg, item.getImage());
      // The author avatar is hidden on every bind, whatever the item holds.
      ivHead.setVisibility(View.GONE);
      tvName.setText(item.getTitle());
      // Formatting with the default locale renders the integer count in the device's digits.
      tvCollect.setText(String.format(Locale.getDefault(), "%d", item.getCollection()));
      tvClick.setText(String.format(Locale.getDefault(), "%d", item.getClick_num()));
    }

    @Override
    protected void clear() {

    }

  }
}
