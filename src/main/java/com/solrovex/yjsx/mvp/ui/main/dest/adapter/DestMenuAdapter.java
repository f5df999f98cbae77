package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Menu grid of the destination page: icon and title per cell, in the same item layout as the index
 * menu.
 */
public class DestMenuAdapter extends RecyclerView.Adapter<DestMenuAdapter.ViewHolder> {

    List<MenuEntity> mData;

    public DestMenuAdapter(List<MenuEntity> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_menu_sx, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DestMenuAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null list leaves the current cells unchanged.
     */
    public void updateItems(List<MenuEntity> items) {
        if (null == items) {
            return;
        }
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivImg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.item_main_func_img);
            tvName = (TextView) itemView.findViewById(R.id.item_main_func_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MenuEntity item = mData.get(position);
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, item.getIcon());
            tvName.setText(item.getTitle());
        }
    }
}
