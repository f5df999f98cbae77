/*
 * Shows destination types as a white three-column grid section in a vlayout DelegateAdapter. Each
 * cell shows a destination name and its type label. The adapter works on the caller's list in
 * place: updateItems swaps in new contents, remove clears them, and both redraw every cell.
 * Tapping a cell starts the action for that entry's type URL through ActivityUtil, but only when
 * the URL is non-empty.
 */
package com.solrovex.yjsx.mvp.ui.common.search.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DestType;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.List;

/**
 * 搜索结果列表页
 */

public class SearchTypeAdapter extends DelegateAdapter.Adapter<SearchTypeAdapter.ViewHolder> {

    /**
     * Caller-owned and changed in place. It must be non-null and mutable for updateItems and
     * remove, which call clear on it without a check.
     */
    List<DestType> mData;

    GridLayoutHelper mHelper;

    public SearchTypeAdapter(List<DestType> data) {
        mData = data;

        // Three columns. The padding is 24 on the left, top and right and 32 at the bottom, with a
        // gap of 24 between cells and a margin of 12 below the section.
        mHelper = new GridLayoutHelper(3);
        mHelper.setBgColor(0xffffffff);
        mHelper.setPadding(24, 24, 24, 32);
        mHelper.setGap(24);
        mHelper.setMarginBottom(12);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_dest_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null argument keeps the current cells, while an empty list clears the grid.
     */
    public void updateItems(List<DestType> items) {
        if (items == null) {
            return;
        }
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }


    public void remove() {
        mData.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvName;
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_search_dest);
            tvType = itemView.findViewById(R.id.tv_search_dest_type);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Captured by the click lambda below, so each cell opens the entry it was bound with.
            DestType destType = mData.get(position);
            tvName.setText(destType.getDestName());
            tvType.setText(destType.getDestType());
            itemView.setOnClickListener(v -> {
                String typeUrl = destType.getTypeUrl();
                // A cell without a type URL stays clickable but does nothing when tapped.
                if (!TextUtils.isEmpty(typeUrl)) {
                    ActivityUtil.startSolrovexAction(v.getContext(), typeUrl);
                }
            });
        }
    }
}
