/*
 * Binds limit-buy product entities to cards showing the image, shop name, sale price, original
 * price, sold count and a hot flag. Formatting of names, prices and counts is handed to
 * MyTextUtils. The adapter only picks the entity fields and toggles the flag icon. The list is
 * held by reference, so callers change it and then notify the adapter.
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
 * 首页 -》 限时购
 */
public class HomeRcmLimitBuyAdapter extends RecyclerView.Adapter<HomeRcmLimitBuyAdapter.MyViewHolder> {
    public static final String TAG = "HomeRcmLimitBuyAdapter";


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private ImageView ivFlag;
        private TextView tvName;
        private TextView tvNewPrice;
        private TextView tvOldPrice;
        private TextView tvNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_limit_image);
            ivFlag = (ImageView) itemView.findViewById(R.id.item_limit_flag);
            tvName = (TextView) itemView.findViewById(R.id.item_limit_name);
            tvNewPrice = (TextView) itemView.findViewById(R.id.item_limit_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_limit_origin_price);
            tvNumber = (TextView) itemView.findViewById(R.id.item_limit_num);
        }
    }

    private List<ItemCommonEntity> data;

    public HomeRcmLimitBuyAdapter(List<ItemCommonEntity> data) {
        // Callers must pass a non-null list, because getItemCount calls size() on it directly.
        this.data = data;
    }

    @Override
    public HomeRcmLimitBuyAdapter.MyViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit_buy,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRcmLimitBuyAdapter.MyViewHolder holder,
            int position) {
        ItemCommonEntity entity = data.get(position);
        // Loads the image_url field, using the image view's own context.
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage_url());
        MyTextUtils.setName(holder.tvName, entity.getS_name());
        MyTextUtils.setSalePrice(holder.tvNewPrice, entity.getSale_price());
        // The original price goes to its own view, separate from the sale price.
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPrice());
        MyTextUtils.setCount(holder.tvNumber, entity.getPro_sold_num());

        // Only the exact string "1" shows the flag. Null or any other value hides it, and GONE
        // also removes its space.
        if ("1".equals(entity.getIshot())) {
            holder.ivFlag.setVisibility(View.VISIBLE);
        } else {
            holder.ivFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
