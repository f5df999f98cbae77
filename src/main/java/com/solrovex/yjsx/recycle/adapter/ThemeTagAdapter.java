/*
 * Shows search tags as text chips in a RecyclerView, one row per ListSearchEntity. Each row is
 * bound with the entity's value text and the entity's own selected flag. setCheckedItem records a
 * position and asks RecyclerView to rebind only that row.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 主题列表标签适配器
 */

public class ThemeTagAdapter extends RecyclerView.Adapter<ThemeTagAdapter.MyViewHolder> {

    private List<ListSearchEntity> data;

    /**
     * -1 means no position has been recorded yet.
     */
    private int selectedPos = -1;

    public ThemeTagAdapter(List<ListSearchEntity> data) {
        this.data = data;
    }

    /**
     * 创建布局
     */
    @Override
    public ThemeTagAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //item布局
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_green_text_tag, parent, false);

        return new ThemeTagAdapter.MyViewHolder(viewHolder);
    }

    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(ThemeTagAdapter.MyViewHolder holder, int position) {

        ListSearchEntity entity = data.get(position);

        // The selected look comes from the entity, not from selectedPos, so a caller must set the
        // entity's flag before calling setCheckedItem for that row to redraw as selected.
        holder.tvTag.setSelected(entity.isSelected());

        MyTextUtils.setName(holder.tvTag, entity.getThevalue());
    }

    /**
     * 列表长度
     */
    @Override
    public int getItemCount() {

        // A null list is shown as an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    public void setCheckedItem(int position) {
        this.selectedPos = position;
        notifyItemChanged(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;

        public MyViewHolder(View view) {
            super(view);

            tvTag = (TextView) view.findViewById(R.id.item_green_tag_text);
        }
    }
}
