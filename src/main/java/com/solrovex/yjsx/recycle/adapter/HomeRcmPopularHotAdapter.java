/*
 * Binds product entities to cards showing the image, shop name, product name, sale price, original
 * price, sold count and a coupon marker. onBindViewHolder reads each field from the entity and
 * hands text formatting to MyTextUtils. The coupon icon appears only when the entity reports at
 * least one coupon. The list is taken by reference and must be non-null, since getItemCount calls
 * size() on it.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 猜你喜欢 -》 潮人最爱
 */
public class HomeRcmPopularHotAdapter extends RecyclerView.Adapter<HomeRcmPopularHotAdapter.MyViewHolder> {
    public static final String TAG = "HomeRcmPopularHotAdapter";

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvSalePrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;
        private ImageView ivCoupon;
        private ImageView ivDiscount;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_popular_hot_image);
            tvName = (TextView) itemView.findViewById(R.id.item_popular_hot_name);
            tvDesc = (TextView) itemView.findViewById(R.id.item_popular_hot_desc);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_popular_hot_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_popular_hot_old_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_popular_hot_number);
            ivCoupon = (ImageView) itemView.findViewById(R.id.item_popular_hot_coupon);
        }
    }

    /**
     * Held by reference. Changes made by the caller appear after the adapter is notified.
     */
    List<ItemCommonEntity> data;

    public HomeRcmPopularHotAdapter(List<ItemCommonEntity> data) {
        this.data = data;
    }

    @Override
    public HomeRcmPopularHotAdapter.MyViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_hot,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRcmPopularHotAdapter.MyViewHolder holder,
            int position) {
        ItemCommonEntity entity = data.get(position);
        // Each bind reloads the image into the recycled view.
        BitmapUtil.displayImage(holder.img.getContext(), holder.img, entity.getImage_url());
        MyTextUtils.setName(holder.tvName, entity.getS_name());
        // The product name fills the description line, while the shop name fills the title.
        MyTextUtils.setName(holder.tvDesc, entity.getPro_name());
        MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getSale_price());
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPrice());
        MyTextUtils.setCount(holder.tvSaleCount, entity.getPro_sold_num());
        // Any count above zero shows the icon. For example, 3 shows it, while 0 or a negative
        // count hides it. It is set on every bind so a recycled card does not keep a stale state.
        if(entity.getCouponnum() > 0){
            holder.ivCoupon.setVisibility(View.VISIBLE);
        }else{
            holder.ivCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Requires the non-null list passed to the constructor.
        return data.size();
    }
}
