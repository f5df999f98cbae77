/*
 * Shows a list of plain strings, one text row per entry. A row is created only when no recycled
 * view is given; otherwise its tagged holder is reused.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

/**
 * 文字列表
 */

public class AndroidOneAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;// 布局管理类
	private Context context;
	/**
	 * Held by reference; a null list makes getCount throw.
	 */
	private List<String> data;// 展示的数据

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param dataFromServer
	 *            展示的数据
	 */
	public AndroidOneAdapter(Context context, List<String> dataFromServer) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = dataFromServer;
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final String item = this.data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			// No parent is passed, so the row layout's root params are dropped.
			convertView = inflater.inflate(R.layout.android_one_text_item2,
					null);

			holder.text = (TextView) convertView
					.findViewById(R.id.list_item_text);

			convertView.setTag(holder);
		} else {
			// The tag set at inflation gives reused rows their child lookup without another
			// search.
			holder = (AndroidOneAdapter.ItemHolder) convertView.getTag();
		}
		// The string is shown as is; a null entry shows as empty text.
		holder.text.setText(item);
		return convertView;
	}

	private class ItemHolder {
		private TextView text;
	}
}
