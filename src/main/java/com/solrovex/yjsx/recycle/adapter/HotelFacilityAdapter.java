/*
 * Shows facility pictures with titles in a RecyclerView: each ImageDetailEntity's image_url is
 * loaded into the row image through BitmapUtil and its title set as the row text.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelFacilityAdapter extends RecyclerView.Adapter<HotelFacilityAdapter.MyViewHolder> {


    private List<ImageDetailEntity> data;

    /**
     * A null list is replaced by an empty ArrayList, so getItemCount can call size() without a
     * null check and an adapter built from null shows no rows. A non-null list is kept by
     * reference.
     */
    public HotelFacilityAdapter(List<ImageDetailEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_facility,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageDetailEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.ivFood.getContext(), holder.ivFood, entity.getImage_url());
        holder.tvName.setText(entity.getTitle());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFood;
        private TextView tvName;

        /**
         * Looks up the image and text views once per inflated item_hotel_facility row, so binding
         * needs no further view searches.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ivFood = (ImageView) itemView.findViewById(R.id.item_image);
            tvName = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
