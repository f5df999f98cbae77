/*
 * Draws a row of filter tab labels in a vlayout column layout, one cell per string in the list.
 * Each cell takes its divider color, unselected text color and text size from the given
 * DropDownMenuR, so the tabs follow that menu's styling. The column helper gets a half-dip bottom
 * margin at construction.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import java.util.List;

public class VFilterTabAdapter extends DelegateAdapter.Adapter<VFilterTabAdapter.TabHolder> {

    private static final String TAG = "VFilterTabAdapter";

    private ColumnLayoutHelper helper;
    private List<String> mData;
    private DropDownMenuR mMenu;

    public VFilterTabAdapter(@NonNull ColumnLayoutHelper helper,
                             @NonNull List<String> data,
                             @NonNull DropDownMenuR menu) {
        this.helper = helper;
        this.mData = data;
        this.mMenu = menu;
        init();
    }

    private void init() {
        // Util.dip2px converts 0.5 dp into pixels for the margin, leaving a thin gap under the
        // row.
        helper.setMarginBottom(Util.dip2px(0.5f));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_tab, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder: position = " + position);
        // Every cell but the last shows its split line; with 3 tabs, positions 0 and 1 show it and
        // position 2 hides it. Both branches set visibility because holders are reused across
        // positions.
        if (position == getItemCount() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.vLine.setBackgroundColor(mMenu.getDividerColor());
        holder.tvName.setTextColor(mMenu.getTextUnselectedColor());
        // The menu's text size is applied as raw pixels, not scaled units.
        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMenu.getMenuTextSize());
        holder.tvName.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<String> getmData() {
        return mData;
    }

    public static class TabHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        View vLine;

        public TabHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_tab_name);
            vLine = itemView.findViewById(R.id.item_tab_spilt);
        }
    }
}
