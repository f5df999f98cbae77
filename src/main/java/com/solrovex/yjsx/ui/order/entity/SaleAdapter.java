/*
 * Lists SaleEntity items as discount rows, each showing the entry's name and its value as a
 * negative amount such as "-￥20". A row view is inflated only when none is recycled, and its text
 * views are cached in a holder stored as the view's tag.
 */
package com.solrovex.yjsx.ui.order.entity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

/**
 * 优惠券adapter
 */

public class SaleAdapter extends BaseAdapter {
    private List<SaleEntity> tagData;
    private Context context;

    public SaleAdapter(@NonNull Context context, List<SaleEntity> tagData) {
        this.context = context;
        this.tagData = tagData;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        return tagData == null ? 0 : tagData.size();
    }

    @Override
    public Object getItem(int position) {
        return tagData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SaleEntity entity = tagData.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false applies the parent's layout
            // parameters and leaves adding the view to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.sale_detail_item, parent, false);
            holder = new ViewHolder();
            holder.tvTag = (TextView) convertView.findViewById(R.id.couponTag);
            holder.coupon = (TextView) convertView.findViewById(R.id.couponTV);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTag.setText(entity.getName());
        holder.coupon.setText("-￥" + entity.getValue());

        return convertView;
    }

    private class ViewHolder {
        TextView tvTag;
        TextView coupon;
    }
}
