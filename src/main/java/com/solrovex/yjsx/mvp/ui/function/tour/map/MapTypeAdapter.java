/*
 * Backs the strip of map type tabs with a list of TourMapTitleBean. Each tab is inflated from
 * item_map_type and shows only the bean's name. The inner holder reads the adapter's data field
 * when it binds. updateItems replaces that list's contents and triggers a full rebind.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Horizontal strip of tour map types, one name per tab. The screen marks the chosen tab by
 * selecting its itemView.
 */
public class MapTypeAdapter extends RecyclerView.Adapter<MapTypeAdapter.ViewHolder> {

    List<TourMapTitleBean> data;

    public MapTypeAdapter(List<TourMapTitleBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_map_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no tabs, but updateItems would then fail on clear, so pass a non-null,
        // modifiable list.
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<TourMapTitleBean> list) {
        // A null argument is ignored.
        if (list == null) {
            return;
        }
        // If the argument is the same instance as data, clear empties both and addAll adds
        // nothing.
        data.clear();
        data.addAll(list);
        // A full rebind resets every tab's text, but it leaves each itemView's selected state as
        // it was.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_map_type)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Only the text is set here. Marking the selected tab is left to the screen.
            tvName.setText(data.get(position).getName());
        }

        @Override
        protected void clear() {

        }
    }
}
