/*
 * Shows Recommend items as image-and-name rows in a RecyclerView and makes each row a tap target.
 * The adapter keeps the list it was given, and updateItems replaces that list's contents in place.
 * On bind, each ViewHolder loads the image, sets the name and stores a deep-link string chosen
 * from the item's m_tage as the row view's tag. The click listener reads that tag back and starts
 * the action only when one was set.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.Recommend;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class MallRecommendAdapter extends RecyclerView.Adapter<MallRecommendAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; updateItems clears and refills this same list, so the list
     * passed in must be mutable.
     */
    List<Recommend> mData;

    public MallRecommendAdapter(List<Recommend> mData) {
        this.mData = mData;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_rcmm_line, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivFood;

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFood = (ImageView) itemView.findViewById(R.id.iv_culture_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_culture_name);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Recommend bean = mData.get(position);
            BitmapUtil.displayImage(ivFood.getContext(), ivFood, bean.getUrl());
            tvName.setText(bean.getName());

            // Stays null for any tag not matched below, for example "M103", which leaves the row
            // with no click action.
            String action = null;

            // A switch on a null String throws NullPointerException, so m_tage must be non-null
            // here.
            switch (bean.getM_tage()) {
                case "M100":
                    action = "solrovex://EntSellerDetail?id=" + bean.getM_id();
                    break;
                case "M101":
                    action = "solrovex://FoodSellerDetail?id=" + bean.getM_id();
                    break;
                case "M102":
                    action = "solrovex://NativeSellerDetail?id=" + bean.getM_id();
                    break;
                case "M105":
                    action = "solrovex://TicketScenicDetail?id=" + bean.getM_id();
                    break;
                case "M106":
                    action = "solrovex://HotelDetail?id=" + bean.getM_id();
                    break;
            }

            // The tag is set on every bind, including to null, so a recycled row never keeps the
            // previous item's link.
            itemView.setTag(action);

            itemView.setOnClickListener(v -> {
                // The tag is read at click time, so it reflects the item most recently bound to
                // this row.
                if (itemView.getTag() != null) {
                    ActivityUtil.startSolrovexAction(itemView.getContext(), itemView.getTag().toString(),
                            bean.getName());
                }
            });
        }

        @Override
        protected void clear() {
        }
    }

    public void updateItems(List<Recommend> data) {
        // Null input keeps the current rows; an empty list clears them.
        if (data == null) {
            return;
        }
        mData.clear();
        mData.addAll(data);
        // Full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
