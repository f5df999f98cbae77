/*
 * Binds parking account records into the parking_accounts_item layout, showing the account number,
 * time, amount and settlement status on each row. Colours are resolved once in the constructor.
 * getView then stripes rows by position and colours the status text from those cached values,
 * reusing recycled rows through an ItemHolder tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ParkingAccountsEntity;

import java.util.List;

public class ParkingAccountsAdapter extends BaseAdapter{
	private Context context = null;
    private LayoutInflater inflater = null;
    private List<ParkingAccountsEntity> data;
    /**
     * Colour ints cached from resources: the two row backgrounds plus the unsettled and settled
     * status colours.
     */
    private int COLOR_WHITE = 0;
    private int COLOR_EEE = 0;
    private int COLOR0 = 0;
    private int COLOR1 = 0;

    public ParkingAccountsAdapter(Context context, List<ParkingAccountsEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        
        COLOR_WHITE = context.getResources().getColor(android.R.color.white);
    	COLOR_EEE = context.getResources().getColor(R.color.color_eee);
    	
    	COLOR0 = context.getResources().getColor(R.color.color_cc0000);
    	COLOR1 = context.getResources().getColor(R.color.color_777);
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
        final ParkingAccountsEntity entity = data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.parking_accounts_item, null);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.text3 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.text4 = (TextView) convertView.findViewById(R.id.list_item_tv4);
            
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        
        // Even positions get the grey background and odd ones white; both branches must run,
        // because a recycled row keeps the colour it showed before.
        if(position%2==0){
        	convertView.setBackgroundColor(COLOR_EEE);
        }else{
        	convertView.setBackgroundColor(COLOR_WHITE);
        }
        
        holder.text1.setText(entity.getACCOUNT_NO());
        holder.text2.setText(entity.getACCOUNT_TIME());
        // Concatenating with an empty string passes text to setText; an int passed directly would
        // be read as a string resource id.
        holder.text3.setText(""+entity.getACCOUNT_MONEY());
        
        String isconfirm = entity.getSTATUS();
        // Only a STATUS of exactly "1" counts as settled and is shown in color_777; null, empty or
        // any other value shows as unsettled in color_cc0000.
        if(TextUtils.isEmpty(isconfirm)||!isconfirm.equals("1")){
        	//未结算
        	holder.text4.setText("未结算");
        	holder.text4.setTextColor(COLOR0);
        }else{
        	//已结算
        	holder.text4.setText("已结算");
        	holder.text4.setTextColor(COLOR1);
        }

        return convertView;     
    }

    private class ItemHolder {
        private TextView text1, text2, text3,text4;
    }
}
