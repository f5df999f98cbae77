/*
 * Binds CountryTownEntity records to country_home_item2 rows that show an image, a title and a
 * description; apart from the layout it inflates, it works the same way as
 * CountryHomeListAdapter1. Views are looked up once per new row and cached in an ItemHolder on the
 * view's tag, and every bind rewrites all three views from the item at that position.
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
import com.solrovex.yjsx.entity.CountryTownEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CountryHomeListAdapter2 extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;

    private List<CountryTownEntity> data = null;

    public CountryHomeListAdapter2(Context context, List<CountryTownEntity> data) {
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
        // The position serves as the id, so ids belong to slots rather than to items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        CountryTownEntity item = data.get(position);
        // Inflation and view lookup run only when no recycled row is offered.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.country_home_item2, null);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_img);
            holder.titleT = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.contentT = (TextView) convertView.findViewById(R.id.list_item_tv2);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // The image goes through BitmapUtil with the getDisplayImageOptions2 settings; every field
        // is set on each bind, so a reused row shows nothing of its last item.
        BitmapUtil.displayImage(context, holder.image, item.getImage(), BitmapUtil.getDisplayImageOptions2());
        holder.titleT.setText(item.getTitle());
        holder.contentT.setText(item.getDes());
        return convertView;
    }

    /**
     * Holds the row's three child views between binds.
     */
    private class ItemHolder {
        private TextView contentT;
        private TextView titleT;
        private ImageView image;
    }

}
