/*
 * Shows group tickets as rows with a background image, name, sale price, original price and sold
 * count. An optional pixel width can override the row width, and the data list falls back to an
 * empty list when null.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicGroupProEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupTicketAdapter extends RecyclerView.Adapter<GroupTicketAdapter.MyViewHolder> {

    /**
     * Public tag string naming this adapter.
     */
    public static final String TAG = "GroupTicketAdapter";

    private List<ScenicGroupProEntity> data;
    /**
     * Pixel width applied to each row in onCreateViewHolder; 0 or less leaves the layout's width.
     */
    private int itemWidth;

    public GroupTicketAdapter(List<ScenicGroupProEntity> data) {
        this(data, 0);
    }

    public GroupTicketAdapter(List<ScenicGroupProEntity> data, int itemWidth) {
        // Null input becomes an empty list, so getItemCount returns 0 instead of throwing.
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.itemWidth = itemWidth;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_ticket, parent, false);
        // Worked example: itemWidth 300 sets each row's width to 300 px, while the one-argument
        // constructor passes 0 and keeps the layout's own width.
        if (itemWidth > 0) {
            // The root has layout params from the parent because inflate received the parent, so
            // this width change is applied in place.
            v.getLayoutParams().width = itemWidth;
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // No range or null check, so every entry in data must be non-null.
        ScenicGroupProEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getIMG());
        MyTextUtils.setName(holder.tvName, entity.getPRO_NAME());
        MyTextUtils.setSalePrice(holder.tvNewPrice, entity.getSALE_PRICE());
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPRICE());
        // The sold count goes to tvNumber through the same count helper the other adapters use.
        MyTextUtils.setCount(holder.tvNumber, entity.getSOLD());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBg;
        private TextView tvName;
        private TextView tvNewPrice;
        private TextView tvOldPrice;
        private TextView tvNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.item_group_ticket_img);
            tvName = itemView.findViewById(R.id.item_group_ticket_name);
            tvNewPrice = itemView.findViewById(R.id.item_group_ticket_sale_price);
            tvOldPrice = itemView.findViewById(R.id.item_group_ticket_old_price);
            tvNumber = itemView.findViewById(R.id.item_group_ticket_sale_count);
        }
    }
}
