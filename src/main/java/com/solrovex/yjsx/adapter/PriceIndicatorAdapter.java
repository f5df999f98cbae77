/*
 * An ArrayAdapter for a row of price values in which chosen positions are highlighted. Highlight
 * state is kept in a SparseBooleanArray keyed by position, separate from the entities. getView
 * paints the text and line of highlighted rows in the accent colour and the others in greys.
 * Callers set the state through myNotifyDataChanged, which also refreshes the view.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.PriceIndicatorEntity;

import java.util.List;

public class PriceIndicatorAdapter extends ArrayAdapter<PriceIndicatorEntity> {
    private LayoutInflater mInflater;
    private List<PriceIndicatorEntity> objects;
    private int resource;
    /**
     * Maps position to highlight flag; get returns false for keys never stored, so nothing is
     * highlighted before the first myNotifyDataChanged call.
     */
    private SparseBooleanArray mSparseState;

    public PriceIndicatorAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<PriceIndicatorEntity> objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        this.resource = resource;
        this.objects = objects;
        mSparseState = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        PriceIndicatorEntity item = getItem(position);
        Context context = parent.getContext();

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating against the parent without attaching it keeps the layout parameters of the
            // item root.
            view = mInflater.inflate(resource, parent, false);
            viewHolder.tvValue = view.findViewById(R.id.item_price_text);
            viewHolder.vLine = view.findViewById(R.id.item_vertical_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        if (mSparseState.get(position)){
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            viewHolder.vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent));
        } else {
            viewHolder.tvValue.setTextColor(ContextCompat.getColor(context,R.color.color_666));
            viewHolder.vLine.setBackgroundColor(ContextCompat.getColor(context,R.color.color_999));
        }

        viewHolder.tvValue.setText(item.getValue());
        return view;
    }

    //选择最低价和最高价
    public void myNotifyDataChanged(int index1, int index2) {
        // Rewrites the flag for every position, so with five items and indices 1 and 3, positions
        // 1 and 3 are highlighted and the rest cleared; equal indices highlight one position, and
        // out-of-range indices highlight none.
        for (int i = 0; i < objects.size(); i++) {
            if (index1 == i || index2 == i){
                mSparseState.put(i,true);
            }else {
                mSparseState.put(i, false);
            }
        }
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView tvValue;
        View vLine;
    }
}
