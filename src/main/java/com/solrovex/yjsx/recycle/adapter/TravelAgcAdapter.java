/*
 * Lists travel agencies, copying each TravelEntity's name, address and phone into three text views
 * of one row layout. The holder finds the views once when it is created, so binding only sets
 * strings; a null list yields zero rows.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelEntity;

import java.util.List;

/**
 * 旅行社页面适配器
 */

public class TravelAgcAdapter extends RecyclerView.Adapter<TravelAgcAdapter.TravelAgcHolder> {

    private List<TravelEntity> data;

    /**
     * The list is held by reference, so later changes to it appear after a notify call on this
     * adapter.
     */
    public TravelAgcAdapter(List<TravelEntity> data) {
        this.data = data;
    }

    @Override
    public TravelAgcHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //item布局
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_agc, parent, false);


        return new TravelAgcHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(TravelAgcHolder holder, int position) {
        //数据绑定
        TravelEntity entity = data.get(position);

        // All three fields are overwritten on every bind, so a recycled holder never keeps a
        // previous agency's text.
        holder.tvName.setText(entity.getName());
        holder.tvAdr.setText(entity.getAddress());
        holder.tvPhone.setText(entity.getPhone());

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class TravelAgcHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAdr, tvPhone;

        public TravelAgcHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tra_agc_name);
            tvAdr = (TextView) view.findViewById(R.id.tra_agc_address);
            tvPhone = (TextView) view.findViewById(R.id.tra_agc_phone);

        }
    }
}
