/*
 * Adapts city search results for a list widget, inflating the given row layout and showing each
 * entity's area name. It uses the view-holder pattern: a new row looks up its TextView once and
 * caches it in the view's tag, and a recycled row reuses that cached holder.
 */
package com.solrovex.yjsx.ui.city.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.List;

public class SearchResultAdapter extends ArrayAdapter<BaseCityEntity>{
	private int resource;
	private LayoutInflater mInflater;


	public SearchResultAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<BaseCityEntity> objects) {
		super(context, resource, objects);
		this.resource = resource;
		this.mInflater=LayoutInflater.from(context);
	}
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		BaseCityEntity item=getItem(position);
		ViewHolder viewHolder=null;
		View view;
		// A recycled row already carries the ViewHolder tag set in this branch, so findViewById
		// runs only when a row is first inflated.
		if (convertView==null){
			viewHolder=new ViewHolder();

			// Passing false lets the parent supply layout params while the list widget attaches
			// the row itself.
			view=mInflater.inflate(resource,parent,false);
			viewHolder.tvName= (TextView) view.findViewById(R.id.city_body_name);
			view.setTag(viewHolder);
		}else{
			view=convertView;
			viewHolder= (ViewHolder) view.getTag();
		}
		viewHolder.tvName.setText(item.getAreaName());
		return view;
	}
	/**
	 * Holds the single name view for one row.
	 */
	private class ViewHolder{
		private TextView tvName;
	}

}
