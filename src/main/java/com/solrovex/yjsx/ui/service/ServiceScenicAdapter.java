/*
 * Binds ServiceScenicEntity items to rows of the service_scenic_item layout. Each row shows an
 * image loaded through BitmapUtil from the entity's image string, plus the title, the price and
 * the passenger, parking and temperature texts. Rows are recycled through a holder kept in each
 * view's tag, so the six child lookups happen only when a row is first inflated.
 */
package com.solrovex.yjsx.ui.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 景区服务适配器
 */
public class ServiceScenicAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater=null;
	private List<ServiceScenicEntity> data;
	
	/**
	 * Stores the caller's list without copying it; getCount and getView read from that list on
	 * each call.
	 */
	public ServiceScenicAdapter(Context context, List<ServiceScenicEntity> data){
		this.context=context;
		inflater=LayoutInflater.from(this.context);
		this.data=data;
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
	public View getView(int position, View v, ViewGroup parent) {
		ItemHolder holder=null;
		ServiceScenicEntity entity=data.get(position);
		if(v==null){
			holder = new ItemHolder();
			v=inflater.inflate(R.layout.service_scenic_item, null);
			holder.image=(ImageView)v.findViewById(R.id.list_item_img);
			holder.text1=(TextView)v.findViewById(R.id.list_item_tv1);
			holder.text2=(TextView)v.findViewById(R.id.list_item_tv2);
			holder.passengerTV=(TextView)v.findViewById(R.id.list_item_tv5);
			holder.parkingTV=(TextView)v.findViewById(R.id.list_item_tv7);
			holder.temperatureTV=(TextView)v.findViewById(R.id.list_item_tv9);
			
			v.setTag(holder);
		}else{
			holder =(ItemHolder)v.getTag();
		}
		BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
		holder.text1.setText(entity.getTitle());
		// Joining with an empty string passes text, such as 128 becoming "128". TextView.setText
		// given a bare int would instead treat the number as a string resource id.
		holder.text2.setText(""+entity.getPrice());
		holder.passengerTV.setText(entity.getPassenger());
		holder.parkingTV.setText(entity.getParking());
		holder.temperatureTV.setText(entity.getTemperature());
		return v;
	}
	
	private class ItemHolder {
		private ImageView image;
		private TextView text1,text2,passengerTV,parkingTV,temperatureTV;
	}

}
