/*
 * Shows ListSearchEntity values as tag-styled text rows, reusing row views through a holder. A
 * null list is reported as zero rows.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

public class StarOrPriceAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private List<ListSearchEntity> data;

	public StarOrPriceAdapter(@NonNull Context context, List<ListSearchEntity> data) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// With a null list the count is 0, so the list does not ask getView or getItem for any
		// row.
		return data != null ? data.size() : 0;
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
		final ListSearchEntity bean = data.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating against parent without attaching keeps the row's XML layout params.
			convertView = mInflater.inflate(R.layout.item_green_bg_tag, parent, false);
			holder.tvName = (TextView) convertView.findViewById(R.id.item_green_tag_text);
			// The text view's params are replaced only at inflation, giving it full width and
			// content height; recycled rows keep them.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			holder.tvName.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvName.setText(bean.getThevalue());

		return convertView;
	}

	private class ViewHolder {
		TextView tvName;
	}
}
