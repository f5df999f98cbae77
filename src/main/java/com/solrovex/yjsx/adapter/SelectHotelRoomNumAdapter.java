/*
 * Renders MListDialogEntity options as rows of text plus a marker image. Entities whose
 * isSelected() is true get color_06c1ae text with the image shown, and the others get color_555
 * text with the image hidden. Selection is read from each entity, so several rows can look
 * selected at once if several entities are flagged.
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
import com.solrovex.yjsx.widget.dialog.MListDialogEntity;

import java.util.List;

public class SelectHotelRoomNumAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<MListDialogEntity> data;

	/**
	 * Resolved once in the constructor; COLORN is for unselected rows and COLORS for selected
	 * ones.
	 */
	private int COLORN = 0;
	private int COLORS = 0;

	public SelectHotelRoomNumAdapter(Context context, List<MListDialogEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		COLORN = context.getResources().getColor(R.color.color_555);
		COLORS = context.getResources().getColor(R.color.color_06c1ae);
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
		MListDialogEntity entity = data.get(position);

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.order_submit_hotel3, null);
			holder.text = (TextView) convertView
					.findViewById(R.id.list_text);
			holder.image = (ImageView) convertView
					.findViewById(R.id.list_image);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Text is reset on every bind so a recycled row shows the current option's value.
		holder.text.setText(entity.getValue());
		if(entity.isSelected()){
			holder.text.setTextColor(COLORS);
			holder.image.setVisibility(View.VISIBLE);
		}else{
			holder.text.setTextColor(COLORN);
			// INVISIBLE keeps the image's space, so the text stays in the same place whether or
			// not the row is selected.
			holder.image.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	private class ItemHolder {
		private TextView text;
		private ImageView image;
	}
}
