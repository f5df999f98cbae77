/*
 * Backs a RecyclerView of destination cities, each a card with an image, a name and an optional
 * distance, sized so that two cards span the screen. On bind, each holder reads its city from
 * mData by position. A tap hands ActivityUtil an in-app path that carries the city id, together
 * with the city name. updateItems swaps the contents of mData in place and refreshes every card.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class DestRoundAdapter extends RecyclerView.Adapter<DestRoundAdapter.ViewHolder> {

    List<DestEntity.DestCityBean> mData;

    public DestRoundAdapter(List<DestEntity.DestCityBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dest_city,parent,false);
        // two items share the screen width
        int itemWidth = (Util.SCREEN_WIDTH - Util.dip2px(16f))/2;
        // The layout params exist because inflate was given the parent, which supplies them even
        // though the view is not attached. For example, a 1080 px screen where 16 dp is 48 px
        // gives (1080 - 48) / 2 = 516 px per card, and the integer division drops any odd pixel.
        itemView.getLayoutParams().width = itemWidth;
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DestRoundAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null ? mData.size():0;
    }

    public void updateItems(List<DestEntity.DestCityBean> cityBeans){

        // A null list is ignored, keeping the current cities.
        if (null == cityBeans) {
            return;
        }
        mData.clear();
        mData.addAll(cityBeans);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{

        ImageView ivBg;
        TextView tvName;
        TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_dest_bg);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_dest_distance);
            tvName = (TextView) itemView.findViewById(R.id.tv_dest_name);
        }

        @Override
        protected void clear() {
            // Blanks the image and both texts but leaves the distance view's visibility as it is.
            ivBg.setImageDrawable(null);
            tvName.setText("");
            tvDistance.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            DestEntity.DestCityBean cityBean = mData.get(position);

            BitmapUtil.displayImage(ivBg.getContext(), ivBg, cityBean.getUrl());
            tvName.setText(cityBean.getName());

            // A null or zero distance hides the distance view; any other value is handed to
            // MyTextUtils.setDistance to fill it.
            if (null==cityBean.getDistance() || cityBean.getDistance()==0){
                tvDistance.setVisibility(View.GONE);
            }else {
                MyTextUtils.setDistance(tvDistance,cityBean.getDistance());
            }


            // The listener is set anew on each bind, so it captures the city now at this position;
            // when that city's id is null, a tap does nothing.
            itemView.setOnClickListener(v->{
                if (cityBean.getId()!=null){
                    String path = "solrovex://TicketScenicDetail?m_id="+cityBean.getId();
                    ActivityUtil.startSolrovexAction(itemView.getContext(),path,cityBean.getName());
                }
            });
        }
    }
}
