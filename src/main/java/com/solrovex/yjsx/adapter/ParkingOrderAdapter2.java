/*
 * A read-only list of parking orders bound into the parking_order_item2 layout, showing the order
 * number, time, count, price and plate on each row over alternating grey and white backgrounds.
 * Background colours are resolved once in the constructor. Recycled rows get their views back from
 * an ItemHolder tag instead of searching the layout again.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ParkingOrderEntity2;

import java.util.List;

public class ParkingOrderAdapter2 extends BaseAdapter{
	
	private Context context = null;
    private LayoutInflater inflater = null;
    private List<ParkingOrderEntity2> data;
    private int COLOR_WHITE = 0;
    private int COLOR_EEE = 0;

    public ParkingOrderAdapter2(Context context, List<ParkingOrderEntity2> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        COLOR_WHITE = context.getResources().getColor(android.R.color.white);
    	COLOR_EEE = context.getResources().getColor(R.color.color_eee);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ItemHolder holder = null;
        final ParkingOrderEntity2 entity = data.get(position);

        // Inflation and view lookups happen only for a new row; a recycled one reuses the holder
        // stored as its tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.parking_order_item2, null);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.text3 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.text4 = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.text5 = (TextView) convertView.findViewById(R.id.list_item_tv5);
            
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        
        // Both branches set a colour, because a recycled row would otherwise keep the stripe of
        // its previous position; even positions are grey.
        if(position%2==0){
        	convertView.setBackgroundColor(COLOR_EEE);
        }else{
        	convertView.setBackgroundColor(COLOR_WHITE);
        }
        
        holder.text1.setText(entity.getORDER_NO());
        holder.text2.setText(entity.getORDER_TIME());
        // Count and price are turned into text by concatenation, so setText receives a string and
        // never treats a number as a resource id.
        holder.text3.setText(""+entity.getORDER_COUNT());
        holder.text4.setText(""+entity.getORDER_PRICE());
        holder.text5.setText(entity.getPLATE_NUMBER());

        return convertView;     
    }

    private class ItemHolder {
        private TextView text1, text2, text3, text4,text5;
    }
}
