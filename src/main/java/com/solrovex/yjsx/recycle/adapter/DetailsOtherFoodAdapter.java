/*
 * Lists other food products as text-only rows showing the name, sale price, original price and
 * sold count. Each value is passed to the shared text helpers, and the adapter shows no images.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ProductOtherEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsOtherFoodAdapter extends RecyclerView.Adapter<DetailsOtherFoodAdapter.MyViewHolder> {

    /**
     * Assigned by reference; a null argument becomes an empty list.
     */
    private List<ProductOtherEntity> data;

    /**
     * Because of the null fallback, getItemCount and the range check in binding can rely on a
     * non-null list.
     */
    public DetailsOtherFoodAdapter(List<ProductOtherEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_other_food, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions outside 0..size-1 return without touching the holder, so the row keeps
        // whatever it showed before.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ProductOtherEntity entity = data.get(position);
        // A null entry is skipped the same way, so a recycled row with a null entry keeps the
        // previous product's text.
        if (entity == null) {
            return;
        }
        // 名字
        MyTextUtils.setName(holder.tvName, entity.getPRO_NAME());

        // 优惠价
        MyTextUtils.setSalePrice(holder.tvPrice, entity.getSALE_PRICE());

        // 原价
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPRICE());

        // 销量
        MyTextUtils.setCount(holder.tvSaleCount, entity.getSOLD());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        /**
         * The four TextViews are resolved once per holder and reused on every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_other_food_name);
            tvPrice = itemView.findViewById(R.id.item_other_food_price);
            tvOldPrice = itemView.findViewById(R.id.item_other_food_old_price);
            tvSaleCount = itemView.findViewById(R.id.item_other_food_sale_count);
        }
    }
}
