/*
 * Backs a RecyclerView of tour lines with a list of Carlinentity. Each row is inflated from
 * item_tour_line, bound through ButterKnife, and filled from the entity at its position. The
 * holder is an inner class, so onBind reads the adapter's data field at bind time. updateItems
 * refills that list and asks for a full rebind, which is how new data reaches rows already on
 * screen.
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
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Vertical list of tour lines: image, title and publish time per row. The list passed in is kept
 * and changed in place.
 */
public class LineAdapter extends RecyclerView.Adapter<LineAdapter.ViewHolder> {

    List<Carlinentity> data;

    public LineAdapter(List<Carlinentity> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tour_line, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows here, but updateItems needs a non-null, modifiable list
        // because it clears and refills it.
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<Carlinentity> list) {
        // A null argument is ignored.
        if (list == null) {
            return;
        }
        // Passing the very list given to the constructor leaves it empty: clear runs first, so
        // addAll then copies nothing.
        data.clear();
        data.addAll(list);
        // The notification comes after both list changes, so the RecyclerView reads the final
        // size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_tour_line_bg)
        ImageView ivBg;
        @BindView(R.id.tv_tour_line_title)
        TextView tvTitle;
        @BindView(R.id.tv_tour_line_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here sets all three view fields before the first onBind uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Carlinentity bean = data.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvTitle.setText(bean.getTitle());
            tvTime.setText(bean.getPub_time());
        }

        @Override
        protected void clear() {

        }
    }
}
