/*
 * Shows the available payment methods, each with a logo, name and description, and lets the user
 * pick one of them. Only the tick image is clickable. A click on an unselected method clears every
 * select flag, sets its own, redraws the list and passes the method's pay value to the
 * PayActivity.GetPayWay callback.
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
import com.solrovex.yjsx.entity.PayWayEntity;
import com.solrovex.yjsx.ui.pay.PayActivity;

import java.util.List;

public class PayWayAdapter extends BaseAdapter {
	public static final String LOG = "PayWayAdapter";
	private Context context = null;
    private LayoutInflater inflater = null;
    private List<PayWayEntity> data;
    /**
     * Receives the pay value of each newly chosen method.
     */
    private PayActivity.GetPayWay listenner;

    public PayWayAdapter(Context context, List<PayWayEntity> data,PayActivity.GetPayWay listenner) {
        this.context = context;
        this.data = data;
        this.listenner = listenner;
        inflater = LayoutInflater.from(this.context);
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
        final PayWayEntity entity = data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.pay_way_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.pay_logo);
            holder.text1 = (TextView) convertView.findViewById(R.id.pay_way);
            holder.text2 = (TextView) convertView.findViewById(R.id.pay_way_des);
            holder.select = (ImageView) convertView.findViewById(R.id.pay_select);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // The entity's logo id is used as a drawable resource for the background.
        holder.image.setBackgroundResource(entity.getLogo_id());
        holder.text1.setText(entity.getPay_name());
        holder.text2.setText(entity.getPay_des());
        // The tick drawable reflects the entity's flag, so notifyDataSetChanged after a click
        // redraws every row with the new choice.
        if(entity.isSelect()){
        	holder.select.setBackgroundResource(R.drawable.order_select1);
        }else{
        	holder.select.setBackgroundResource(R.drawable.order_select0);
        }
        setListenner(holder.select, entity);

        return convertView;     
    }
    
    private void setListenner(ImageView image,final PayWayEntity entity){
    	image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the method that is already chosen does nothing, so the callback fires
				// only on a real change.
				if(entity.isSelect()){return;}
				// Clearing first leaves the clicked entry as the only selected one, so picking the
				// second of three methods unticks the first and ticks the second.
				clear();
				entity.setSelect(true);
				notifyDataSetChanged();
				listenner.setPayWay(entity.getPay_value());
			}
		});
    }
    
    private void clear(){
    	for (PayWayEntity entity : data) {
			if(entity.isSelect()){
				entity.setSelect(false);
			}
		}
    }

    private class ItemHolder {
    	private ImageView image,select;
        private TextView text1,text2;
    }
}
