/*
 * Lists discount entries in an Android list view, one text-pair row per entry. The first text
 * shows a one-character marker for the kind of discount and the second text shows its amount. Rows
 * are recycled through a holder stored as the view tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.food.bean.DiscountEntity;

import java.util.List;

public class FoodProductAdapter3 extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<DiscountEntity> data;

	public FoodProductAdapter3(Context context, List<DiscountEntity> data) {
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
		DiscountEntity entity = data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(
					R.layout.food_product_item4, null);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_text);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_text2);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Type "1" shows a discount rate and type "2" shows a fixed reduction. For example,
		// discount 8 gives "8折优惠" and theminus 5 gives "下单立减5元". Any other string sets neither
		// text, and a null type makes the string switch throw NullPointerException.
		switch (entity.getType()) {
		case "1":
			holder.text1.setText("折");
			holder.text2.setText(entity.getDiscount()+"折优惠");
			break;
		case "2":
			holder.text1.setText("减");
			holder.text2.setText("下单立减"+entity.getTheminus()+"元");
			break;
		}
		return convertView;
	}

	private class ItemHolder {
		private TextView text1, text2;
	}
}
