/*
 * Binds one day's plan entries into detailed rows. Each row shows a name, a settlement price per
 * person, a star rating with a numeric score, a distance, an address and a phone number with label
 * prefixes, a type flag icon and a background image. Text formatting goes through MyTextUtils and
 * image loading through BitmapUtil.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteDetailInfoItemAdapter extends RecyclerView.Adapter<RouteDetailInfoItemAdapter.MyViewHolder> {

    /**
     * Plan entries for a single day; a null list yields no rows.
     */
    private List<RouteDayPlanEntity> data;

    public RouteDetailInfoItemAdapter(List<RouteDayPlanEntity> data) {
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_route_info_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions outside 0 to count-1 return early and leave the row showing whatever it had
        // before.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        RouteDayPlanEntity entity = data.get(position);
        {
            MyTextUtils.setName(holder.tvName, entity.getName());
        }
        // The settlement value is shown with the "/人" suffix through the shared price formatter.
        MyTextUtils.setSalePrice(holder.tvPrice, entity.getSettlement(), "/人");
        {
            // One score value feeds both the star bar and the text, so the two always agree.
            float score = entity.getScore();
            holder.barStar.setRating(score);
            MyTextUtils.setScore(holder.tvScore, score);
        }
        {
            MyTextUtils.setDistance(holder.tvDistance, entity.getDistance());
        }
        // The labels "地址：" and "电话：" are passed as prefixes to the formatters.
        MyTextUtils.setAddress(holder.tvAddress, entity.getAddress(), "地址：");
        MyTextUtils.setPhone(holder.tvPhone, entity.getPhone(), "电话：");
        {
            String type = entity.getType();
            // A null type is treated as empty, so the switch cannot throw. Codes other than "1",
            // "2" and "3" clear ivFlag.
            if (type == null) {
                type = "";
            }
            switch (type) {
                case "1":
                    holder.ivFlag.setImageResource(R.drawable.my_route_scenic);
                    break;
                case "2":
                    holder.ivFlag.setImageResource(R.drawable.my_route_hotel);
                    break;
                case "3":
                    holder.ivFlag.setImageResource(R.drawable.my_route_food);
                    break;
                default:
                    // The flag is cleared here so a recycled row never keeps the icon of its
                    // previous entry.
                    holder.ivFlag.setImageDrawable(null);
                    break;
            }
        }
        // The background image is requested last, after all text and the flag are set.
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Holds references to the nine child views, looked up once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFlag;
        private TextView tvName;
        private TextView tvPrice;
        private RatingBar barStar;
        private TextView tvScore;
        private TextView tvDistance;
        private TextView tvAddress;
        private TextView tvPhone;
        private ImageView ivBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.item_my_route_content_flag);
            tvName = itemView.findViewById(R.id.item_my_route_content_name);
            tvPrice = itemView.findViewById(R.id.item_my_route_content_price);
            barStar = itemView.findViewById(R.id.item_my_route_content_star);
            tvScore = itemView.findViewById(R.id.item_my_route_content_score);
            tvDistance = itemView.findViewById(R.id.item_my_route_content_distance);
            tvAddress = itemView.findViewById(R.id.item_my_route_content_address);
            tvPhone = itemView.findViewById(R.id.item_my_route_content_phone);
            ivBg = itemView.findViewById(R.id.item_my_route_content_bg);
        }
    }
}
