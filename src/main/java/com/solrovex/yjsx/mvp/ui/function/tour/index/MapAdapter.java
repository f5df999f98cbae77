/*
 * Backs a horizontal RecyclerView of tour maps with a list of TourMapTitleBean. Each card is
 * inflated from item_tour_map, bound through ButterKnife, and given the image and name of the bean
 * at its position. The holder is an inner class reading the adapter's data field, so after
 * updateItems refills that list, the full rebind shows the new beans.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Horizontal row of tour maps: image and name per card. The list passed in is kept and changed in
 * place.
 */
public class MapAdapter extends RecyclerView.Adapter<MapAdapter.ViewHolder> {

    List<TourMapTitleBean> data;

    public MapAdapter(List<TourMapTitleBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the RecyclerView attaches the card itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tour_map, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards here, but updateItems needs a non-null, modifiable list
        // since it clears and refills it.
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<TourMapTitleBean> list) {
        // A null argument is ignored.
        if (list == null) {
            return;
        }
        // Passing the same list instance the constructor got empties it, because clear runs before
        // addAll copies.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_tour_map_img)
        ImageView ivImg;
        @BindView(R.id.tv_tour_map_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivImg and tvName before any onBind can run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            TourMapTitleBean bean = data.get(position);
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, bean.getImage());
            tvName.setText(bean.getName());
        }

        @Override
        protected void clear() {

        }
    }
}
