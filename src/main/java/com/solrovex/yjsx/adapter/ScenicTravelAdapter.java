/*
 * Binds ScenicTravelEntity items into list rows, setting the title and content text from each
 * entity. Row child views are looked up once on inflation and kept in an ItemHolder on the view's
 * tag, so recycled rows reuse them without new lookups.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicTravelEntity;

import java.util.List;

public class ScenicTravelAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ScenicTravelEntity> data;

	public ScenicTravelAdapter(Context context, List<ScenicTravelEntity> data) {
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
		// The position doubles as the id, so ids follow list order rather than the items.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		ScenicTravelEntity entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.scenic_travel_list_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.titleT = (TextView) convertView.findViewById(R.id.list_item_text1);
			holder.contentT = (TextView) convertView.findViewById(R.id.list_item_text2);
			convertView.setTag(holder);
		} else {
			// The holder comes from the inflation branch of an earlier bind, because only this
			// adapter sets the tag.
			holder = (ItemHolder) convertView.getTag();
		}
		// Both texts are set on every bind, so a recycled row shows the current entity and none of
		// its earlier text.
		holder.titleT.setText(entity.getTitle());
		holder.contentT.setText(entity.getContent());
		// Measured heights are from the view's last layout pass; a row that was just inflated and
		// not yet measured reports 0.
		Log.i("aa", "img="+holder.image.getMeasuredHeight());
		Log.i("aa", "root="+convertView.getMeasuredHeight());
		holder.image.getLayoutParams();

		return convertView;
	}

	private class ItemHolder {
		private ImageView image;
		private ImageView line;
		private TextView titleT;
		private TextView contentT;
	}
}
