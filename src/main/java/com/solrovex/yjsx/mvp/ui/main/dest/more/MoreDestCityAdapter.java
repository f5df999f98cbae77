/*
 * Adapter for the city grid that shows each CityBean as an image with its name. It keeps the list
 * given to its constructor and refills that same list in updateItems, so the caller's list and the
 * rows shown stay one object. Each ViewHolder reads its bean from that list by position when
 * bound.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class MoreDestCityAdapter extends RecyclerView.Adapter<MoreDestCityAdapter.ViewHolder> {

    List<TripAreaBean.CityBean> mData;

    public MoreDestCityAdapter(List<TripAreaBean.CityBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_dest_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != mData ? mData.size() : 0;
    }

    public void updateItems(List<TripAreaBean.CityBean> list) {
        // A null list is ignored and the current rows are kept.
        if (null == list) {
            return;
        }
        // Cleared and refilled in place rather than replaced, which keeps the list shared with the
        // activity. notifyDataSetChanged then redraws every row: with 6 old cities and 4 new ones,
        // 4 rows remain.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivBg;
        TextView tvDistance;
        TextView tvName;


        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_dest_bg);
            tvDistance = itemView.findViewById(R.id.tv_dest_distance);
            tvName = itemView.findViewById(R.id.tv_dest_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            TripAreaBean.CityBean cityBean = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, cityBean.getImage());
            tvName.setText(cityBean.getName());
            // The distance label is hidden on every bind, whatever the bean holds.
            tvDistance.setVisibility(View.GONE);
        }
    }

}
