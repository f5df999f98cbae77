/*
 * Adapter that shows one name per NearTitleBean. Each holder's onBind runs the BaseViewHolder
 * clear step and then sets tvName from mData at its position. updateItems replaces the contents of
 * the list the adapter was built with and redraws every row.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.NearTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Horizontal tabs of nearby categories. The selected tab is marked by the screen through the
 * holder's tvName.
 */
public class NearTitleAdapter extends RecyclerView.Adapter<NearTitleAdapter.ViewHolder> {

    /**
     * Kept as given and changed in place by updateItems, so the caller's list changes along with
     * it.
     */
    List<NearTitleBean> mData;

    public NearTitleAdapter(List<NearTitleBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Replaces all tabs in place; null leaves the current tabs untouched.
     */
    public void updateItems(List<NearTitleBean> list) {
        // A null update leaves the current tabs and the list contents untouched.
        if (list == null) {
            return;
        }
        mData.clear();
        mData.addAll(list);
        // Redraws every tab, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up with findViewById instead of binding. The field is package-private so code
            // outside the holder can restyle it.
            tvName = (TextView) itemView.findViewById(R.id.tv_near_title);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // position indexes mData directly, so it has to be below the current list size.
            tvName.setText(mData.get(position).getName());
        }
    }
}
