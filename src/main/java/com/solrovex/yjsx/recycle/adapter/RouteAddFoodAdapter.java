/*
 * Lists food shops as cards that can be added to a route. Each card shows an image, a name,
 * promotion badges built from the activity type string, an address, a fixed label and a consume
 * price. Tapping the detail text opens FoodDetailActivity for the shop's id. Tapping the join text
 * hands the bound entity to the OnAddedRouteItem callback given at construction. Both listeners
 * are replaced on every bind, so a recycled holder always acts on the item it currently shows.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteAddFoodAdapter extends RecyclerView.Adapter<RouteAddFoodAdapter.AddFoodHolder> {
    private List<ListFoodShopEntity> data;
    private OnAddedRouteItem mRouteItem;

    public RouteAddFoodAdapter(List<ListFoodShopEntity> data) {
        // Without a callback, taps on the join view do nothing.
        this(data, null);
    }

    public RouteAddFoodAdapter(List<ListFoodShopEntity> data, OnAddedRouteItem routeItem) {
        this.data = data;
        mRouteItem = routeItem;
    }

    @Override
    public AddFoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the scenic route item layout; the view ids in the holder belong to that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_add_scenic, parent, false);
        return new AddFoodHolder(view);
    }

    @Override
    public void onBindViewHolder(AddFoodHolder holder, int position) {
        // Final so the click listeners created below capture this exact item.
        final ListFoodShopEntity item = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, item.getUrl());

        MyTextUtils.setName(holder.tvName, item.getName());

        // Holders are recycled, so the previous item's badges must be cleared first; otherwise the
        // badges would pile up with each bind.
        holder.llCoupon.removeAllViews();
        Context context = holder.llCoupon.getContext();

        String avtivity_type = item.getAvtivity_type();
        // Badges are chosen by substring match: "1" adds the reduce badge and "2" the coupon
        // badge, in that order. So "1,2" or "12" gives two badges, "3" gives none, and an empty or
        // null string gives none.
        if (!TextUtils.isEmpty(avtivity_type)) {
            if (avtivity_type.contains("1")) {
                ImageView ivTag = new ImageView(context);
                ivTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Right padding of margin_4dp keeps this badge apart from the next one in the row.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.margin_4dp);
                ivTag.setPadding(0, 0, padding, 0);
                ivTag.setImageResource(R.drawable.logo_reduce);
                holder.llCoupon.addView(ivTag);
            }
            if (avtivity_type.contains("2")) {
                ImageView ivTag = new ImageView(context);
                ivTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.margin_4dp);
                ivTag.setPadding(0, 0, padding, 0);
                ivTag.setImageResource(R.drawable.logo_coupon);
                holder.llCoupon.addView(ivTag);
            }
        }

        MyTextUtils.setName(holder.tvAddress, item.getAddress());
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id of the item captured at bind time, not of whatever the holder shows
                // later.
                Intent intent = FoodDetailActivity.getStartIntent(v.getContext(), item.getId());
                v.getContext().startActivity(intent);
            }
        });
        MyTextUtils.setName(holder.tvType, "人均");
        // The consume value goes through MyTextUtils.setSalePrice together with a fixed suffix
        // string.
        MyTextUtils.setSalePrice(holder.tvSalePrice, item.getConsume(), "/人");

        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mRouteItem is null when the adapter is built with the one-argument constructor,
                // and then the tap is ignored.
                if (mRouteItem != null) {
                    mRouteItem.onAddedItem(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class AddFoodHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private LinearLayout llCoupon;
        private TextView tvDetail;
        private TextView tvAddress;
        private TextView tvType;
        private TextView tvSalePrice;
        private TextView tvJoin;

        public AddFoodHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.item_route_scenic_image);
            tvName = (TextView) view.findViewById(R.id.item_route_scenic_name);
            llCoupon = (LinearLayout) view.findViewById(R.id.item_route_scenic_coupon_container);
            tvDetail = (TextView) view.findViewById(R.id.item_route_scenic_detail);
            tvAddress = (TextView) view.findViewById(R.id.item_route_scenic_address);
            tvType = (TextView) view.findViewById(R.id.item_route_scenic_type);
            tvSalePrice = (TextView) view.findViewById(R.id.item_route_scenic_sale_price);
            tvJoin = (TextView) view.findViewById(R.id.item_route_scenic_join);
        }
    }

    /**
     * Receives the food shop entity whose join view was tapped.
     */
    public interface OnAddedRouteItem {
        public void onAddedItem(ListFoodShopEntity d);
    }
}
