/*
 * Renders SearchListItem rows with each item's label, giving selected rows COLORS and a visible
 * image, and unselected rows COLORN and an image that is hidden but keeps its space. Rows use the
 * list_item3 layout. The caller's list is read directly, so selection changes appear after
 * notifyDataSetChanged, and rows are recycled through a holder kept in the view's tag.
 */
package com.solrovex.yjsx.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

public class SearchListAdapter3 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<SearchListItem> data;
	private Context context = null;
	/**
	 * Both text colours are resolved once in the constructor, not on each getView call.
	 */
	private int COLORN = 0;
	private int COLORS = 0;

	public SearchListAdapter3(Context context, List<SearchListItem> data2) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data2;
		COLORN = this.context.getResources().getColor(R.color.color_777);
		COLORS = this.context.getResources().getColor(R.color.color_06c1ae);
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
		final SearchListItem item = data.get(position);

		ItemHolder holder = null;
		View view = null;
		// A row is inflated only when no recycled view is passed in; otherwise the cached holder
		// is reused.
		if (convertView == null) {
			holder = new ItemHolder();
			view = inflater.inflate(R.layout.android_popupwindow_list_item3,
					null);
			holder.text = (TextView) view.findViewById(R.id.mlist_text);
			holder.image = (ImageView) view.findViewById(R.id.mlist_image);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		holder.text.setText(item.getShow());
		// Both branches reset colour and visibility, since a recycled view may carry the previous
		// row's state.
		if (item.isSelected()) {
			holder.text.setTextColor(COLORS);
			holder.image.setVisibility(View.VISIBLE);
		} else {
			holder.text.setTextColor(COLORN);
			holder.image.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	private class ItemHolder {
		private TextView text;
		private ImageView image;
	}
}
