/*
 * Lists parking orders in the parking_order_item layout and lets the user tick orders that have
 * not been confirmed a second time. Each row shows the order number, reserve time, count and
 * plate. The tick's state lives in the entity's select flag, so it survives row recycling. A click
 * toggles that flag, swaps the tick drawable in place and reports the new state to the optional
 * listener, 1 for selected and 0 for deselected.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ParkingOrderEntity;

import java.util.List;

public class ParkingOrderAdapter extends BaseAdapter{
	
	private Context context = null;
    private LayoutInflater inflater = null;
    private List<ParkingOrderEntity> data;
    /**
     * May be null, in which case clicks still toggle selection but nothing is reported.
     */
    private ActivityAdapterInterface listener;
    private int COLOR_WHITE = 0;
    private int COLOR_EEE = 0;

    public ParkingOrderAdapter(Context context, List<ParkingOrderEntity> data,ActivityAdapterInterface listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.listener = listener;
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
        final ParkingOrderEntity entity = data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.parking_order_item, null);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.text3 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.text4 = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.image = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.text5 = (TextView) convertView.findViewById(R.id.list_item_tv5);
            
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        
        // Alternating stripes, even positions grey and odd white, set on every bind because rows
        // are recycled.
        if(position%2==0){
        	convertView.setBackgroundColor(COLOR_EEE);
        }else{
        	convertView.setBackgroundColor(COLOR_WHITE);
        }
        
        holder.text1.setText(entity.getORDER_NO());
        holder.text2.setText(entity.getRESERVE_TIME());
        holder.text3.setText(""+entity.getRESERVE_NUMBER());
        holder.text4.setText(entity.getPLATE_NUMBER());
        
        String isconfirm = entity.getISCONFIRM();
        // Only an ISCONFIRM of "1" hides the tick image and shows text5; null, empty or other
        // values show the tick so the order can be selected.
        if(TextUtils.isEmpty(isconfirm)||!isconfirm.equals("1")){
        	//二次确认  0：未二次，1：已经二次
        	holder.image.setVisibility(View.VISIBLE);
        	holder.text5.setVisibility(View.GONE);
        }else{
        	holder.image.setVisibility(View.GONE);
        	holder.text5.setVisibility(View.VISIBLE);
        }

        // The tick drawable follows the entity's select flag rather than whatever state the
        // recycled view last had.
        if(entity.isSelect()){
        	holder.image.setBackgroundResource(R.drawable.order_select1);
        }else{
        	holder.image.setBackgroundResource(R.drawable.order_select0);
        }
        
        // A new click listener is bound on every call and replaces the one left from the row's
        // previous entity, so a click always toggles the entity now shown.
        setListener(holder.image,entity);

        return convertView;     
    }
    
    private void setListener(final ImageView image,final ParkingOrderEntity entity){
    	image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only this image is redrawn, without notifyDataSetChanged, so the other rows are
				// not rebound.
				if(entity.isSelect()){
					entity.setSelect(false);
					if(listener!=null){
						listener.updateActivity(0);
					}
					image.setBackgroundResource(R.drawable.order_select0);
				}else{
					entity.setSelect(true);
					if(listener!=null){
						listener.updateActivity(1);
					}
					image.setBackgroundResource(R.drawable.order_select1);
				}
			}
		});
		
    }

    private class ItemHolder {
    	private ImageView image;
        private TextView text1, text2, text3, text4,text5;
    }
}
