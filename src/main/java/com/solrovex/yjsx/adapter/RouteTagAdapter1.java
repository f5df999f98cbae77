/*
 * Feeds a list from RouteTagEntity1 items, showing each item's getShow() text beside an image
 * whose background marks whether the item is selected. Selection is read from the entities on
 * every bind and the adapter keeps none of its own, so a row's look changes only after its entity
 * changes and the row is bound again.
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
import com.solrovex.yjsx.entity.RouteTagEntity1;

import java.util.List;

public class RouteTagAdapter1 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<RouteTagEntity1> data;

	public RouteTagAdapter1(Context context, List<RouteTagEntity1> data) {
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
		// The position doubles as the id, so ids follow list order rather than the items
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		RouteTagEntity1 entity = data.get(position);

		// Row views are looked up once on inflation and cached in an ItemHolder on the view's tag;
		// a recycled convertView reuses that holder, so each field must be set again on every
		// bind.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.route_tag_item1, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.title = (TextView) convertView
					.findViewById(R.id.list_item_tv);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Both branches set a background, so a recycled row never keeps the previous item's
		// selection look.
		if (entity.isSelected()) {
			holder.image.setBackgroundResource(R.drawable.order_select1);
		} else {
			holder.image.setBackgroundResource(R.drawable.order_select0);
		}
		holder.title.setText(entity.getShow());
		return convertView;
	}

	private class ItemHolder {
		private ImageView image;
		private TextView title;
	}
}
