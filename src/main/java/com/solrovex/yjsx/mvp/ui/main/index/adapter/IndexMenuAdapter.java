/*
 * Shows menu entries, each an icon loaded through BitmapUtil and a title, with an optional folded
 * mode that caps the visible count at FOLD_MAX_NUMBER. getItemCount applies the cap, and
 * updateFold tells the RecyclerView which tail range appeared or vanished so it can animate that
 * range instead of rebinding everything. The inner ViewHolder reads straight from the adapter's
 * mData by position.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.content.Context;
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

public class IndexMenuAdapter extends RecyclerView.Adapter<IndexMenuAdapter.ViewHolder> {

    /**
     * Upper bound on shown entries while folded.
     */
    private static final int FOLD_MAX_NUMBER = 10;
    List<MenuEntity> mData;
    boolean mFold = false;

    public IndexMenuAdapter(List<MenuEntity> mData, boolean mFold) {
        this.mData = mData;
        this.mFold = mFold;
    }

    public IndexMenuAdapter(List<MenuEntity> mData) {
        this(mData, false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_index_menu_sx, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // With folding on and 14 entries, only positions 0–9 are reported; with 7 entries all 7
        // are shown, since the cap applies only at 10 or more.
        if (mData != null) {
            if (mFold && mData.size() >= FOLD_MAX_NUMBER)
                return FOLD_MAX_NUMBER;
            return mData.size();
        }
        return 0;
    }

    /*
       更新数据
     */
    public void updateItems(List<MenuEntity> newData) {
        // Clears and refills the list object handed to the constructor, so that same list now
        // holds the new entries.
        mData.clear();
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    /*
       切换为折叠或者全显
     */
    public void updateFold(boolean fold) {
        mFold = fold;
        if (mFold) {
            // Folding removes the tail starting at position 10: with 14 entries that is 4 items,
            // positions 10–13.
            notifyItemRangeRemoved(FOLD_MAX_NUMBER, mData.size() - FOLD_MAX_NUMBER);
        } else {
            notifyItemRangeInserted(FOLD_MAX_NUMBER, mData.size() - FOLD_MAX_NUMBER);
        }

    }

    public class ViewHolder extends BaseViewHolder {
        ImageView ivImg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.item_main_func_img);
            tvName = itemView.findViewById(R.id.item_main_func_name);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final MenuEntity item = mData.get(position);
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, item.getIcon());
            tvName.setText(item.getTitle());
        }

        @Override
        protected void clear() {

        }
    }
}
