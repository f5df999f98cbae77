/*
 * Shows a list of day labels, each drawn as a button with a connector line and a cursor indicator.
 * The selected day is held as a single index. notifySelectedItem sets that index, and a full
 * rebind redraws the button state and the cursor on every row.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailDayAdapter extends RecyclerView.Adapter<RouteDetailDayAdapter.MyViewHolder> {

    private List<String> data;
    /**
     * Index of the selected day; -1 means none, and no row matches any index outside the list.
     */
    private int selectedItem = -1;

    public RouteDetailDayAdapter(List<String> data) {
        // A null list is replaced by an empty one, so the rest of the adapter works with an empty
        // list.
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_route_detail_day, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position < 0 || position > getItemCount()) {
            return;
        }
        String day = data.get(position);
        {
            int count = getItemCount();
            // The last day hides its connector line; with 3 days, only position 2 hides it.
            if (position == count - 1) {
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }
        holder.btnDay.setText(day);
        {
            // The selected flag drives both the button state and the cursor; INVISIBLE instead of
            // GONE keeps the cursor's space, so rows do not shift when the selection moves.
            boolean selected = position == selectedItem;
            holder.btnDay.setSelected(selected);
            holder.ivCursor.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * A full refresh is used so the previously selected row is redrawn as unselected.
     */
    public void notifySelectedItem(int position) {
        this.selectedItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private Button btnDay;
        private ImageView ivCursor;
        private View vLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            btnDay = itemView.findViewById(R.id.item_route_detail_day);
            ivCursor = itemView.findViewById(R.id.item_route_detail_indicator);
            vLine = itemView.findViewById(R.id.item_route_detail_line);
        }
    }
}
