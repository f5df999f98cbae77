/*
 * Shows travel entities as cards with a background image whose height is derived from the screen
 * width. Each card also shows a name, an intro, a rating bar with its score text, and a spend
 * count whose digits are coloured. The image height is set once when a view is created, not on
 * bind. Each bind hides the price view and fills the rest from the entity. getSpendText builds the
 * coloured spend line, and a null list is treated as empty.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelVaneItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class PopularStarAdapter extends RecyclerView.Adapter<PopularStarAdapter.PopularStarHolder> {
    private List<TravelVaneItemEntity> data;

    public PopularStarAdapter(List<TravelVaneItemEntity> data) {
        this.data = data;
    }

    @Override
    public PopularStarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_star, parent, false);
        ImageView ivBG = (ImageView) view.findViewById(R.id.item_popular_star_bg);
        // Height comes from BitmapUtil.calculateHeight with a fixed ratio and the screen width. It
        // is set once per created view, so recycled holders keep it.
        ivBG.getLayoutParams().height = BitmapUtil.calculateHeight(1.671826625386997f, Util.SCREEN_WIDTH);
        return new PopularStarHolder(view);
    }

    @Override
    public void onBindViewHolder(PopularStarHolder holder, int position) {
        TravelVaneItemEntity item = data.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, item.getImage());
        MyTextUtils.setName(holder.tvName, item.getName());
        MyTextUtils.setName(holder.tvDesc, item.getIntro());
        // Price is hidden on every bind and no price text is set.
        holder.tvPrice.setVisibility(View.GONE);
        float score = item.getScore();
        // The same score drives both the rating bar and the score text beside it.
        holder.rbScore.setRating(score);
        MyTextUtils.setScore(holder.tvScore, score);
        Context context = holder.tvSold.getContext();
        holder.tvSold.setText(getSpendText(context, item.getSpend()));
    }

    /**
     * Builds the spend text with only its leading number coloured color_ff6600. For sold = 120 the
     * string is "120" followed by a fixed suffix, and the span runs from index 0 to 3, which
     * covers exactly the digits.
     */
    private SpannableString getSpendText(@NonNull Context context, int sold) {
        SpannableString ss = new SpannableString(sold + "人已消费");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6600));
        // The end index is the length of the number written in decimal, so a negative count also
        // colours its minus sign.
        ss.setSpan(foregroundColorSpan, 0, (sold + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder is never called and never touches
        // data.
        return data != null ? data.size() : 0;
    }

    public static class PopularStarHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvPrice;
        private RatingBar rbScore;
        private TextView tvScore;
        private TextView tvSold;

        public PopularStarHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.item_popular_star_bg);
            tvName = (TextView) view.findViewById(R.id.item_popular_star_name);
            tvDesc = (TextView) view.findViewById(R.id.item_popular_star_desc);
            tvPrice = (TextView) view.findViewById(R.id.item_popular_star_price);
            rbScore = (RatingBar) view.findViewById(R.id.item_popular_star_rating);
            tvScore = (TextView) view.findViewById(R.id.item_popular_star_score);
            tvSold = (TextView) view.findViewById(R.id.item_popular_star_sold);
        }
    }
}
