/*
 * Single-choice list of ListSearchEntity values. checkItemPosition stores the chosen row, and
 * getView gives only that row the highlight colour and a visible check image. setCheckItem accepts
 * a position only if it lies inside the adapter's range; it then stores the position and calls
 * notifyDataSetChanged so the rows redraw. Choosing the same row again keeps it checked, and
 * because negative positions are rejected, setCheckItem cannot bring the list back to the
 * unchecked state.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

/**
 * 需求：1. 点击item时选中改item显示选择样式
 */

public class FilterListAdapter extends ArrayAdapter<ListSearchEntity> {
    @LayoutRes
    private int resource;
    /**
     * -1 means no row is checked; it holds until setCheckItem receives a valid position.
     */
    private int checkItemPosition = -1; //表示没有选择

    public FilterListAdapter(Context context, @LayoutRes int resource, @NonNull List<ListSearchEntity> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListSearchEntity item = getItem(position);

        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            // Each new row gets its inflater from the parent's context and is inflated without
            // attaching, so the parent's layout params apply.
            convertView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.mlist_text);
            holder.image = (ImageView) convertView.findViewById(R.id.mlist_image);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.text.setText(item.getThevalue());

        // Colour and image visibility are both set in each branch because recycled rows still
        // carry the look of the row they showed before. INVISIBLE keeps the image's space so the
        // text does not shift.
        if (checkItemPosition == position) {
            holder.text.setTextColor(parent.getResources().getColor(R.color.color_06c1ae));
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.text.setTextColor(parent.getResources().getColor(R.color.color_666));
            holder.image.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    private class ItemHolder {
        private TextView text;
        private ImageView image;
    }

    public void setCheckItem(int position) {
        // Positions outside 0 to getCount()-1, e.g. -1 or getCount(), are ignored without a
        // redraw, so the current check stays.
        if (position < 0 || position >= getCount()) return;
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }
}
