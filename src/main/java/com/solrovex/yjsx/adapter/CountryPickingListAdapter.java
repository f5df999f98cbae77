/*
 * Binds CountryPickingEntity records to country_picking_item rows that show an image, a title, a
 * description and two counters read from getGood and getCount. Rows reuse recycled views through
 * an ItemHolder kept in the view's tag, and each bind rewrites all five views, so nothing is left
 * over from a row's earlier item.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CountryPickingEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CountryPickingListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;

    private List<CountryPickingEntity> data = null;

    public CountryPickingListAdapter(Context context, List<CountryPickingEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        CountryPickingEntity item = data.get(position);
        // A row's views are looked up only when it is first inflated; later binds fetch them from
        // the tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.country_picking_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_img);
            holder.titleT = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.contentT = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.goodT = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.countT = (TextView) convertView.findViewById(R.id.list_item_tv4);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Loaded through BitmapUtil with the getDisplayImageOptions2 settings.
        BitmapUtil.displayImage(context, holder.image, item.getImage(), BitmapUtil.getDisplayImageOptions2());
        holder.titleT.setText(item.getTitle());
        holder.contentT.setText(item.getDes());
        // Appending an empty string turns the value into text whatever the getter returns; an int
        // passed straight to setText would be taken as a string resource id.
        holder.goodT.setText(item.getGood() + "");
        holder.countT.setText(item.getCount() + "");
        return convertView;
    }

    /**
     * Holds the row's five child views between binds.
     */
    private class ItemHolder {
        private TextView countT;
        private TextView goodT;
        private TextView contentT;
        private TextView titleT;
        private ImageView image;
    }

}
