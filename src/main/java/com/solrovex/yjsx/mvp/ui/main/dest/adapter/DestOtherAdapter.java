/*
 * Backs a RecyclerView of destination items, each showing an image, a name and a row of tags.
 * Butter Knife fills the holder's view fields when the holder is created. On each bind the holder
 * reads the item at its position from mData and gives the tag row a new DestFlowTagAdapter over
 * that item's tag list. updateItems replaces the contents of mData in place and redraws every row.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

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
import com.solrovex.yjsx.mvp.data.network.model.index.DestRcmItemBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.flowlayout.FlowTagLayout;

import java.util.List;

public class DestOtherAdapter extends RecyclerView.Adapter<DestOtherAdapter.ViewHolder>{

    List<DestRcmItemBean> mData;

    public DestOtherAdapter(List<DestRcmItemBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dest_other,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DestOtherAdapter.ViewHolder holder, int position) {
        // Binding is left to the holder, which reads mData itself.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null ? mData.size():0;
    }

    public void updateItems(List<DestRcmItemBean> items){

        // A null list leaves the current items and display as they were.
        if (null == items) {
            return;
        }
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{

        @BindView(R.id.iv_dest_other_bg) ImageView ivFood;
        @BindView(R.id.tv_dest_other_name) TextView tvName;
        @BindView(R.id.ft_dest_other_tag) FlowTagLayout flowTag;

        DestFlowTagAdapter tagAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through
            // DestOtherAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            DestRcmItemBean rcmItemBean = mData.get(position);

            BitmapUtil.displayImage(ivFood.getContext(), ivFood, rcmItemBean.getUrl());
            tvName.setText(rcmItemBean.getName());

            List<DestRcmItemBean.TagBean> tags = rcmItemBean.getTag_list();
            // A new tag adapter is built and set on every bind, over the tag list of the item now
            // at this position rather than the one bound before.
            tagAdapter = new DestFlowTagAdapter(tags);
            flowTag.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();

        }

        @Override
        protected void clear() {
        }
    }
}
