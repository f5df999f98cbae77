/*
 * Shows a list of CultureTourBean entries as image rows in a RecyclerView. The adapter keeps the
 * list it was given and edits that same object in place, so updateItems and insertItems also
 * change the caller's list. Each row's ViewHolder is an inner class, reads that shared list by
 * position and loads the bean's image into its background view.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class TourListAdapter extends RecyclerView.Adapter<TourListAdapter.ViewHolder> {

    List<CultureTourBean> data;

    public TourListAdapter(List<CultureTourBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_culture_tour_map, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here instead of failing.
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<CultureTourBean> list) {
        // A null argument leaves the current rows untouched.
        if (list == null) {
            return;
        }
        // Replaces the contents in place and then redraws every row, since old and new items are
        // never compared.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
    public void insertItems(List<CultureTourBean> list) {
        if (list == null) {
            return;
        }
        // Read before adding so it marks where the new rows start: with 3 rows and 2 new beans,
        // this reports an insert of 2 rows starting at position 3, which fills positions 3 and 4.
        int size = data.size();
        data.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_tour_map_bg)
        ImageView ivBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The position indexes straight into the adapter's current list, so it must be in
            // range of that list at bind time.
            CultureTourBean bean = data.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
        }

        @Override
        protected void clear() {

        }
    }
}
