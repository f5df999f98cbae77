/*
 * Renders SelectProductEntity rows with a selection marker, product image, name, creation time,
 * price, a hidden pay-type text and a quantity. Selection is read from each entity on every bind.
 * Changing an entity's flag and then calling notifyDataSetChanged therefore updates its marker.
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
import com.solrovex.yjsx.entity.SelectProductEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class SelectProductAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private List<SelectProductEntity> data;

	public SelectProductAdapter(Context context, List<SelectProductEntity> data) {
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
		SelectProductEntity entity = data.get(position);
		if (view == null) {
			holder = new ItemHolder();
			// With a null root the row root's layout_ attributes are not applied; the list gives
			// the row default params instead.
			view = inflater.inflate(R.layout.share_select_product_item, null);
			holder.image = (ImageView) view.findViewById(R.id.select);
			holder.image2 = (ImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
			holder.text1 = (TextView) view.findViewById(R.id.order_item_tv2);
			holder.text2 = (TextView) view.findViewById(R.id.order_item_tv3);
			holder.text3 = (TextView) view.findViewById(R.id.order_item_tv4);
			holder.text4 = (TextView) view.findViewById(R.id.order_item_tv5);
			holder.text5 = (TextView) view.findViewById(R.id.order_item_tv6);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		// Both branches set a background, so a recycled row never keeps the previous item's
		// marker.
		if (entity.isSelected()) {
			holder.image.setBackgroundResource(R.drawable.selected3s);
		} else {
			holder.image.setBackgroundResource(R.drawable.selected3n);
		}

		BitmapUtil.displayImage(context, holder.image2, entity.getIMAGE(), BitmapUtil.getDisplayImageOptions2());
		holder.text1.setText(entity.getPRO_NAME());
		holder.text2.setText(entity.getCREATE_TIME());
		// The price is prefixed with the currency sign, e.g. 12.5 shows as ￥12.5.
		holder.text3.setText("￥" + entity.getORDER_APLIY_PRICE());
		// INVISIBLE rather than GONE keeps the pay-type view's space in the layout even though its
		// text is still filled in.
		holder.text4.setVisibility(View.INVISIBLE);
		holder.text4.setText(entity.getPayType());
		// The count gets the quantity label, e.g. 3 shows as 数量：3.
		holder.text5.setText("数量：" + entity.getORDER_COUNT());

		return view;
	}

	/**
	 * Cached per row in the view tag: image is the selection marker, image2 the product picture,
	 * text1 to text5 the text fields in bind order.
	 */
	private class ItemHolder {
		private ImageView image;
		private ImageView image2;
		private TextView text1;
		private TextView text2;
		private TextView text3;
		private TextView text4;
		private TextView text5;
	}

}
