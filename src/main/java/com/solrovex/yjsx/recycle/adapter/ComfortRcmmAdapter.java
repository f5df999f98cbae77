/*
 * Shows TravelVaneItemEntity items as image cards with a name and three text lines for keliu,
 * chewei and weather. The list is kept as passed, and a null list counts as zero items. The image
 * height is fixed once per created holder from the screen width, while each bind fills text
 * through MyTextUtils and loads the image through BitmapUtil.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelVaneItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ComfortRcmmAdapter extends RecyclerView.Adapter<ComfortRcmmAdapter.ComfortHolder> {
    private List<TravelVaneItemEntity> data;

    public ComfortRcmmAdapter(List<TravelVaneItemEntity> travelVaneItemEntities) {
        this.data = travelVaneItemEntities;
    }

    @Override
    public ComfortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_scenic_item, parent, false);
        ImageView ivBg = view.findViewById(R.id.list_item_img);
        // Depends only on screen width and a fixed ratio, so it is set once per created view and
        // not on every bind.
        int height = BitmapUtil.calculateHeight(1.6718266f, Util.SCREEN_WIDTH);
        // Changing the existing layout params before the view is first laid out makes the new
        // height take effect without calling setLayoutParams.
        ivBg.getLayoutParams().height = height;
        return new ComfortHolder(view);
    }

    @Override
    public void onBindViewHolder(ComfortHolder holder, int position) {
        TravelVaneItemEntity bean = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, bean.getImage());
        MyTextUtils.setName(holder.tvName, bean.getName());

        // Both are set to GONE on every bind, so rows from this adapter never show price or star
        // fields.
        holder.tvPrice.setVisibility(View.GONE);//价钱
        holder.tvStart.setVisibility(View.GONE);//星级


        MyTextUtils.setName(holder.tvComfort, bean.getKeliu());//舒适度
        MyTextUtils.setName(holder.tvChewei, bean.getChewei());//车位
        MyTextUtils.setName(holder.tvWeather, bean.getWeather());//天气


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up each view once per holder so binds reuse the references instead of searching the
     * view tree.
     */
    public static class ComfortHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvStart;
        private TextView tvComfort;
        private TextView tvChewei;
        private TextView tvWeather;

        public ComfortHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.list_item_img);
            tvName =  itemView.findViewById(R.id.list_item_tv1);
            tvPrice =  itemView.findViewById(R.id.list_item_tv2);
            tvStart =  itemView.findViewById(R.id.list_item_tv3);
            tvComfort =  itemView.findViewById(R.id.list_item_tv5);
            tvChewei =  itemView.findViewById(R.id.list_item_tv7);
            tvWeather =  itemView.findViewById(R.id.list_item_tv9);
        }
    }

}
