/*
 * Lays out a day-by-day itinerary. Each LineDetailItemEntity becomes an item_line_detail row with
 * a day heading, a plan line, a description and a nested RecyclerView of pictures served by
 * LineDetailImgAdapter. The heading appears only where the day number differs from the previous
 * item, so items must be ordered by day to group correctly. Rows are inflated with the
 * constructor's Context rather than the parent's.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.LineDetailItemEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class LineDetailAdapter extends RecyclerView.Adapter<LineDetailAdapter.LineHolder> {

    private Context context;
    private List<LineDetailItemEntity> data;

    public LineDetailAdapter(@NonNull Context context, List<LineDetailItemEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_line_detail, parent, false);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        LineDetailItemEntity entity = data.get(position);
        holder.tvDay.setText(String.format("第%d天", entity.getTheday()));
        // Show the day label only on the first item of each day
        if (position > 0) {
            LineDetailItemEntity entity2 = data.get(position - 1);
            // With days 1, 1, 2 the heading shows at positions 0 and 2 and is hidden at 1. Both
            // branches set visibility because a reused holder may still be GONE from an earlier
            // row.
            if (entity2.getTheday() == entity.getTheday()) {
                holder.tvDay.setVisibility(View.GONE);
            } else {
                holder.tvDay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvDay.setVisibility(View.VISIBLE);
        }
        // The plan text is typeval immediately followed by timedes, with no separator.
        MyTextUtils.setName(holder.tvPlan, entity.getTypeval() + entity.getTimedes());
        MyTextUtils.setName(holder.tvDesc, entity.getDes());
        List<String> imgs = entity.getImgs();
        if (imgs != null && !imgs.isEmpty()) {
            // A fresh LineDetailImgAdapter and LinearLayoutManager are created on each bind that
            // has pictures. Otherwise the adapter is set to null so a reused holder drops the
            // pictures of its previous row.
            LineDetailImgAdapter adapter = new LineDetailImgAdapter(imgs);
            holder.imageRecycler.setHasFixedSize(true);
            holder.imageRecycler.setAdapter(adapter);
            holder.imageRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.imageRecycler.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        private TextView tvDay;
        private TextView tvPlan;
        private TextView tvDesc;
        private RecyclerView imageRecycler;

        public LineHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.item_line_detail_day);
            tvPlan = (TextView) itemView.findViewById(R.id.item_line_detail_plan);
            tvDesc = (TextView) itemView.findViewById(R.id.item_line_detail_desc);
            imageRecycler = (RecyclerView) itemView.findViewById(R.id.item_line_detail_img_recycler);
        }
    }
}
