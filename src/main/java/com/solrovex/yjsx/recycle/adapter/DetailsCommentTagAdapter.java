/*
 * Shows comment tags as a list, with each row giving a tag's name and count through a shared text
 * helper. An optional fixed width in pixels can override the width the row layout declares.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TagEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsCommentTagAdapter extends RecyclerView.Adapter<DetailsCommentTagAdapter.MyViewHolder> {

    private List<TagEntity> data;
    /**
     * Width in pixels for each row; 0 or less keeps the width from the layout file.
     */
    private int itemWidth;

    public DetailsCommentTagAdapter(List<TagEntity> data) {
        // Delegates with width 0, so rows keep their layout width.
        this(data, 0);
    }

    public DetailsCommentTagAdapter(List<TagEntity> data, int itemWidth) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        this.itemWidth = itemWidth;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_comment_tag, parent, false);
        if (itemWidth > 0) {
            // The inflated root already has layout params from the parent, so setting the width
            // changes it in place; for example, an itemWidth of 200 makes every row 200 px wide.
            v.getLayoutParams().width = itemWidth;
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Unlike some sibling adapters, there is no position or null check here, so the list must
        // not hold null entries.
        TagEntity entity = data.get(position);
        String tag = entity.getTag_name();
        int count = entity.getTagcount();
        MyTextUtils.setCommentTag(holder.tvTag, tag, count);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.item_details_comment_tag);
        }
    }
}
