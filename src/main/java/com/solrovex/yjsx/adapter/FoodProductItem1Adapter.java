/*
 * Shows FoodProductItem1 entries in an Android list view. Each row has two texts, the name and the
 * count name. The views are cached in a holder kept as the row tag so recycled rows skip the
 * lookups.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.FoodProductItem1;

import java.util.List;

public class FoodProductItem1Adapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<FoodProductItem1> data;

	public FoodProductItem1Adapter(Context context,
			List<FoodProductItem1> data) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FoodProductItem1 entity = data.get(position);
		ItemHolder holder = null;
		// A row is inflated only when the list offers none to recycle. Otherwise the cached holder
		// is read back from the tag.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater
					.inflate(R.layout.food_product_item2,
							null);
			holder.title = (TextView) convertView
					.findViewById(R.id.list_item_text);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_text2);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.title.setText(entity.getName_v());
		// The two leading spaces act as a gap between the count name and the name shown beside it.
		holder.text2.setText("  "+entity.getCount_name());
		return convertView;
	}

	private class ItemHolder {
		private TextView title, text2;
	}
}
