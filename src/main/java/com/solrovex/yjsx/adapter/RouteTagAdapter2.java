/*
 * Shows ListSearchEntity values as text rows where one row, chosen by index through
 * setSelecteItem, is highlighted. Colors and both drawables are loaded once in the constructor and
 * reused for every row. The selected row gets DRAWABLES with white text and all others get
 * DRAWABLEN with color_06c1ae text. Selection is kept by position, not by entity, so it stays on
 * the same index if the list contents change.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.List;

public class RouteTagAdapter2 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ListSearchEntity> data;

	private Drawable DRAWABLEN;
	private Drawable DRAWABLES;
	private int COLORN = 0;
	private int COLORS = 0;
	/**
	 * -1 matches no position, so no row is highlighted until setSelecteItem is called.
	 */
	private int selecteItem=-1;

	public RouteTagAdapter2(Context context, List<ListSearchEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		COLORN = context.getResources().getColor(R.color.color_06c1ae);
		COLORS = context.getResources().getColor(android.R.color.white);
		DRAWABLEN = context.getResources().getDrawable(R.drawable.green_corner_bg2);
		DRAWABLES = context.getResources().getDrawable(R.drawable.green_corner_bg3);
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
	/**
	 * Only stores the index; rows already on screen keep their old look until getView binds them
	 * again.
	 */
	public void setSelecteItem(int selecteItem) {
		this.selecteItem = selecteItem;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		ListSearchEntity entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.route_tag_item2, null);
			holder.text = (TextView) convertView
					.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.text.setText(entity.getThevalue());
		// Both branches set background and text color, so a recycled row drops a highlight it had
		// at its previous position.
		if(position == selecteItem){
			holder.text.setBackground(DRAWABLES);
			holder.text.setTextColor(COLORS);
		}else{
			holder.text.setBackground(DRAWABLEN);
			holder.text.setTextColor(COLORN);
		}
		return convertView;
	}

	private class ItemHolder {
		private TextView text;
	}
}
