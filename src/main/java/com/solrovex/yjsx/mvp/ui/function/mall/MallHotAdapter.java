/*
 * Feeds the hot-product list: it shows one category of MallEntity.Hot items at a time and tags
 * each row with a detail-page action for that category. updateItems replaces the contents of the
 * list held since construction and records which tab the items belong to. onBind then turns tabPos
 * into the link built for each row.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MallEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class MallHotAdapter extends RecyclerView.Adapter<MallHotAdapter.ViewHolder> {

    List<MallEntity.Hot> mData;
    /**
     * This is -1 until the first updateItems. Any value outside 0 to 3 leaves rows without a link.
     */
    int tabPos = -1;

    public MallHotAdapter(List<MallEntity.Hot> mData){
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_hot,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    public void updateItems(List<MallEntity.Hot> data,int posHot){
        // A null list is ignored and leaves both the items and tabPos unchanged. The activity
        // turns null into an empty list before calling this.
        if(data == null)return;
        tabPos = posHot;
        // The list given to the constructor is cleared and refilled in place rather than replaced.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{
        ImageView ivBg;
        TextView tvName;
        TextView tvPrice;
        TextView tvAddress;
        TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_hot_bg);
            tvName = itemView.findViewById(R.id.tv_hot_name);
            tvAddress = itemView.findViewById(R.id.tv_hot_address);
            tvDistance = itemView.findViewById(R.id.tv_hot_distance);
            tvPrice = itemView.findViewById(R.id.tv_hot_price);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MallEntity.Hot item = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(),ivBg,item.getUrl());
            tvName.setText(item.getName());
            MyTextUtils.setSalePrice(tvPrice,item.getPrice());
            tvAddress.setText(item.getAddress());
            MyTextUtils.setDistance(tvDistance,item.getDistance());
            String action = null;
            switch (tabPos){
                case 0:
                    action = "solrovex://FoodSellerDetail?id="+item.getId();
                    break;
                case 1:
                    action = "solrovex://HotelDetail?id="+item.getId();
                    break;
                case 2:
                    action = "solrovex://EntSellerDetail?id="+item.getId();
                    break;
                case 3:
                    action = "solrovex://NativeSellerDetail?id="+item.getId();
                    break;
            }
            // The action lives in the row's tag, so a recycled row always opens the link of its
            // latest binding. A null tag makes the click do nothing.
            itemView.setTag(action);
            itemView.setOnClickListener(v -> {
                if(itemView.getTag()!=null)ActivityUtil.startSolrovexAction(itemView.getContext(),itemView.getTag().toString(),item.getName());
            });
        }
    }
}
