/*
 * Shows each theme search entity's value as a text tag in a RecyclerView. The constructor
 * substitutes an empty list for null, which is what lets getItemCount call size() without checking
 * for null.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ThemeSearchEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendTagAdapter extends RecyclerView.Adapter<RecommendTagAdapter.MyViewHolder> {
    private List<ThemeSearchEntity> data;

    public RecommendTagAdapter(List<ThemeSearchEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false applies the tag layout's XML params and leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_green_text_tag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        // The value goes to setText as it is; a null value leaves the tag empty.
        String tag = data.get(position).getValue();
        viewHolder.tvTag.setText(tag);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;

        public MyViewHolder(View view) {
            super(view);
            tvTag = (TextView) view.findViewById(R.id.item_green_tag_text);
        }
    }
}
