/*
 * Binds a list of CollectionShopEntity records to list rows that show a picture, a name, a price
 * with a ￥ prefix, a sold count and a selection image. The selection image is visible only while
 * the entity's edit flag is set, and its background follows the entity's selected flag. Tapping
 * the image flips that flag on the entity itself, redraws the list through notifyDataSetChanged,
 * and then passes the new state to the CollectionListActivity.MInterface listener when one was
 * given. The adapter keeps the caller's list object rather than a copy, so the toggled flags are
 * visible to the caller.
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
import com.solrovex.yjsx.entity.CollectionShopEntity;
import com.solrovex.yjsx.ui.myself.CollectionListActivity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CollectionShopAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;
    /**
     * May be null; taps still toggle the entity's flag, but then no one is told.
     */
    private CollectionListActivity.MInterface listener = null;

    private List<CollectionShopEntity> data = null;

    public CollectionShopAdapter(Context context, List<CollectionShopEntity> data, CollectionListActivity.MInterface listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Reads the held list's size on each call, so items the caller adds or removes show up on
        // the next redraw.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot rather than the item if the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        CollectionShopEntity item = data.get(position);
        // A row is inflated only when no recycled view is offered; its child views are looked up
        // once and cached in an ItemHolder stored as the view's tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.collection_list_item, null);
            holder.image2 = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.text1 = (TextView) convertView.findViewById(R.id.order_item_tv2);
            holder.text2 = (TextView) convertView.findViewById(R.id.order_item_tv4);
            holder.text3 = (TextView) convertView.findViewById(R.id.order_item_tv6);
            holder.image = (ImageView) convertView.findViewById(R.id.select);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        BitmapUtil.displayImage(context, holder.image2, item.getS_PIC(), BitmapUtil.getDisplayImageOptions2());
        holder.text1.setText(item.getS_NAME());
        holder.text2.setText("￥" + item.getSALE_PRICE());
        holder.text3.setText("已售：" + item.getSold());

        // Both branches set visibility because a recycled row may still show the previous item's
        // state; INVISIBLE keeps the image's space in the layout.
        if (item.isEdit()) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.INVISIBLE);
        }
        if (item.isSelected()) {
            holder.image.setBackgroundResource(R.drawable.selected3s);
        } else {
            holder.image.setBackgroundResource(R.drawable.selected3n);
        }
        // A fresh listener is attached on every bind, so a tap acts on the item now shown in this
        // row, not the one the row was first built for.
        setListener(holder.image, item);
        return convertView;
    }

    private void setListener(ImageView image, final CollectionShopEntity item) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flipped value is computed once so the entity and the listener get the same
                // state: an unselected item becomes selected and listener.setSelected(true) is
                // called.
                boolean send = !item.isSelected();
                item.setSelected(send);
                // Redraws every row so this image's background switches between selected3s and
                // selected3n.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.setSelected(send);
                }
            }
        });
    }

    /**
     * Cached child views of one row; image2 shows the picture and image is the selection toggle.
     */
    private class ItemHolder {
        // 用到控件声明
        private ImageView image2;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private ImageView image;
    }

}
