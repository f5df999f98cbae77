/*
 * Binds a list of hotel entries into rows that use the item_route_add_scenic layout, showing each
 * entry's image, name, address and lowest rate per person. The list is held by reference and read
 * on every bind, so the host edits it and notifies the adapter itself. Each row has two actions.
 * The detail text opens HotelDetailActivity for the entry's id. The join text hands the whole
 * entry to the optional OnAddedRouteItem listener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteAddHotelAdapter extends RecyclerView.Adapter<RouteAddHotelAdapter.AddHotelHolder> {

    /**
     * Backing list; it may be null, in which case getItemCount reports zero and no row is ever
     * bound.
     */
    private List<GZHotelListItemEntity> data;

    /**
     * Builds the adapter without a listener, so join taps do nothing.
     */
    public RouteAddHotelAdapter(List<GZHotelListItemEntity> data) {
        this(data, null);
    }

    /**
     * Receiver of join taps; may be null and is checked on each click rather than once at
     * construction.
     */
    private OnAddedRouteItem mRouteItem;

    public RouteAddHotelAdapter(List<GZHotelListItemEntity> data,
                                OnAddedRouteItem listener) {
        this.data = data;
        this.mRouteItem = listener;
    }

    @Override
    public AddHotelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_route_add_scenic, parent, false);
        return new AddHotelHolder(v);
    }

    @Override
    public void onBindViewHolder(AddHotelHolder holder, int position) {
        // The entity is final so both anonymous click listeners can capture it; every bind
        // installs fresh listeners, so a recycled holder always acts on the entry it now shows.
        final GZHotelListItemEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg,
                entity.getUrl());
        MyTextUtils.setName(holder.tvName, entity.getName());
        {
            // Empties the coupon container so the row starts with no coupon views on every bind.
            holder.llCoupon.removeAllViews();
        }
        MyTextUtils.setName(holder.tvAddress, entity.getAddress());

        // detail
        {
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = HotelDetailActivity.getStartIntent(
                            view.getContext(), entity.getId());
                    view.getContext().startActivity(intent);
                }
            });
        }

        {
            // Hotel rows always use the fixed label "人均", and the price comes from getLowRate with
            // the "/人" suffix passed to the formatter.
            MyTextUtils.setName(holder.tvType, "人均");
            MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getLowRate(),
                    "/人");
        }
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRouteItem != null) {
                    mRouteItem.onAddedItem(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up its child views once per inflated row; the ids carry the scenic prefix because this
     * adapter shares that layout.
     */
    public static class AddHotelHolder extends RecyclerView.ViewHolder {

        private ImageView ivBg;
        private TextView tvName;
        private LinearLayout llCoupon;
        private TextView tvDetail;
        private TextView tvAddress;
        private TextView tvType;
        private TextView tvSalePrice;
        private TextView tvJoin;

        public AddHotelHolder(View itemView) {
            super(itemView);
            ivBg = itemView
                    .findViewById(R.id.item_route_scenic_image);
            tvName = itemView
                    .findViewById(R.id.item_route_scenic_name);
            llCoupon = itemView
                    .findViewById(R.id.item_route_scenic_coupon_container);
            tvDetail = itemView
                    .findViewById(R.id.item_route_scenic_detail);
            tvAddress = itemView
                    .findViewById(R.id.item_route_scenic_address);
            tvType = itemView
                    .findViewById(R.id.item_route_scenic_type);
            tvSalePrice = itemView
                    .findViewById(R.id.item_route_scenic_sale_price);
            tvJoin = itemView
                    .findViewById(R.id.item_route_scenic_join);
        }
    }

    /**
     * Callback that receives the entity whose join text was tapped.
     */
    public interface OnAddedRouteItem {

        void onAddedItem(GZHotelListItemEntity item);

    }
}
