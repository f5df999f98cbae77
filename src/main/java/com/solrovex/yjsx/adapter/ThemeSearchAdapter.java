/*
 * Plain list of ListSearchEntity values, one text per row, with row views reused through a holder
 * in the view tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

public class ThemeSearchAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater = null;
	private List<ListSearchEntity> data;

	public ThemeSearchAdapter(Context context, List<ListSearchEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
	}

	@Override
	public int getCount() {
		// Unlike the tag adapter, there is no null check here, so the list passed in must not be
		// null.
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
		ItemHolder holder = null;
		View view = convertView;
		ListSearchEntity entity = data.get(position);
		if (view == null) {
			holder = new ItemHolder();
			// With a null root the row root's layout_ attributes are not applied.
			view = inflater.inflate(R.layout.theme_search_item, null);
			holder.text = (TextView) view.findViewById(R.id.text);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}

		// Only the text is rebound, since a recycled row differs from a new one only in its value.
		holder.text.setText(entity.getThevalue());
		return view;
	}

	private class ItemHolder {
		private TextView text;
	}

}
