/*
 * Binds hotel entities to item_hotel_list rows in a RecyclerView and forwards row taps, with their
 * positions, to one optional listener. onCreateViewHolder inflates a row and registers the adapter
 * as its click listener. onBindViewHolder hands the entity and position to ItemViewHolder.setData,
 * which fills the name, score, star/theme line, price, address and distance, mostly through
 * MyTextUtils helpers. setData also stores the position as the row tag, which onClick reads back.
 */
package com.solrovex.yjsx.recycle.adapter.adapter3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class HomeHotelListAdapter extends RecyclerView.Adapter<HomeHotelListAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<GZHotelListItemEntity> data;

    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    private Drawable SELECTED;
    private Drawable UNSELECTED;

    public HomeHotelListAdapter(Context context, List<GZHotelListItemEntity> data) {
        this.context = context;
        // Only the context and the list are stored; rows are inflated through
        // LayoutInflater.from(context) in onCreateViewHolder.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_list, parent, false);
        // The adapter listens to every row and learns which row was tapped from its tag.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout root;

        private RoundedImageView image;

        private TextView tvName, tvScore, tvType, tvSalePrice, tvOldPrice, tvAddress, tvDistance;

        private View itemV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.list_item_img);

            tvName = (TextView) itemView.findViewById(R.id.item_hotel_list_name);
            tvScore = (TextView) itemView.findViewById(R.id.item_hotel_list_score);
            tvType = (TextView) itemView.findViewById(R.id.item_hotel_list_star_type);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_hotel_list_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_hotel_list_old_price);
            tvAddress = (TextView) itemView.findViewById(R.id.item_hotel_list_address);
            tvDistance = (TextView) itemView.findViewById(R.id.item_hotel_list_distance);

            this.itemV = itemView;
        }

        public void setData(GZHotelListItemEntity entity, int position) {
            BitmapUtil.displayImage(context, image, entity.getUrl());
            String name = entity.getName();
            // A null or empty name is written as an empty string, so a recycled row never keeps
            // the previous hotel's name.
            if (TextUtils.isEmpty(name)) {
                tvName.setText("");
            } else {
                tvName.setText(name);
            }
            MyTextUtils.setScore(tvScore, entity.getScore());

            String starType = "";

            // A grade above zero becomes a Chinese numeral from MyTextUtils.numberToChina followed
            // by "星级" and an ideographic space, with the theme appended after it. A grade of zero
            // or below leaves only the theme.
            int startInt = entity.getGrade();
            if (startInt > 0) {
                starType = MyTextUtils.numberToChina(startInt) + "星级\u3000";
            }
            String typeStr = entity.getTheme();
            if (!TextUtils.isEmpty(typeStr)) {
                starType += entity.getTheme();
            }
            MyTextUtils.setName(tvType, starType);

            // Low rate is preferred and min price is used when low rate is null. Both can be null,
            // and the result goes to setSalePrice with the "起" suffix.
            BigDecimal lowRate = null;
            if (entity.getLowRate() != null) {
                lowRate = entity.getLowRate();
            }
            if (lowRate == null) {
                lowRate = entity.getMin_price();
            }
            MyTextUtils.setSalePrice(tvSalePrice, lowRate, "起");
            // The old-price view is hidden on every bind.
            tvOldPrice.setVisibility(View.GONE);

            String business = entity.getBusiness();
            String country = entity.getCounty();
            // Address line: business district, else county, else the full address.
            if (TextUtils.isEmpty(business)) {
                if (TextUtils.isEmpty(country)) {
                    tvAddress.setText(entity.getAddress());
                } else {
                    tvAddress.setText(country);
                }
            } else {
                tvAddress.setText(business);
            }
            MyTextUtils.setDistance(tvDistance, entity.getDistance());

            // The tag is the position at bind time; onClick casts it back to Integer.
            itemV.setTag(position);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

}
