/*
 * Feeds a list of food products into an Android list view using two row layouts, one with a
 * picture and one without, chosen by each product's type. getItemViewType maps a product whose
 * type is 1 to view type 1 and every other type to 0, and getViewTypeCount reports those two
 * types. getView uses the same mapping to choose between inflating a new layout and reusing a
 * recycled one. It then caches the row's views in a holder stored as the view tag and fills the
 * text and image fields from the product.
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
import com.solrovex.yjsx.entity.FoodProductEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class FoodProductAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<FoodProductEntity> data;

	public FoodProductAdapter(Context context, List<FoodProductEntity> data) {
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

	/**
	 * Builds or reuses the row for the product at this position. The view type comes from
	 * getItemViewType, so a product whose type is 2 or -1 is drawn with the type 0 picture layout,
	 * exactly like type 0.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FoodProductEntity entity = data.get(position);
		int type = getItemViewType(position);
		ItemHolder holder = null;
		ItemHolder2 holder2 = null;
		// A new row is inflated only when the list has none to recycle. Each holder is stored as
		// the tag, so later calls skip the findViewById lookups.
		if (convertView == null) {
			switch (type) {
			case 0:
				holder = new ItemHolder();
				convertView = inflater.inflate(
						R.layout.food_shop_infor_item1, null);
				holder.image = (ImageView) convertView
						.findViewById(R.id.item_route_rcm_dest_bg);
				holder.title = (TextView) convertView
						.findViewById(R.id.list_item_title);
				holder.lpriceT = (TextView) convertView
						.findViewById(R.id.list_item_tv1);
				holder.hpriceT = (TextView) convertView
						.findViewById(R.id.list_item_tv3);
				holder.countT = (TextView) convertView
						.findViewById(R.id.list_item_tv4);
				holder.buyT = (TextView) convertView
						.findViewById(R.id.list_item_tv5);
				convertView.setTag(holder);
				break;
			case 1:
				holder2 = new ItemHolder2();
				convertView = inflater.inflate(
						R.layout.food_shop_infor_item2, null);
				holder2.lpriceT = (TextView) convertView
						.findViewById(R.id.list_item_tv2);
				holder2.hpriceT = (TextView) convertView
						.findViewById(R.id.list_item_tv3);
				holder2.title = (TextView) convertView
						.findViewById(R.id.list_item_title);
				holder2.countT = (TextView) convertView
						.findViewById(R.id.list_item_tv4);
				holder2.buyT = (TextView) convertView
						.findViewById(R.id.list_item_tv5);
				convertView.setTag(holder2);
				break;
			}
		} else {
			// The cast is consistent because getViewTypeCount returns 2 and the list only hands
			// back a recycled view of the same view type. Returning 1 there would let a row of the
			// other type arrive and fail the cast.
			switch (type) {
			case 0:
				holder = (ItemHolder) convertView.getTag();
				break;
			case 1:
				holder2 = (ItemHolder2) convertView.getTag();
				break;
			}
		}
		// Only the type 0 layout has an image view, so only that branch loads a picture. buyT is
		// looked up in both layouts but given no text here.
		switch (type) {
		case 0:
			BitmapUtil.displayImage(context,
					holder.image, entity.getImage(),
					BitmapUtil.getDisplayImageOptions2());
			holder.title.setText(entity.getTitle());
			// lprice is shown as the selling price after a currency sign. hprice is shown as the
			// store price in type 0 and in the "代 … 元" form in type 1; for example, hprice 30
			// gives "代30元".
			holder.lpriceT.setText("￥" + entity.getLprice());
			holder.hpriceT.setText("门店价" + "￥" + entity.getHprice());
			holder.countT.setText("已售" + entity.getCount());
			break;
		case 1:
			holder2.lpriceT.setText("￥" + entity.getLprice());
			holder2.hpriceT.setText("代" + entity.getHprice() +
					"元");
			holder2.title.setText(entity.getTitle());
			holder2.countT.setText("已售" + entity.getCount());
			break;
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Returns 1 only for entity type 1 and 0 otherwise. This keeps the result within the two types
	 * promised by getViewTypeCount.
	 */
	@Override
	public int getItemViewType(int pos) {
		FoodProductEntity entity = data.get(pos);
		int type = entity.getType();
		if (type == 1) {
			return 1;
		}
		return 0;
	}

	private class ItemHolder {
		private ImageView image;
		private TextView title, lpriceT, hpriceT, countT, buyT;
	}

	private class ItemHolder2 {
		private TextView lpriceT, hpriceT, title, countT, buyT;
	}
}
