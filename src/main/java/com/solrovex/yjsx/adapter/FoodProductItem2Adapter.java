/*
 * Shows grouped food items in an Android list view. Each FoodProductItem2 row shows a group name,
 * followed by one inflated sub-row per FoodProductItem1 in its list. The holder kept as the tag
 * caches only the title and the container. Sub-rows are rebuilt on every bind because the number
 * of items differs between groups.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.FoodProductItem1;
import com.solrovex.yjsx.entity.FoodProductItem2;

import java.util.List;

public class FoodProductItem2Adapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<FoodProductItem2> data;

	public FoodProductItem2Adapter(Context context,
			List<FoodProductItem2> data) {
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
		FoodProductItem2 entity = data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater
					.inflate(R.layout.food_product_item1,
							null);
			holder.title = (TextView) convertView
					.findViewById(R.id.list_item_text);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.list_item_l);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.title.setText(entity.getName());
		List<FoodProductItem1> list = entity.getList();
		// Both branches clear the container first, so a recycled row never keeps the sub-rows of
		// its previous group. With a list of three items, exactly three sub-rows are added; with a
		// null or empty list, none are.
		if (list != null && list.size() > 0) {
			holder.linearLayout.removeAllViews();
			for (FoodProductItem1 item1 : list) {
				View itemView = inflater.inflate(
						R.layout.food_product_item3, null);
				TextView title = (TextView) itemView
						.findViewById(R.id.list_item_text);
				TextView text2 = (TextView) itemView
						.findViewById(R.id.list_item_text2);
				TextView text3 = (TextView) itemView
						.findViewById(R.id.list_item_text3);
				// Each sub-row shows the item's name indented by two spaces, its count name and
				// its price.
				title.setText("  "+item1.getName_v());
				text2.setText(item1.getCount_name());
				text3.setText(item1.getPrice());
				holder.linearLayout.addView(itemView);
			}
		} else {
			holder.linearLayout.removeAllViews();
		}
		return convertView;
	}

	private class ItemHolder {
		private LinearLayout linearLayout;
		private TextView title;
	}
}
