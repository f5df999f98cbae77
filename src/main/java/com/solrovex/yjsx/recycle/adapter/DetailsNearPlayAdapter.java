/*
 * Shows nearby attractions as rows, each with an image, name, distance, ticket summary, starting
 * sale price, store price per ticket and sold count. Every value goes through the shared image and
 * text helpers, and the extra string arguments choose the prefix or suffix those helpers display.
 * Rows are rebound in place with no extra views added, so each bind simply overwrites what the
 * holder showed before.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DetailsNearByEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsNearPlayAdapter extends RecyclerView.Adapter<DetailsNearPlayAdapter.MyViewHolder> {

    /**
     * Assigned by reference; null becomes an empty list, so getItemCount returns 0 instead of
     * throwing.
     */
    private List<DetailsNearByEntity> data;

    public DetailsNearPlayAdapter(List<DetailsNearByEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_near_play, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // No range or null check here, so every entry must be non-null; the steps below only set
        // text and images, so rebinding a recycled holder fully replaces the previous row's
        // content.
        DetailsNearByEntity entity = data.get(position);
        // 图片
        BitmapUtil.displayImage(holder.image.getContext(), holder.image, entity.getS_PIC());

        // 名字
        MyTextUtils.setName(holder.tvName, entity.getS_NAME());

        // 距离
        MyTextUtils.setDistance(holder.tvDistance, entity.getDISTANCE());

        // 门票简介
        MyTextUtils.setName(holder.tvSaleInfo, entity.getS_NAME());

        // 优惠价格
        MyTextUtils.setSalePrice(holder.tvNewPrice, entity.getSALE_PRICE(), "起");

        // 原价
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPRICE(), "门店价", "/张");

        // 售卖数量
        MyTextUtils.setCount(holder.tvSaleCount, entity.getSOLD());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView tvName;
        private TextView tvDistance;
        private TextView tvSaleInfo;
        private TextView tvNewPrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;
        private ImageView ivCoupon;

        /**
         * Each view is looked up once here, so binding never searches the view tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_details_near_image);
            tvName = itemView.findViewById(R.id.item_details_near_name);
            tvDistance = itemView.findViewById(R.id.item_details_near_distance);
            tvSaleInfo = itemView.findViewById(R.id.item_details_near_sale_info);
            tvNewPrice = itemView.findViewById(R.id.item_details_near_new_price);
            tvOldPrice = itemView.findViewById(R.id.item_details_near_old_price);
            tvSaleCount = itemView.findViewById(R.id.item_details_near_sale_count);
            ivCoupon = itemView.findViewById(R.id.item_details_near_discount);
        }
    }
}
