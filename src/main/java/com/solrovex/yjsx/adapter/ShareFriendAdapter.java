/*
 * Lists ServiceListEntity items as an icon and a label, with row views reused through a holder in
 * the view tag. Each entity supplies the drawable resource id and the text.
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
import com.solrovex.yjsx.ui.service.ServiceListEntity;

import java.util.List;

public class ShareFriendAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private List<ServiceListEntity> data;

	public ShareFriendAdapter(Context context, List<ServiceListEntity> data) {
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
		ItemHolder holder = null;
		View view = convertView;
		ServiceListEntity entity = data.get(position);
		if (view == null) {
			holder = new ItemHolder();
			// A null root means the row root's layout_ attributes are dropped and the list's
			// default params apply.
			view = inflater.inflate(R.layout.share_friend_item, null);
			holder.image = (ImageView) view.findViewById(R.id.list_item_img);
			holder.text1 = (TextView) view.findViewById(R.id.list_item_tv);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		// getImage is used as a drawable resource id and set as the background, so the drawable is
		// stretched to the view's bounds rather than scaled as image content.
		holder.image.setBackgroundResource(entity.getImage());
		holder.text1.setText(entity.getText());

		return view;
	}

	/**
	 * Looked up once per inflated row and reused while the row is recycled.
	 */
	private class ItemHolder {
		private ImageView image;
		private TextView text1;
	}

}
