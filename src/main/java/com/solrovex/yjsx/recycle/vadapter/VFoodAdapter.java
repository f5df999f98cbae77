/*
 * Lays out food seller cards in a vlayout one-plus-N block. init fixes the helper's ratio, weights
 * and margins once. Each bind loads the image, name, score and spend count, and sets per-position
 * margins that form gaps between cards. It also stores a seller detail action URL on the item
 * view. The holder itself is the click listener and reads that URL back from the tag when tapped.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.entity.ParamEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class VFoodAdapter extends DelegateAdapter.Adapter<VFoodAdapter.FoodHolder> {

    private OnePlusNLayoutHelper mLayoutHelper;

    private List<ListHomeDetail> mData;
    private ParamEntity mParamEntity;

    public VFoodAdapter(@NonNull OnePlusNLayoutHelper layoutHelper, ParamEntity param, List<ListHomeDetail> data) {
        this.mLayoutHelper = layoutHelper;
        this.mParamEntity = param;
        this.mData = data;
        init();
    }

    private void init() {
        // The aspect ratio and margins apply to the whole one-plus-N block, and the margins are
        // pixel values.
        mLayoutHelper.setAspectRatio(1.26f);
        mLayoutHelper.setColWeights(new float[]{50});
        mLayoutHelper.setRowWeight(50);
        mLayoutHelper.setMarginLeft(24);
        mLayoutHelper.setMarginRight(24);
        mLayoutHelper.setMarginBottom(48);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public FoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_food, parent, false);
        return new FoodHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodHolder holder, int position) {
        ListHomeDetail detial = mData.get(position);
        BitmapUtil.displayImage(holder.ivFood.getContext(), holder.ivFood, detial.getImage());
        MyTextUtils.setName(holder.tvName, detial.getName());
        MyTextUtils.setScore(holder.tvScore, detial.getScore());
        // The spend count is joined with a fixed text suffix before being shown.
        MyTextUtils.setName(holder.tvSold, detial.getSpend() + "人消费");
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Both margins are cleared before the position check because a recycled holder may still
        // carry margins from an earlier position.
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        // Position 0 gets a 24 px right gap and position 2 a 24 px top gap; every other position
        // keeps zero margins.
        if (position == 0) {
            layoutParams.rightMargin = 24;
        } else if (position == 2) {
            layoutParams.topMargin = 24;
        }
        // The URL is built from the entry id and kept on the view, so onClick needs no reference
        // to the adapter.
        String actionUrl = "solrovex://FoodSellerDetail?id=" + detial.getId();
        holder.itemView.setTag(actionUrl);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class FoodHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivFood;
        TextView tvName;
        TextView tvScore;
        TextView tvSold;

        public FoodHolder(View itemView) {
            super(itemView);
            ivFood = (ImageView) itemView.findViewById(R.id.item_home_food_image);
            tvName = (TextView) itemView.findViewById(R.id.item_home_food_name);
            tvScore = (TextView) itemView.findViewById(R.id.item_home_food_score);
            tvSold = (TextView) itemView.findViewById(R.id.item_home_food_sold);
        }

        @Override
        public void onClick(View v) {
            // The tag is rewritten on every bind, so a reused holder opens the item it currently
            // shows.
            String actionUrl = (String) v.getTag();
            ActivityUtil.startSolrovexAction(v.getContext(), actionUrl);
        }
    }
}
