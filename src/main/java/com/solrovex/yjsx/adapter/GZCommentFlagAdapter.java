/*
 * Shows comment tags in an Android list view. Each row shows the tag name and, in parentheses, how
 * many comments carry that tag. Views are cached in a holder kept as the row tag, so recycled rows
 * only need their text updated.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;

import java.util.List;

public class GZCommentFlagAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<GZCommentFlagEntity> data;

	public GZCommentFlagAdapter(Context context,
			List<GZCommentFlagEntity> data) {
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
		GZCommentFlagEntity entity = data.get(position);
		ItemHolder holder = null;
		// A row is inflated only when there is no recycled view to reuse. Otherwise the holder is
		// read back from the tag.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(
					R.layout.food_shop_infor_item3, null);
			holder.flagTV = (TextView) convertView
					.findViewById(R.id.list_item_tv1);
			holder.countTV = (TextView) convertView
					.findViewById(R.id.list_item_tv2);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.flagTV.setText(entity.getTag_name());
		// The count is wrapped in parentheses. For example, a count of 12 is shown as "(12)"
		// beside the tag name.
		holder.countTV.setText("(" + entity.getCount() + ")");
		return convertView;
	}

	private class ItemHolder {
		private TextView flagTV, countTV;
	}
}
