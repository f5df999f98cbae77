/*
 * Backs a grid of recommended areas with a list of TripAreaBean.RecommendArea. Each cell is
 * inflated from item_more_dest_recommend and shows the area name. The inner holder reads the
 * adapter's mData at bind time, so contents replaced through updateItems appear on the full rebind
 * that follows.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of recommended areas, one name per cell. Reads from the list passed in.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    List<TripAreaBean.RecommendArea> mData;

    public RecommendAdapter(List<TripAreaBean.RecommendArea> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the cell itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_dest_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, but updateItems needs it non-null and modifiable because
        // it clears and refills it.
        return null != mData ? mData.size() : 0;
    }

    /**
     * Replaces all items in place; null leaves the current items untouched.
     */
    public void updateItems(List<TripAreaBean.RecommendArea> list) {
        if (null == list) {
            return;
        }
        // If list is the very instance held in mData, clear empties it first and nothing is copied
        // back.
        mData.clear();
        mData.addAll(list);
        // This comes after clear and addAll so the grid sees the final size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder. A missing id leaves tvName null until onBind uses it.
            tvName = (TextView) itemView.findViewById(R.id.tv_recommend_area);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            tvName.setText(mData.get(position).getName());
        }
    }

}
