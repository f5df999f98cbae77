/*
 * Binds discount entries to cards that show an image, a name, an address line, an optional
 * distance and a row of badge icons. The distance is hidden for two type codes and shown for any
 * other type. The badge row is rebuilt on each bind: it is cleared, then one ImageView is added
 * for each recognised code found in the entity's activity-type string.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HomeDiscountEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 首页 -》 超值精选
 */
public class HomeDiscountAdapter extends RecyclerView.Adapter<HomeDiscountAdapter.DiscountHolder> {

    public static class DiscountHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private LinearLayout llFlag;
        private TextView tvDesc;
        private TextView tvDistance;

        public DiscountHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_discount_image);
            tvName = (TextView) itemView.findViewById(R.id.item_discount_name);
            llFlag = (LinearLayout) itemView.findViewById(R.id.item_discount_flag);
            tvDesc = (TextView) itemView.findViewById(R.id.item_discount_desc);
            tvDistance = (TextView) itemView.findViewById(R.id.item_discount_distance);
        }
    }

    /**
     * Held by reference, so a null list yields zero items.
     */
    List<HomeDiscountEntity> data;

    public HomeDiscountAdapter(List<HomeDiscountEntity> data) {
        this.data = data;
    }

    @Override
    public HomeDiscountAdapter.DiscountHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_discount,
                        parent, false);
        return new DiscountHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeDiscountAdapter.DiscountHolder holder,
            int position) {
        HomeDiscountEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
        MyTextUtils.setName(holder.tvName, entity.getName());
        // The address field fills the description line.
        MyTextUtils.setName(holder.tvDesc, entity.getAddress());
        String type = entity.getType();
        // The constants come first, so a null type falls to the else branch and shows the
        // distance.
        if("5".equals(type) || "7".equals(type)){
            holder.tvDistance.setVisibility(View.GONE);
        }else{
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier bind.
            holder.tvDistance.setVisibility(View.VISIBLE);
            MyTextUtils.setDistance(holder.tvDistance, entity.getDistance());
        }

        //标识
        Context context = holder.llFlag.getContext();
        String type_big_flag = entity.getAvtivity_type();
        // The row is cleared first because a recycled holder would otherwise keep, and pile up,
        // badges from earlier items.
        holder.llFlag.removeAllViews();
        if(!TextUtils.isEmpty(type_big_flag)){
            // This is a substring test. Both "12" and "21" add the coupon badge and then the
            // reduce badge, always in that order. A null or empty string adds no badges.
            if(type_big_flag.contains("1")){
                ImageView ivGang = new ImageView(context);
                ivGang.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivGang.setImageResource(R.drawable.logo_coupon);
                // The padding is in pixels, not dp, so badge spacing changes with screen density.
                ivGang.setPadding(12, 12, 12, 12);
                holder.llFlag.addView(ivGang);
            }
            if(type_big_flag.contains("2")){
                ImageView ivGang = new ImageView(context);
                ivGang.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivGang.setImageResource(R.drawable.logo_reduce);
                ivGang.setPadding(12, 12, 12, 12);
                holder.llFlag.addView(ivGang);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
}
