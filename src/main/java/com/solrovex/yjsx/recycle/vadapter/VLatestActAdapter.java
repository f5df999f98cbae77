/*
 * Shows latest-activity entries as images in a vlayout linear list. init gives the helper a 2.06
 * aspect ratio, a 24 px gap between items and 24 px side margins. Each bind loads the entry image
 * and stores the entry URL on the image view; tapping the image passes that URL to
 * ActivityUtil.startSolrovexAction.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class VLatestActAdapter extends DelegateAdapter.Adapter<VLatestActAdapter.LatestHolder> {

    LinearLayoutHelper mLayoutHelper;
    List<ListHomeDetail> mData;

    public VLatestActAdapter(@NonNull LinearLayoutHelper layoutHelper, List<ListHomeDetail> mData) {
        this.mLayoutHelper = layoutHelper;
        this.mData = mData;
        init();
    }

    private void init() {
        mLayoutHelper.setAspectRatio(2.06f);
        mLayoutHelper.setDividerHeight(24);
        mLayoutHelper.setMarginLeft(24);
        mLayoutHelper.setMarginRight(24);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public LatestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_latest_act, parent, false);
        return new LatestHolder(view);
    }

    @Override
    public void onBindViewHolder(LatestHolder holder, int position) {
        ListHomeDetail detial = mData.get(position);
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, detial.getImage());
        // Tag and listener go on the image view rather than the item root, so only taps on the
        // image start the action.
        holder.ivBg.setTag(detial.getUrl());
        holder.ivBg.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class LatestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivBg;

        public LatestHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_latest_act_img);
        }

        @Override
        public void onClick(View v) {
            // The URL is read from the tag at click time, so a recycled holder opens the entry it
            // currently shows.
            String actionUrl = v.getTag().toString();
            ActivityUtil.startSolrovexAction(v.getContext(), actionUrl);
        }
    }
}
