/*
 * Supplies a list widget with one row per CountryTownEntity, showing the entity's image, its title
 * in brackets and its description. The constructor keeps a reference to the caller's list, so
 * getCount and getView read whatever that list holds when they are called. After changing the
 * list, the caller has to call notifyDataSetChanged. getView follows the view-holder pattern: a
 * new row is inflated once, its child views are looked up and cached in an ItemHolder stored as
 * the row's tag, and recycled rows take that holder back instead of searching again.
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

public class CountryTownInforAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context context;

    /**
     * Caches a row's child views so that binding a recycled row skips findViewById; built only
     * when a row is first inflated.
     */
    private class ItemHolder {
        private ImageView image;

        private TextView titleT;

        private TextView contentT;

        private TextView hpriceT;

        private TextView lpriceT;

    }

    private List<CountryTownEntity> data;

    public CountryTownInforAdapter(Context context, List<CountryTownEntity> data) {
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

        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ItemHolder holder;

        CountryTownEntity entity = data.get(pos);

        // A null view means the list has no row to recycle, so one is inflated and its holder
        // built; otherwise the holder attached earlier with setTag is reused.
        if (view == null) {
            holder = new ItemHolder();

            view = inflater.inflate(R.layout.country_town_infor_item, null);

            holder.image = (ImageView) view.findViewById(R.id.list_item_img);

            holder.titleT = (TextView) view.findViewById(R.id.list_item_tv1);
            holder.contentT = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.lpriceT = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.hpriceT = (TextView) view.findViewById(R.id.list_item_tv4);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        // Image loading is handed to BitmapUtil with its second option set, and it runs on every
        // bind, recycled rows included, so each row is pointed at its current entity's image.
        BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());

        // The title is wrapped in corner brackets, e.g. a title "X" shows as "【X】".
        holder.titleT.setText("【" + entity.getTitle() + "】");
        holder.contentT.setText(entity.getDes());

        return view;
    }
}
