/*
 * Backs a grid of guide tags with a list of GuideBean.GuideTagBean, each cell from item_guide_tag
 * showing one tag name. The inner holder finds its text view once and reads the adapter's mData at
 * bind time. updateItems swaps the list contents in place and requests a full rebind.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.GuideBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of guide tags, one tag name per cell.
 */
public class GuideTagAdapter extends RecyclerView.Adapter<GuideTagAdapter.ViewHolder> {

    List<GuideBean.GuideTagBean> mData;

    public GuideTagAdapter(List<GuideBean.GuideTagBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the cell itself, while the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_tag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideTagAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells, but updateItems then fails on clear, so give it a non-null,
        // modifiable list.
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null list leaves the current tags unchanged.
     */
    public void updateItems(List<GuideBean.GuideTagBean> items) {
        if (null == items) {
            return;
        }
        // Passing the instance already held as mData empties it, since clear runs before addAll.
        mData.clear();
        mData.addAll(items);
        // The notification follows both steps so the grid reads the new size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // A missing id leaves tvTag null until onBind uses it, and a view of another type
            // fails at this cast.
            tvTag = (TextView) itemView.findViewById(R.id.tv_guide_tag);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            tvTag.setText(mData.get(position).getTag_name());
        }
    }
}
