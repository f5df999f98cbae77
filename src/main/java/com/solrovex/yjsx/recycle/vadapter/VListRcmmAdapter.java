/*
 * Shows top recommendations as a fixed three-cell one-plus-N block, with a different layout per
 * cell: image on top, on the right or on the left. onCreateLayoutHelper configures the helper and,
 * when data exists, computes the block's pixel height from the screen width, which callers read
 * through getHeight. Binding picks an entry with getEntity, which reuses the first entry when the
 * list has fewer than three. It also sets per-position gaps between cells.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class VListRcmmAdapter extends DelegateAdapter.Adapter<VListRcmmAdapter.RcmmHolder> {

    private static final String TAG = "VListRcmmAdapter";

    private OnePlusNLayoutHelper mLayoutHelper;

    private List<ListTopRecomendEntity> mData;

    /**
     * getItemViewType returns the position, so these view type ids also name slots 0, 1 and 2.
     */
    private static final int IMAGE_TOP = 0;
    private static final int IMAGE_RIGHT = 1;
    private static final int IMAGE_LEFT = 2;

    /**
     * Stays 0 until onCreateLayoutHelper runs with at least one item.
     */
    private int height = 0;

    public VListRcmmAdapter(@NonNull OnePlusNLayoutHelper layoutHelper, List<ListTopRecomendEntity> mData) {
        this.mLayoutHelper = layoutHelper;
        this.mData = mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        Log.i(TAG, "onCreateLayoutHelper: ");
        mLayoutHelper.setAspectRatio(1.9047619f);
        mLayoutHelper.setColWeights(new float[]{50});
        mLayoutHelper.setRowWeight(50);
        mLayoutHelper.setPadding(24, 24, 24, 24);
        if (getItemCount() > 0) {
            // Block height from its aspect ratio, rounded by adding 0.5 before truncation: a 1080
            // px screen gives 1080 / 1.9047619 ≈ 567.0, plus 0.5 gives 567.5, truncated to 567.
            height = (int) (Util.SCREEN_WIDTH / 1.9047619f + 0.5);
        }
        return mLayoutHelper;
    }

    @Override
    public RcmmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case IMAGE_TOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_rcmm_img_top, parent, false);
                break;

            case IMAGE_RIGHT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_rcmm_img_right, parent, false);
                break;

            case IMAGE_LEFT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_rcmm_img_left, parent, false);
                break;
        }
        return new RcmmHolder(view);
    }

    @Override
    public void onBindViewHolder(RcmmHolder holder, int position) {
        ListTopRecomendEntity entity = getEntity(position);

        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Position 0 gets a 16 px right gap and position 2 a 16 px top gap.
        if (position == 0) {
            layoutParams.rightMargin = 16;
        } else if (position == 2) {
            layoutParams.topMargin = 16;
        }
        BitmapUtil.displayImage(holder.ivHead.getContext(), holder.ivHead, entity.getUrl());
        holder.tvName.setText(entity.getName());
    }

    @Override
    public int getItemCount() {
        // The block has three slots once there is any entry, whatever the list size.
        return (mData != null && !mData.isEmpty()) ? 3 : 0;
    }

    public ListTopRecomendEntity getEntity(int position) {
        // With two entries, position 2 shows entry 0; with one entry, all three slots show it.
        return position < mData.size() ? mData.get(position) : mData.get(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Each slot is its own view type, so a holder inflated for one slot's layout is never
        // bound to another slot.
        return position;
    }

    public int getHeight() {
        return height;
    }

    public List<ListTopRecomendEntity> getmData() {
        return mData;
    }

    public static class RcmmHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;

        public RcmmHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.item_rcmm_image);
            tvName = (TextView) itemView.findViewById(R.id.item_rcmm_name);
        }
    }
}
