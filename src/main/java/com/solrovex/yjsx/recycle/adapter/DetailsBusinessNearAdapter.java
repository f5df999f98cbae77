/*
 * Shows nearby businesses from DetailsNearByEntity rows. Each row has an image, name, distance,
 * address line, sale price, original price and number sold. A null list becomes an empty
 * ArrayList, and every field goes through a MyTextUtils or BitmapUtil helper that formats the
 * value onto its view. The holder looks up the seven views once, and each bind reads one entity by
 * position and fills them.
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

public class DetailsBusinessNearAdapter extends RecyclerView.Adapter<DetailsBusinessNearAdapter.MyViewHolder> {

    private List<DetailsNearByEntity> data;

    public DetailsBusinessNearAdapter(List<DetailsNearByEntity> data) {
        if(data != null){
            this.data = data;
        }else{
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_business_near, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if(position < 0 || position > getItemCount()){
            return;
        }
        DetailsNearByEntity bean = data.get(position);
        // A null entry leaves the holder's views showing whatever the recycled row held before,
        // since nothing is cleared.
        if(bean != null){
            //美食图片
            BitmapUtil.displayImage(holder.ivFood.getContext(), holder.ivFood, bean.getS_PIC());
            MyTextUtils.setName(holder.tvName, bean.getS_NAME());

            //距离
            MyTextUtils.setDistance(holder.tvDistance, bean.getDISTANCE());

            //地址
            MyTextUtils.setNearBusinessInfo(holder.tvInfo, bean.getADDRESS(), bean.getROWNUM());

            //售价
            MyTextUtils.setSalePrice(holder.tvPrice, bean.getSALE_PRICE());

            //参考原价
            MyTextUtils.setOldPrice(holder.tvOldPrice, bean.getPRICE());

            //销售件数
            MyTextUtils.setCount(holder.tvSaleCount, bean.getSOLD());
        }
    }

    @Override
    public int getItemCount() {
        if(data != null){
            return data.size();
        }else{
            return 0;
        }
    }

    /**
     * Holds the seven views of item_details_business_near, looked up once when the holder is
     * created.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFood;
        private TextView tvName;
        private TextView tvDistance;
        private TextView tvInfo;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivFood = itemView.findViewById(R.id.item_business_near_image);
            tvName = itemView.findViewById(R.id.item_business_near_name);
            tvDistance = itemView.findViewById(R.id.item_business_near_distance);
            tvInfo = itemView.findViewById(R.id.item_business_near_info);
            tvPrice = itemView.findViewById(R.id.item_business_near_price);
            tvOldPrice = itemView.findViewById(R.id.item_business_near_old_price);
            tvSaleCount = itemView.findViewById(R.id.item_business_near_sale_count);
        }
    }
}
