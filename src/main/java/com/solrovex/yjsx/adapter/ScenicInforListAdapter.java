/*
 * Binds ScenicInforListEntity items into rows with an image, a title, a content text and a time
 * text. The image goes through BitmapUtil.displayImage with the options from
 * getDisplayImageOptions2, while the three texts are copied straight from the entity. Child views
 * are found only when a row is first inflated and are then cached in an ItemHolder on the view's
 * tag, so recycled rows skip the lookups. Because every bind sets all four views, a recycled row
 * shows nothing left over from the item it held before.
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
import com.solrovex.yjsx.entity.ScenicInforListEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ScenicInforListAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ScenicInforListEntity> data;

	public ScenicInforListAdapter(Context context, List<ScenicInforListEntity> data) {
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
		ItemHolder holder;
		ScenicInforListEntity entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.scenic_infor_list_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.titleT = (TextView) convertView.findViewById(R.id.list_item_text1);
			holder.contentT = (TextView) convertView.findViewById(R.id.list_item_text2);
			holder.timeT = (TextView) convertView.findViewById(R.id.list_item_text3);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder from the inflation branch, so the cast
			// holds as long as only this adapter fills the tag.
			holder = (ItemHolder) convertView.getTag();
		}
		// Runs on every bind, recycled rows included, so the image view is handed the current
		// entity's image and the shared options each time.
		BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
		holder.titleT.setText(entity.getTitle());
		holder.contentT.setText(entity.getContent());
		holder.timeT.setText(entity.getTime());
		return convertView;
	}

	private class ItemHolder {
		private ImageView image;
		private TextView titleT;
		private TextView contentT;
		private TextView timeT;
	}
}
