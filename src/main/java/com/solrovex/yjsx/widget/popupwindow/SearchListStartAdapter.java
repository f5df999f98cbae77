/*
 * Shows ListSearchEntity values as tag-style text rows, setting each row's text from getThevalue.
 * Instead of setting colours directly, it copies each entity's selected flag into the TextView's
 * selected state. Like the SearchListItem adapters, it reads the caller's list directly and
 * recycles rows through a holder stored in the view's tag.
 */
package com.solrovex.yjsx.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

public class SearchListStartAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<ListSearchEntity> data;
	private Context context = null;
	public SearchListStartAdapter(Context context, List<ListSearchEntity> data2) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data2;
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
		// The position doubles as the id, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ListSearchEntity item = data.get(position);

		ItemHolder holder = null;
		View view = null;
		// A row is inflated only when no recycled view is passed in; otherwise the holder from its
		// tag is reused.
		if (convertView == null) {
			holder = new ItemHolder();
			view = inflater.inflate(R.layout.item_green_text_tag, null);
			holder.text = (TextView) view.findViewById(R.id.item_green_tag_text);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		holder.text.setText(item.getThevalue());
		// Both branches are needed, because a recycled row may still be selected from the item it
		// showed before.
		if (item.isSelected()) {
			holder.text.setSelected(true);
		} else {
			holder.text.setSelected(false);
		}
		return view;
	}

	private class ItemHolder {
		private TextView text;
	}
}
