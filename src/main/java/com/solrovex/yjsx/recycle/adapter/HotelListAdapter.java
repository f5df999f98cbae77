/*
 * Supplies hotel rows to a vlayout DelegateAdapter. The LinearLayoutHelper passed in is returned
 * from onCreateLayoutHelper, so this section is laid out by that helper, whose divider height is
 * set once in init. Each row binds one GZHotelListItemEntity and picks among several fields for
 * the star/theme line, the starting price and the location text. getData and getEntity expose the
 * list the adapter shows.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class HotelListAdapter extends DelegateAdapter.Adapter<HotelListAdapter.ItemHolder> {


    private LinearLayoutHelper helper;
    private List<GZHotelListItemEntity> data;

    public HotelListAdapter(@NonNull LinearLayoutHelper helper, @NonNull List<GZHotelListItemEntity>
            data) {
        this.helper = helper;
        this.data = data;

        init();
    }

    /**
     * Runs from the constructor, so the caller's helper gets the divider height returned by
     * Util.dip2px(0.5f) as soon as the adapter is built.
     */
    private void init() {
        helper.setDividerHeight(Util.dip2px(0.5f));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_list, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GZHotelListItemEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getUrl());
        MyTextUtils.setName(holder.tvName, entity.getName());
        MyTextUtils.setScore(holder.tvScore, entity.getScore());
        // A grade above 0 gives the numberToChina text plus a star suffix and a full-width space,
        // and the theme is appended after it. With grade 0 and no theme the line is empty; with
        // only a theme it is just the theme.
        String type = "";
        int grade = entity.getGrade();
        if (grade > 0) {
            type = MyTextUtils.numberToChina(grade) + "星级　";
        }
        if (!TextUtils.isEmpty(entity.getTheme())) {
            type += entity.getTheme();
        }
        MyTextUtils.setName(holder.tvType, type);

        // Prefers lowRate and falls back to min_price only when lowRate is null; the price passed
        // on is still null when both are null.
        BigDecimal low = null;
        if (entity.getLowRate() != null) {
            low = entity.getLowRate();
        }
        if (low == null) {
            low = entity.getMin_price();
        }
        MyTextUtils.setSalePrice(holder.tvSalePrice, low, "起");
        holder.tvOldPrice.setVisibility(View.GONE);
        String business = entity.getBusiness();
        String county = entity.getCounty();
        // The location text is the first non-empty value of business, county and full address, in
        // that order.
        if (TextUtils.isEmpty(business)) {
            if (TextUtils.isEmpty(county)) {
                holder.tvAddress.setText(entity.getAddress());
            } else {
                holder.tvAddress.setText(county);
            }
        } else {
            holder.tvAddress.setText(business);
        }

        MyTextUtils.setDistance(holder.tvDistance, entity.getDistance());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public List<GZHotelListItemEntity> getData() {
        return data;
    }

    /**
     * Returns null when the list is empty or position is at or past its end, otherwise the entity
     * at that position. With 3 hotels, position 3 gives null and position 2 gives the last one.
     */
    public GZHotelListItemEntity getEntity(int position) {

        return getItemCount() == 0 || position >= getItemCount() ? null : data.get
                (position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private RoundedImageView ivBg;
        private TextView tvName;
        private TextView tvScore;
        private TextView tvType;
        private TextView tvSalePrice;
        private TextView tvOldPrice;
        private TextView tvAddress;
        private TextView tvDistance;

        public ItemHolder(View itemView) {
            super(itemView);
            ivBg = (RoundedImageView) itemView.findViewById(R.id.list_item_img);
            tvName = (TextView) itemView.findViewById(R.id.item_hotel_list_name);
            tvScore = (TextView) itemView.findViewById(R.id.item_hotel_list_score);
            tvType = (TextView) itemView.findViewById(R.id.item_hotel_list_star_type);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_hotel_list_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_hotel_list_old_price);
            tvAddress = (TextView) itemView.findViewById(R.id.item_hotel_list_address);
            tvDistance = (TextView) itemView.findViewById(R.id.item_hotel_list_distance);
        }
    }
}
