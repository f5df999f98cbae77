/*
 * Shows each picture URL of a TourMapInfoBean image list in its own cell inflated from
 * item_tour_image. The adapter has no update method. Whoever owns the list must change it and then
 * call a notify method, and onBind, through the inner holder, reads the list as it stands at bind
 * time.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Horizontal strip of a tour point's pictures.
 */
public class TourImageAdapter extends RecyclerView.Adapter<TourImageAdapter.ViewHolder> {

    List<TourMapInfoBean.ImageBean> data;

    public TourImageAdapter(List<TourMapInfoBean.ImageBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the RecyclerView adds the cell itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tour_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_tour_image)
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ivImg here, before onBind needs it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The position comes from the RecyclerView and stays below getItemCount, so the get
            // call stays in range while the list and the notifications agree.
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, data.get(position).getUrl());
        }

        @Override
        protected void clear() {

        }
    }
}
