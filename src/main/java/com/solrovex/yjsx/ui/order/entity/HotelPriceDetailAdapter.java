/*
 * Feeds a list view with one row per HotelRate, showing the rate's date and its sell price in a
 * format that depends on the room count. getView reads roomNum each time a row is drawn, so a new
 * value from setRoomNum changes the format of every row.
 */
package com.solrovex.yjsx.ui.order.entity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

/**
 * 价格明细适配器
 */

public class HotelPriceDetailAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;
    private int roomNum = 0;// 房间数量
    private List<HotelRate> data;

    public HotelPriceDetailAdapter(Context context, int roomNum, List<HotelRate> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.roomNum = roomNum;
        this.data = data;
    }

    /**
     * Notifies the list so that visible rows are drawn again with the new count.
     */
    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
        this.notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private class ItemHolder {
        private TextView text1;
        private TextView text2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotelRate entity = data.get(position);
        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.order_hotel_price_detail_item, null);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_text2);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.text1.setText(entity.getDate());
        // A count of 1 shows "￥200", three rooms show "￥3 X 200", and a count of 0 or below shows
        // the price with a leading minus, "-￥200".
        if (roomNum == 1) {
            holder.text2.setText("￥" + entity.getSellPrice());
        } else if (roomNum > 1) {
            holder.text2.setText("￥" + roomNum + " X " + entity.getSellPrice());
        } else {
            holder.text2.setText("-￥" + entity.getSellPrice());
        }

        return convertView;
    }

}
