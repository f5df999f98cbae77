/*
 * Backs a RecyclerView of scenic spots, reusing the city card layout for an image, a name and the
 * spot's time text. The time goes into the view that has the distance id. Each holder reads its
 * ScenicBean from mData by position on bind, and updateItems replaces the list contents in place
 * before refreshing all rows.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

public class DestScenicAdapter extends RecyclerView.Adapter<DestScenicAdapter.ViewHolder> {

    List<ScenicBean> mData;

    public DestScenicAdapter(List<ScenicBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no width override here, unlike DestRoundAdapter, so cards keep the width set in
        // the layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dest_city,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DestScenicAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null ? mData.size():0;
    }

    public void updateItems(List<ScenicBean> scenicBeans){

        // A null list is ignored, keeping the current spots.
        if (null == scenicBeans) {
            return;
        }
        mData.clear();
        mData.addAll(scenicBeans);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{

        ImageView ivBg;
        TextView tvName;
        TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_dest_bg);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_dest_distance);
            tvName = (TextView) itemView.findViewById(R.id.tv_dest_name);
        }

        @Override
        protected void clear() {
            ivBg.setImageDrawable(null);
            tvName.setText("");
            tvDistance.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            ScenicBean scenicBean = mData.get(position);

            // The image comes from getImage, where the city adapter uses getUrl.
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, scenicBean.getImage());
            tvName.setText(scenicBean.getName());
            // Formatting with %s turns getTime's value into its string form, so a null time comes
            // out as the text null.
            tvDistance.setText(String.format(Locale.getDefault(),"%s",scenicBean.getTime()));
        }
    }
}
