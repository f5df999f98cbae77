/*
 * Adapts a list of tag beans for a widget that takes a BaseAdapter, inflating one
 * item_dest_other_tag view per tag and showing its tag name. It keeps a view holder in each view's
 * tag so that a recycled view skips inflation and the id lookup.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.DestRcmItemBean;

import java.util.List;

public class DestFlowTagAdapter extends BaseAdapter {

    List<DestRcmItemBean.TagBean> mItems;

    public DestFlowTagAdapter(List<DestRcmItemBean.TagBean> items) {
        this.mItems = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no views.
        return mItems!=null ? mItems.size():0;
    }

    @Override
    public DestRcmItemBean.TagBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View contentView;
        ViewHolder viewHolder;

        DestRcmItemBean.TagBean tagBean = mItems.get(position);

        // A fresh view gets its TextView looked up once, with the holder stored in its tag; a
        // recycled convertView reads the holder back from that tag.
        if (convertView==null){
            viewHolder = new ViewHolder();
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dest_other_tag,parent,false);
            viewHolder.tvTag = (TextView) contentView.findViewById(R.id.tv_dest_tag);
            contentView.setTag(viewHolder);
        }else{
            contentView = convertView;
            viewHolder = (ViewHolder) contentView.getTag();
        }

        viewHolder.tvTag.setText(tagBean.getTag_name());

        return contentView;
    }

    private class ViewHolder{
        TextView tvTag;
    }
}
