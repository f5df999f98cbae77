/*
 * Lists the days of a route, each row showing its date, a value text and a nested list of that
 * day's plan entries. The nested list is filled by RouteDetailInfoItemAdapter. The outer list is
 * held by reference, and every row uses a single view type.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteDetailInfoAdapter extends RecyclerView.Adapter<RouteDetailInfoAdapter.DayViewHolder> {

    private String toArea;
    private List<RouteDayEntity> data;

    public RouteDetailInfoAdapter(List<RouteDayEntity> data) {
        this.data = data;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_route_info, parent, false);
        return new DayViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        RouteDayEntity entity = data.get(position);
        {
            // String concatenation turns getTheday's result into text whatever its type.
            MyTextUtils.setName(holder.tvDate, "" + entity.getTheday());
        }
        MyTextUtils.setName(holder.tvCity, entity.getThevalue());
        // A new nested adapter and layout manager are created on every bind of a day. When plan is
        // null, the nested adapter is cleared.
        List<RouteDayPlanEntity> list = entity.getPlan();
        if (list != null) {
            RouteDetailInfoItemAdapter itemAdapter = new RouteDetailInfoItemAdapter(list);
            holder.contentRecycler.setAdapter(itemAdapter);
            // A vertical LinearLayoutManager is attached so the nested list can lay out its plan
            // rows.
            holder.contentRecycler.setLayoutManager(new LinearLayoutManager(holder.contentRecycler.getContext()));
        } else {
            holder.contentRecycler.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Stores a value for this adapter; binding does not use it.
     */
    public void setToArea(String toArea) {
        this.toArea = toArea;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so all day rows share one holder kind.
        return 0;
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView tvCity;
        private RecyclerView contentRecycler;

        public DayViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.item_my_route_info_date);
            tvCity = itemView.findViewById(R.id.item_my_route_info_local);
            contentRecycler = itemView.findViewById(R.id.item_my_route_info_recycler);
        }
    }
}
