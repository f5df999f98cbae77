/*
 * Shows a list of InfoItemEntity rows in a RecyclerView, filling each row's image, name,
 * description and time through the holder classes. The adapter keeps a reference to the list it is
 * given rather than copying it. updateItems and insertItems change that same list before
 * notifying, so a caller that passed in its own list sees every change. View types are ITEM_TYPE
 * ordinals, and onBindViewHolder decides which fields to fill from the holder's class.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class InfoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, and getItemCount treats null as empty.
     */
    private List<InfoItemEntity> data;

    public InfoItemAdapter(List<InfoItemEntity> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.HEAD.ordinal()) {
            // The header image height is computed from the window width, so it scales with the
            // screen rather than coming from the layout file.
            int height = BitmapUtil.calculateHeight(1.9115044f, Util.getWindowWidth(parent.getContext()));
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_info_image, parent, false);
            ImageView backgroud = view.findViewById(R.id.in_info_header_image);
            if (backgroud != null) {
                backgroud.getLayoutParams().height = height;
            }
            return new InfoHeadHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_infor_list_item, parent, false);
        return new InfoNormalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is read from the shared list at this position, so the list must not shrink
        // without the adapter being notified.
        InfoItemEntity item = data.get(position);
        if (holder instanceof InfoHeadHolder) {
            InfoHeadHolder myHolder = (InfoHeadHolder) holder;
            BitmapUtil.displayImage(myHolder.ivBg.getContext(), myHolder.ivBg, item.getImage());
            MyTextUtils.setName(myHolder.tvName, item.getP_name());
        } else if (holder instanceof InfoNormalHolder) {
            InfoNormalHolder myHolder = (InfoNormalHolder) holder;
            BitmapUtil.displayImage(myHolder.ivBg.getContext(), myHolder.ivBg, item.getImage());
            MyTextUtils.setName(myHolder.tvName, item.getP_name());
            myHolder.tvDesc.setText(item.getP_desc());
            MyTextUtils.setTime(myHolder.tvTime, item.getP_time());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the NORMAL ordinal, which onCreateViewHolder maps to the
        // list-item layout.
        return ITEM_TYPE.NORMAL.ordinal();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Replaces all rows. Null input leaves the list untouched, and notifyDataSetChanged is used
     * because old and new rows are not matched one to one.
     */
    public void updateItems(List<InfoItemEntity> items) {
        if (items == null) {
            return;
        }
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the current end and announces only that range. With 20 rows shown and 10
     * arriving, it notifies inserts at positions 20 to 29. Null input is ignored, and an empty
     * list notifies a range of zero.
     */
    public void insertItems(List<InfoItemEntity> items) {
        if(items==null){
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start,items.size());
    }

    /**
     * Looks up the row's views once at creation, so binding does not search the view tree for
     * every row.
     */
    public static class InfoNormalHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvTime;

        public InfoNormalHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.item_route_rcm_dest_bg);
            tvName = itemView.findViewById(R.id.list_item_text1);
            tvDesc = itemView.findViewById(R.id.list_item_text2);
            tvTime = itemView.findViewById(R.id.list_item_text3);
        }
    }

    public static class InfoHeadHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;

        public InfoHeadHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.in_info_header_image);
            tvName = itemView.findViewById(R.id.in_info_header_name);
        }
    }

    public enum ITEM_TYPE {
        HEAD, NORMAL
    }
}
