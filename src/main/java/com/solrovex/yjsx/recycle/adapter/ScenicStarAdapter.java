/*
 * Binds ItemCommonEntity items to star-rated rows: image, name, description, sale price, a rating
 * bar with matching score text, and a sold count. MyTextUtils does the text formatting. An
 * optional image height, fixed at construction, is applied to each newly created row.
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
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class ScenicStarAdapter extends RecyclerView.Adapter<ScenicStarAdapter.ScenicStarHolder> {
    private List<ItemCommonEntity> mData;
    /**
     * Image height in pixels. Only a positive value overrides the layout's own height.
     */
    private int mImageHeight;

    public ScenicStarAdapter(List<ItemCommonEntity> data, int imageH) {
        mData = data;
        mImageHeight = imageH;
    }

    /**
     * Static, so holders keep no adapter reference. Binding takes the context from the image view
     * instead.
     */
    public static class ScenicStarHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvDesc;

        private TextView tvSalePrice;
        private RatingBar ratingBar;
        private TextView tvScore;
        private TextView tvSaleCount;

        public ScenicStarHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_scenic_star_bg);
            tvName = (TextView) itemView.findViewById(R.id.item_scenic_star_name);
            tvDesc = (TextView) itemView.findViewById(R.id.item_scenic_star_desc);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_scenic_star_sale_price);
            ratingBar = (RatingBar) itemView.findViewById(R.id.item_scenic_star_rating);
            tvScore = (TextView) itemView.findViewById(R.id.item_scenic_star_score);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_scenic_star_sale_count);
        }
    }

    @Override
    public ScenicStarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_star, parent, false);
        // Applied when the row is created rather than on each bind, because every row shares the
        // same height and recycled rows keep it.
        if (mImageHeight > 0)
            view.findViewById(R.id.item_scenic_star_bg).getLayoutParams().height = mImageHeight;
        return new ScenicStarHolder(view);
    }

    @Override
    public void onBindViewHolder(ScenicStarHolder holder, int position) {
        ItemCommonEntity entity = mData.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage_url());
        MyTextUtils.setName(holder.tvName, entity.getS_name());
        MyTextUtils.setName(holder.tvDesc, entity.getDes());

        MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getSale_price(), "起");
        // Read once and passed to both the rating bar and the score text, so the two show the same
        // value.
        float score = entity.getScore();
        holder.ratingBar.setRating(score);
        MyTextUtils.setScore(holder.tvScore, score);
        MyTextUtils.setCount(holder.tvSaleCount, entity.getPro_sold_num(), null, "人已消费", true);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData != null ? mData.size() : 0;
    }

}
