/*
 * Shows a grid of image tiles from a list of home-page details, each opening its link URL when
 * tapped. The constructor sets the supplied grid helper to three columns with 24 spacing and
 * auto-expand, and vlayout later gets that helper back from onCreateLayoutHelper. Each tile's link
 * is stored on the image view's tag at bind time and read back by the holder's click handler.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class VTravelRaiderAdapter extends DelegateAdapter.Adapter<VTravelRaiderAdapter.TravelHolder> {
    List<ListHomeDetail> mData;
    GridLayoutHelper mLayoutHelper;

    public VTravelRaiderAdapter(@NonNull GridLayoutHelper layoutHelper, List<ListHomeDetail> data) {
        this.mLayoutHelper = layoutHelper;
        this.mData = data;
        init();
    }

    private void init() {
        mLayoutHelper.setSpanCount(3);
        mLayoutHelper.setVGap(24);
        mLayoutHelper.setHGap(24);
        mLayoutHelper.setMargin(24, 24, 24, 24);
        // Lets the items of an incomplete last row expand to fill the remaining columns, e.g. 5
        // items give a row of 3 and a row of 2 widened across the width.
        mLayoutHelper.setAutoExpand(true);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public TravelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_travel_raider, parent, false);
        // Full width with height from content; an aspect ratio of 0 means vlayout imposes none, so
        // the image layout decides the height.
        VirtualLayoutManager.LayoutParams mLayoutParams = new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.mAspectRatio = 0.f;
        view.setLayoutParams(mLayoutParams);

        return new TravelHolder(view);
    }

    @Override
    public void onBindViewHolder(TravelHolder holder, int position) {
        ListHomeDetail li = mData.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, li.getPic());
        // The click target is the image, not the whole item view, so the tag lives on the image
        // and onClick receives it as v.
        holder.ivBg.setTag(li.getLink_url());

        holder.ivBg.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return mData == null ? 0 : mData.size();
    }

    public static class TravelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivBg;

        public TravelHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.item_travel_raider_img);
        }

        @Override
        public void onClick(View v) {
            // Reads the link that onBindViewHolder stored on the image view.
            String path = v.getTag().toString();
            ActivityUtil.startSolrovexAction(v.getContext(), path);
        }
    }
}
