/*
 * Binds ListThemeEntity items to recommended-route rows in the route-line layout, showing image,
 * name, sale price with a suffix, feature text and sold count. An optional image height given at
 * construction is applied to each created row. The old-price text and coupon area are reset on
 * every bind.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListThemeEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 主题推荐路线
 */
public class ThemeRcmLineAdapter extends RecyclerView.Adapter<ThemeRcmLineAdapter.MyViewHolder> {

    private List<ListThemeEntity> data;
    /**
     * Stays at its default 0 unless the constructor gets a positive value, which is the only case
     * where onCreateViewHolder resizes the image.
     */
    private int imgHeight;

    public ThemeRcmLineAdapter(List<ListThemeEntity> data, int imgHeight) {
        this.data = data;
        if (imgHeight > 0)
            this.imgHeight = imgHeight;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_rcm_line, parent, false);
        if (imgHeight > 0) {
            // Set once per created row, and recycled rows keep this height.
            view.findViewById(R.id.item_rcm_line_image).getLayoutParams().height = imgHeight;
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ListThemeEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivImage.getContext(), holder.ivImage, entity.getImage_url());
        MyTextUtils.setName(holder.tvName, entity.getPro_name());
        MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getSale_price(), "起");
        MyTextUtils.setName(holder.tvDesc, entity.getPro_feature());
        // Cleared on each bind so a recycled row never keeps old-price text.
        holder.tvOldPrice.setText("");
        MyTextUtils.setCount(holder.tvSaleCount, entity.getSold());

        // Empties the coupon container on every bind. Nothing is added back, so rows show no
        // coupon icons.
        holder.llCoupon.removeAllViews();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data != null ? data.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private LinearLayout llCoupon;
        private TextView tvName;
        private TextView tvSalePrice;
        private TextView tvDesc;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.item_rcm_line_image);
            llCoupon = (LinearLayout) itemView.findViewById(R.id.item_rcm_line_coupon_ll);
            tvName = (TextView) itemView.findViewById(R.id.item_rcm_line_name);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_rcm_line_sale_price);
            tvDesc = (TextView) itemView.findViewById(R.id.item_rcm_line_desc);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_rcm_line_old_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_rcm_line_sale_num);
        }
    }
}
