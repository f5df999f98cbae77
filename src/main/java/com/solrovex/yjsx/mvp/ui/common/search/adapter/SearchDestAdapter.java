/*
 * Shows one destination name as a single row in a vlayout DelegateAdapter, laid out by a
 * SingleLayoutHelper. The adapter keeps the list the caller passed in and changes it in place.
 * updateItem replaces its contents with one DestType, remove empties it, and both redraw the whole
 * adapter. Tapping the row starts the intent built by MainActivity.getStartNewIntent with the
 * destination's name and id.
 */
package com.solrovex.yjsx.mvp.ui.common.search.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DestType;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;

import java.util.List;

/**
 * 搜索>目的地名称
 */

public class SearchDestAdapter extends DelegateAdapter.Adapter<SearchDestAdapter.ViewHolder> {

    /**
     * Belongs to the caller and is cleared and refilled directly. It must be mutable and non-null
     * before updateItem or remove run, since both call clear on it without a check.
     */
    List<DestType> mData;

    SingleLayoutHelper mHelper;

    public SearchDestAdapter(List<DestType> data) {
        mData = data;
        mHelper = new SingleLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_dest_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is drawn.
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null argument keeps the current row. Otherwise the list ends up holding exactly that one
     * entry.
     */
    public void updateItem(DestType destType) {
        if (destType == null) {
            return;
        }
        mData.clear();
        mData.add(destType);
        notifyDataSetChanged();
    }

    public void remove() {
        mData.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_dest_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The item is captured as final at bind time, so the click listener opens the
            // destination shown now. Rebinding replaces the listener.
            final DestType destType = mData.get(position);
            tvName.setText(destType.getDestName());
            itemView.setOnClickListener(v -> {
                Intent intent = MainActivity.getStartNewIntent(itemView.getContext(), destType.getDestName(), destType.getDestId());
                itemView.getContext().startActivity(intent);
            });
        }
    }

}
