/*
 * Binds product entities to cards showing the image, shop name, travel theme, sale and original
 * prices, and sold count, with an optional fixed card width. The width is applied once per created
 * view in onCreateViewHolder, while onBindViewHolder only fills content, so a recycled card keeps
 * the width it was created with. A null list becomes an empty one.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢 -》 超值精选
 */
public class HomeRcmSupperDiscountAdapter extends RecyclerView.Adapter<HomeRcmSupperDiscountAdapter.MyViewHolder> {
    public static final String TAG = "HomeRcmSupperDiscountAdapter";

    /**
     * A value of 0, the default from the one-argument constructor, keeps the layout's own width.
     */
    private int itemWidth;
    private List<ItemCommonEntity> data;

    public HomeRcmSupperDiscountAdapter(List<ItemCommonEntity> data) {
        this(data, 0);
    }

    public HomeRcmSupperDiscountAdapter(List<ItemCommonEntity> data, int itemWidth) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        // A zero or negative width is stored as given. onCreateViewHolder then ignores it.
        this.itemWidth = itemWidth;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvSalePrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.supper_discount_image);
            tvName = (TextView) itemView.findViewById(R.id.supper_discount_name);
            tvDesc = (TextView) itemView.findViewById(R.id.supper_discount_desc);
            tvSalePrice = (TextView) itemView.findViewById(R.id.supper_discount_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.supper_discount_old_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.supper_discount_sale_count);
        }
    }

    @Override
    public HomeRcmSupperDiscountAdapter.MyViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcm_supper_discount,
                parent, false);
        // For example, with itemWidth 300 each card is 300 px wide and its height still comes from
        // the layout. The params come from inflating against the parent and are null-checked
        // before use.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
            }
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRcmSupperDiscountAdapter.MyViewHolder holder,
            int position) {
        ItemCommonEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage_url());
        MyTextUtils.setName(holder.tvName, entity.getS_name());
        // The travel-theme field fills the description line.
        MyTextUtils.setName(holder.tvDesc, entity.getTrave_theme());
        MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getSale_price());
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPrice());
        // The sold count is formatted by MyTextUtils, like the prices above.
        MyTextUtils.setCount(holder.tvSaleCount, entity.getPro_sold_num());
    }

    @Override
    public int getItemCount() {
        // The list is never null after the constructor, so an empty list shows zero cards.
        return data.size();
    }
}
