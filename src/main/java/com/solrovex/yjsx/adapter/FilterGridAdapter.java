/*
 * Grid of filter values from ListSearchEntity in which at most one cell is selected. lastPos holds
 * the selected position, or -1 when nothing is selected. setLastPos works as a toggle: choosing
 * the selected cell again clears the choice. It then calls notifyDataSetChanged, so getView
 * redraws and marks only the matching cell through setSelected, which the cell's state drawables
 * can react to. getLastPos lets the caller read the current choice, for example to apply the
 * filter.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

public class FilterGridAdapter extends ArrayAdapter<ListSearchEntity> {
    private LayoutInflater mInflater;
    private int resource;               //布局资源
    /**
     * -1 means no cell is selected; it is also the state after deselecting.
     */
    private int lastPos = -1;

    public FilterGridAdapter(@NonNull Context context, @LayoutRes int resource,
                             @NonNull List<ListSearchEntity> objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ListSearchEntity item = getItem(position);
        ViewHolder holder;

        if(convertView == null){
            holder = new ViewHolder();
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply but the grid still adds the view itself.
            convertView = mInflater.inflate(resource,parent,false);
            holder.tvStar = (TextView) convertView.findViewById(R.id.item_green_tag_text);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection is set both ways because cells are recycled; a reused cell that was selected
        // before would otherwise keep looking selected.
        if (lastPos == position) {
            holder.tvStar.setSelected(true);
        } else {
            holder.tvStar.setSelected(false);
        }
        holder.tvStar.setText(item.getThevalue());
        return convertView;
    }

    public void setLastPos(int lastPos) {
        //判断过滤不需要过滤
        if (lastPos == -1 && this.lastPos == -1) {
            return;
        }

        //判断是否选同一个
        if (this.lastPos == lastPos) {
            this.lastPos = -1;
        } else {
            this.lastPos = lastPos;
        }

        notifyDataSetChanged();
    }

    public int getLastPos() {
        return lastPos;
    }

    private class ViewHolder {
        TextView tvStar;
    }
}
