/*
 * Supplies a list widget with one row per FoodInforEntity, showing its image, title and info text.
 * The adapter keeps the caller's list by reference, so its size and contents are read at each
 * getCount and getView call, and notifyDataSetChanged is needed after changes. Rows use the
 * view-holder pattern: the three child views are found once when a row is inflated, stored in an
 * ItemHolder as the row's tag, and reused whenever the list recycles that row.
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
import com.solrovex.yjsx.entity.FoodInforEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class FoodInforAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;

	private Context context;

	/**
	 * Caches one row's image and two text views so recycled rows are rebound without lookups.
	 */
	private class ItemHolder {
		private ImageView image;

		private TextView text1;

		private TextView text2;

	}

	private List<FoodInforEntity> data;

	public FoodInforAdapter(Context context, List<FoodInforEntity> data) {
		this.context = context;

		inflater = LayoutInflater.from(this.context);

		this.data = data;
	}

	@Override
	public int getCount() {

		return data.size();
	}

	@Override
	public Object getItem(int pos) {

		return data.get(pos);
	}

	@Override
	public long getItemId(int pos) {

		// The position is used as the id, so ids move when entries are inserted or removed.
		return pos;
	}

	@Override
	public View getView(int pos, View view, ViewGroup viewGroup) {
		ItemHolder holder;

		FoodInforEntity FoodInforEntity2 = data.get(pos);

		// A null view means there is nothing to recycle, so a row is inflated with no parent and
		// its holder is attached; otherwise the saved holder is cast back from the tag.
		if (view == null) {
			holder = new ItemHolder();
			view = inflater.inflate(R.layout.food_list_infor_item2, null);
			holder.image = (ImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
			holder.text1 = (TextView) view.findViewById(R.id.list_item_title);
			holder.text2 = (TextView) view.findViewById(R.id.list_item_tv2);

			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		// BitmapUtil loads the entity's image with its second option set on every bind, so
		// recycled rows are pointed at the current image.
		BitmapUtil.displayImage(context, holder.image, FoodInforEntity2.getImage(), BitmapUtil.getDisplayImageOptions2());
		holder.text1.setText(FoodInforEntity2.getTitle());
		holder.text2.setText(FoodInforEntity2.getInfor());

		return view;
	}
}
