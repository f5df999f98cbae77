/*
 * Supplies a list widget with one row per CountryTownEntity, showing its image, its title in
 * brackets, its description and a count followed by a fixed suffix. The adapter holds the caller's
 * list by reference, so the list's current size and contents drive getCount and getView, and
 * notifyDataSetChanged is needed after edits. Rows are recycled through the view-holder pattern:
 * child views are found once when a row is inflated, kept in an ItemHolder set as the row's tag,
 * and fetched back from the tag when the list hands in an old row.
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

public class CountryTownListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context context;

    /**
     * Holds the four child views of one row so that recycled rows are rebound without new lookups.
     */
    private class ItemHolder {
        private ImageView image;

        private TextView titleT;

        private TextView contentT;

        private TextView countT;

    }

    private List<CountryTownEntity> data;

    public CountryTownListAdapter(Context context, List<CountryTownEntity> data) {
        this.context = context;

        inflater = LayoutInflater.from(this.context);

        this.data = data;
    }

    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int pos) {

        return data.get(pos);
    }

    @Override
    public long getItemId(int pos) {

        // Position is returned as the id, so ids are not tied to the entity and shift when the
        // list changes.
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ItemHolder holder;

        CountryTownEntity entity = data.get(pos);

        // No recycled row is available, so one is inflated without a parent and its holder is
        // attached as the tag; otherwise the tag set here earlier is cast back.
        if (view == null) {
            holder = new ItemHolder();

            view = inflater.inflate(R.layout.country_town_item, null);

            holder.image = (ImageView) view.findViewById(R.id.list_item_img);

            holder.titleT = (TextView) view.findViewById(R.id.list_item_tv1);
            holder.contentT = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.countT = (TextView) view.findViewById(R.id.list_item_tv3);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        // Called on every bind, so a recycled row is always given the current entity's image.
        BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());

        holder.titleT.setText("【" + entity.getTitle() + "】");
        holder.contentT.setText(entity.getDes());
        // String concatenation turns the count into text before the suffix, e.g. a count of 12
        // shows "12" followed by the fixed label.
        holder.countT.setText(entity.getCount() + "人评价");

        return view;
    }
}
