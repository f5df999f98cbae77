/*
 * Backs a horizontal list of hot scenic spots with a list of ScenicBean. Each card is inflated
 * from item_hot_scenic and filled with the bean's image and name. The inner holder reads the
 * adapter's mData when it binds, and updateItems swaps that list's contents and asks for a full
 * rebind.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Horizontal list of hot scenic spots: image and name per card.
 */
public class HotScenicAdapter extends RecyclerView.Adapter<HotScenicAdapter.ViewHolder> {

    List<ScenicBean> mData;

    public HotScenicAdapter(List<ScenicBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the card itself, while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_scenic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards, but updateItems then fails on clear, so construct it with a
        // non-null, modifiable list.
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null list leaves the current cards unchanged.
     */
    public void updateItems(List<ScenicBean> items) {
        if (null == items) {
            return;
        }
        // If items is the instance already held, clear empties it and addAll copies nothing back.
        mData.clear();
        mData.addAll(items);
        // The notification comes after both steps so the list reads the new size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivBg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder and reused when it is recycled. A missing id
            // shows up as a null field in onBind.
            ivBg = (ImageView) itemView.findViewById(R.id.iv_hot_scenic_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_hot_scenic_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The bean is read at bind time, so the rows show whatever the list holds after the
            // last notification.
            ScenicBean bean = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvName.setText(bean.getName());
        }
    }
}
