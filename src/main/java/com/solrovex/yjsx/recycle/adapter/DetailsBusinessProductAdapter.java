/*
 * Fills each row of a product list with the product's picture, name, sale price, original price
 * and sold count, then appends that product's coupon names below the fixed content. The coupon
 * area is rebuilt on every bind. The holder records how many children its content layout had when
 * it was built, and each bind first removes everything past that count, then adds a one-pixel
 * divider and one text line per coupon. A product with no coupons ends up with no extra views.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ProductEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsBusinessProductAdapter extends RecyclerView.Adapter<DetailsBusinessProductAdapter.MyViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list appear here only after the adapter
     * is notified; a null argument becomes an empty list, so getItemCount never sees null.
     */
    private List<ProductEntity> data;

    public DetailsBusinessProductAdapter(List<ProductEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets layout params from the
        // RecyclerView but is added by the RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_business_food, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Out-of-range positions and null entries leave the holder as it was, without throwing.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ProductEntity entity = data.get(position);
        if (entity == null) {
            return;
        }

        Context context = holder.itemView.getContext();
        // 图片
        BitmapUtil.displayImage(holder.ivFood.getContext(), holder.ivFood, entity.getIMG());

        // 名字
        MyTextUtils.setName(holder.tvName, entity.getPRO_NAME());

        // 优惠价
        MyTextUtils.setSalePrice(holder.tvPrice, entity.getSALE_PRICE());

        // 原价
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPRICE());

        // 销量
        MyTextUtils.setCount(holder.tvSaleCount, entity.getSOLD());

        // 优惠券
        ArrayList<ListCouponBean> coupons = entity.getCOUPON();
        // Drop the divider and coupon lines added by an earlier bind of this holder.
        int extraViews = holder.contentLayout.getChildCount() - holder.baseChildCount;
        // Worked example: a layout inflated with 3 children gives baseChildCount 3; binding a
        // product with 2 coupons adds a divider and 2 lines, giving 6 children, so the next bind
        // removes 3 views starting at index 3.
        if (extraViews > 0) {
            holder.contentLayout.removeViews(holder.baseChildCount, extraViews);
        }
        // The cleanup above must run before this early return, or a recycled row would keep the
        // coupons of the product it showed before.
        if (coupons == null || coupons.size() == 0) {
            return;
        }
        // 分隔线
        View divider = new View(context);
        // Full width and 1 pixel high; the top margin comes from a dimension resource.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        params.setMargins(
                0, context.getResources().getDimensionPixelSize(R.dimen.margin_4dp),
                0, 0
        );
        divider.setLayoutParams(params);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_divider));
        holder.contentLayout.addView(divider);
        // 优惠券简介
        int couponPadding = context.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        // One TextView per coupon, each added in list order after the divider.
        for (ListCouponBean coupon : coupons) {
            TextView textView = new TextView(context);
            textView.setPadding(0, couponPadding, 0, 0);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            textView.setText(coupon.getCoupon_name());
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_666));
            // COMPLEX_UNIT_PX makes this 28 raw pixels, not scaled by screen density; the drawable
            // padding of 24 is also in pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_coupon, 0, 0, 0);
            textView.setCompoundDrawablePadding(24);

            holder.contentLayout.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFood;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;
        private LinearLayout contentLayout;
        /**
         * Number of children the inflated layout has before any bind; views at this index and
         * beyond are the ones a bind adds.
         */
        private int baseChildCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivFood = itemView.findViewById(R.id.item_business_food_image);
            tvName = itemView.findViewById(R.id.item_business_food_name);
            tvPrice = itemView.findViewById(R.id.item_business_food_price);
            tvOldPrice = itemView.findViewById(R.id.item_business_food_old_price);
            tvSaleCount = itemView.findViewById(R.id.item_business_food_sale_count);
            contentLayout = itemView.findViewById(R.id.item_business_food_content);
            // Read in the constructor, before any bind runs, so the count covers only the views
            // from the layout file.
            baseChildCount = contentLayout.getChildCount();
        }
    }
}
