/*
 * Binds a list of ServiceListEntity items to rows of the service_list_item layout, one row per
 * list element and in list order. Each row shows the entity's drawable as its image background and
 * its two text fields. A view holder stored in the row's tag lets recycled rows skip the child
 * view lookups.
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

import java.util.List;

/**
 * 服务适配器
 */
public class ServiceListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater=null;
	private List<ServiceListEntity> data;
	
	/**
	 * Stores the caller's list without copying it, so the caller and the adapter share one list.
	 */
	public ServiceListAdapter(Context context, List<ServiceListEntity> data){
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
	public View getView(int position, View view, ViewGroup parent) {
		ItemHolder holder=null;
		ServiceListEntity entity=data.get(position);
		// A null view means there is no row to recycle, so one is inflated and its three child
		// views are cached in a holder; otherwise the holder is read back from the tag.
		if(view==null){
			holder = new ItemHolder();
			view=inflater.inflate(R.layout.service_list_item, null);
			holder.image=(ImageView)view.findViewById(R.id.list_item_img);
			holder.text1=(TextView)view.findViewById(R.id.list_item_tv1);
			holder.text2=(TextView)view.findViewById(R.id.list_item_tv2);
			
			view.setTag(holder);
		}else{
			holder =(ItemHolder)view.getTag();
		}
		holder.image.setBackgroundResource(entity.getImage());
		holder.text1.setText(entity.getText());
		holder.text2.setText(entity.getText2());
		return view;
	}
	
	private class ItemHolder {
		private ImageView image;
		private TextView text1,text2;
	}

}
