/*
 * Binds a list of scenic-spot entries into the same item_route_add_scenic row layout, showing each
 * entry's image, name, address and theme. The host owns the list and notifies the adapter when it
 * changes. The detail text opens ScenicDetailActivity for the entry's id. The join text passes the
 * entry to the optional OnAddedRouteItem listener, and the tap is ignored when no listener was
 * given.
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
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteAddScenicAdapter extends RecyclerView.Adapter<RouteAddScenicAdapter.AddScenicHolder> {

    /**
     * Backing list; a null value makes getItemCount return zero.
     */
    private List<GZListScenicEntity> data;

    /**
     * Convenience constructor with no listener; join taps then have no effect.
     */
    public RouteAddScenicAdapter(List<GZListScenicEntity> data) {
        this(data, null);
    }

    /**
     * Optional receiver of join taps, null-checked at click time.
     */
    private OnAddedRouteItem mRouteItem;

    public RouteAddScenicAdapter(List<GZListScenicEntity> data,
                                 OnAddedRouteItem listener) {
        this.data = data;
        this.mRouteItem = listener;
    }

    @Override
    public AddScenicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_add_scenic, parent, false);
        return new AddScenicHolder(v);
    }

    @Override
    public void onBindViewHolder(AddScenicHolder holder, int position) {
        // Captured as final by the click listeners below; rebinding replaces those listeners, so
        // recycled holders never act on an earlier entry.
        final GZListScenicEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
        MyTextUtils.setName(holder.tvName, entity.getName());
        MyTextUtils.setName(holder.tvAddress, entity.getAddress());

        // detail
        {
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = ScenicDetailActivity.getStartIntent(view.getContext(), entity.getId());
                    view.getContext().startActivity(intent);
                }
            });
        }

        {
            // The type slot shows the spot's theme instead of a fixed label.
            MyTextUtils.setName(holder.tvType, entity.getTheme());
            // Scenic rows show no price, so the sale-price view is hidden on every bind.
            holder.tvSalePrice.setVisibility(View.GONE);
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
        // A null list is reported as an empty one.
        return data != null ? data.size() : 0;
    }

    /**
     * Caches the row's child views at creation so that binding does no view lookups.
     */
    public static class AddScenicHolder extends RecyclerView.ViewHolder {

        private ImageView ivBg;
        private TextView tvName;
        private LinearLayout llCoupon;
        private TextView tvDetail;
        private TextView tvAddress;
        private TextView tvType;
        private TextView tvSalePrice;
        private TextView tvJoin;

        public AddScenicHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_route_scenic_image);
            tvName = (TextView) itemView.findViewById(R.id.item_route_scenic_name);
            {
                llCoupon = (LinearLayout) itemView.findViewById(R.id.item_route_scenic_coupon_container);
            }
            tvDetail = (TextView) itemView.findViewById(R.id.item_route_scenic_detail);
            tvAddress = (TextView) itemView.findViewById(R.id.item_route_scenic_address);
            tvType = (TextView) itemView.findViewById(R.id.item_route_scenic_type);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_route_scenic_sale_price);
            tvJoin = (TextView) itemView.findViewById(R.id.item_route_scenic_join);
        }
    }

    /**
     * Callback that receives the scenic entity whose join text was tapped.
     */
    public interface OnAddedRouteItem {

        void onAddedItem(GZListScenicEntity item);

    }
}
