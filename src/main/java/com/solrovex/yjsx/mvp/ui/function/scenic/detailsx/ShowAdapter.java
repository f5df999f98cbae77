/*
 * RecyclerView adapter for scenic show items, where each row inflates item_scenic_show. Its
 * ViewHolder reads the item at its position from the adapter's list and sets the image, name,
 * price and show time. The adapter and its holders share that list, and updateItems replaces its
 * contents and redraws every row.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ShowBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; it may be null until updateItems runs.
     */
    List<ShowBean> mItems;

    public ShowAdapter(List<ShowBean> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public ShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_show, parent, false);
        return new ShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShowAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBind is never asked for an item in that case.
        return mItems != null ? mItems.size() : 0;
    }

    public void updateItems(List<ShowBean> items) {
        // A null argument is ignored and the current rows stay; an empty list clears all rows.
        if (items == null) return;
        // The list is refilled in place, so holders see the new items through the same field.
        if (mItems == null) mItems = new ArrayList<>();
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_show_bg)
        ImageView ivBg;
        @BindView(R.id.tv_show_name)
        TextView tvName;
        @BindView(R.id.tv_show_price)
        TextView tvPrice;
        @BindView(R.id.tv_show_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            ShowBean bean = mItems.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvName.setText(bean.getName());
            // A null or empty price leaves the text empty instead of showing the currency sign
            // alone.
            if (!TextUtils.isEmpty(bean.getPrice())) {
                // For price "80" the text is "¥80", and the range passed is 1 to 3, the whole
                // price after the currency sign.
                String temp = String.format(Locale.getDefault(), "%1$s%2$s", "¥", bean.getPrice());
                tvPrice.setText(MyTextUtils.setTextColorSize(temp, "#ff6600", 2.5f, 1, temp.length()));
            } else {
                tvPrice.setText("");
            }
            tvTime.setText(bean.getShow_time());
        }

        @Override
        protected void clear() {

        }
    }
}
