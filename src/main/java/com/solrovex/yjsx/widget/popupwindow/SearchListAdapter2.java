/*
 * Renders SearchListItem rows whose selection is shown by background and text colour, with no
 * image. Selected rows get the color_eee background and COLORS text; the others get a white
 * background and COLORN text. The caller's list is read directly, so edits appear after
 * notifyDataSetChanged. Recycled rows reuse the ItemHolder kept in the view's tag.
 */
package com.solrovex.yjsx.widget.popupwindow;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

public class SearchListAdapter2 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<SearchListItem> data;
	private Context context = null;
	private int COLORN = 0;
	private int COLORS = 0;
	/**
	 * Kept for the background colours, which getView looks up on every call instead of caching
	 * them like the text colours.
	 */
	private Resources res;

	public SearchListAdapter2(Context context, List<SearchListItem> data2) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data2;
		res = context.getResources();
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
		// A row is inflated only when no recycled view is passed in; otherwise the holder cached
		// in its tag is reused.
		if (convertView == null) {
			holder = new ItemHolder();
			view = inflater.inflate(R.layout.android_popupwindow_list_item2,
					null);
			holder.text = (TextView) view.findViewById(R.id.mlist_text);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		holder.text.setText(item.getShow());
		// Background and text colour are set in both branches, because a recycled row may keep the
		// previous row's colours.
		if (item.isSelected()) {
			view.setBackgroundColor(res.getColor(R.color.color_eee));
			holder.text.setTextColor(COLORS);
		} else {
			holder.text.setTextColor(COLORN);
			view.setBackgroundColor(res.getColor(android.R.color.white));
		}
		return view;
	}

	private class ItemHolder {
		private TextView text;
	}
}
