/*
 * Shows AreaBean2 entries as rows of an area name with an optional letter header above it. The
 * header appears only when the entity's isShow() is true, so any grouping under letters comes from
 * the list order and the flags already in the data; the adapter computes none.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.city.AreaBean2;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<AreaBean2> data;

	public SelectCityAdapter(Context context, List<AreaBean2> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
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
		// The position doubles as the id, so ids follow list order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		AreaBean2 entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.select_city_item, null);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_tv1);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_tv2);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// With entries A1 (shown), A2 (not shown) and B1 (shown), headers appear above A1 and B1
		// only. GONE removes the header's space, and both branches set visibility so recycled rows
		// stay right.
		if(entity.isShow()){
			holder.text1.setText(entity.getLetter());
			holder.text1.setVisibility(View.VISIBLE);
		}else{
			holder.text1.setVisibility(View.GONE);
		}
		holder.text2.setText(entity.getAreaName());
		return convertView;
	}

	private class ItemHolder {
		private TextView text1;
		private TextView text2;
	}
}
