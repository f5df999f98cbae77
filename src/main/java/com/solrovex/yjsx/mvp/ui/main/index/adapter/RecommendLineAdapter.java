/*
 * Backs a horizontal list of recommended lines with a list of Carlinentity. Each card is inflated
 * from item_rcmm_line and filled with the entity's image and title. The inner holder reads the
 * adapter's mData when it binds, and updateItems replaces the list contents in place and triggers
 * a full rebind.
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
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Horizontal list of recommended drive lines: image and title per card.
 */
public class RecommendLineAdapter extends RecyclerView.Adapter<RecommendLineAdapter.ViewHolder> {

    List<Carlinentity> mData;

    public RecommendLineAdapter(List<Carlinentity> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the card itself, while the parent
        // still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcmm_line, parent, false);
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
    public void updateItems(List<Carlinentity> items) {
        if (null == items) {
            return;
        }
        // Passing the same instance as mData empties it, because clear runs before addAll.
        mData.clear();
        mData.addAll(items);
        // The notification follows both steps so the list reads the final size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivBg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused when it is recycled. A missing id leaves the
            // field null until onBind.
            ivBg = (ImageView) itemView.findViewById(R.id.iv_line_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_line_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Read at bind time, so the title comes from the bean currently at this position.
            Carlinentity bean = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvName.setText(bean.getTitle());
        }
    }
}
