/*
 * Binds a list of coupon entities to list rows, inflating the item layout once per recycled view
 * and caching its child views in an ItemHolder stored as the row's tag. Each row shows the coupon
 * name, a usable or unusable label with a matching background, and a spend-and-discount
 * description and validity date range, the last two filled through MyTextUtils.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class ListCouponAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ListCouponEntity> data;

	/**
	 * The list is kept by reference and read on every getCount and getView call, so it must not be
	 * null, and later changes to it are seen on the next redraw.
	 */
	public ListCouponAdapter(Context context, List<ListCouponEntity> data) {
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
		ListCouponEntity entity = data.get(position);

		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			// Passing parent with attachToRoot false lets the inflater apply the item root's
			// layout params without adding the row to the list itself.
			convertView = inflater.inflate(R.layout.item_receive_coupons, parent,false);
			holder.vRoot = convertView.findViewById(R.id.item_coupon_bg);
			holder.tvName = (TextView) convertView.findViewById(R.id.item_coupon_name);
			holder.tvReceive = (TextView) convertView.findViewById(R.id.item_coupon_receive);
			holder.tvDesc = (TextView) convertView.findViewById(R.id.item_coupon_desc);
			holder.tvTime = (TextView) convertView.findViewById(R.id.item_coupon_use_date);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		// Only the exact string "1" counts as usable; null or any other value falls into the
		// unusable branch and gets the second background.
		if ("1".equals(entity.getIsuse())) {//可使用
			holder.tvReceive.setText("可使用");
			holder.vRoot.setBackgroundResource(R.drawable.coupon_bg1);
		} else {//不可使用
			holder.tvReceive.setText("不可使用");
			holder.vRoot.setBackgroundResource(R.drawable.coupon_bg2);
		}
		holder.tvName.setText(entity.getCoupon_name());
        MyTextUtils.setName(holder.tvName, entity.getCoupon_name());
        MyTextUtils.setCouponDesc(holder.tvDesc, entity.getEnough_money(), entity.getCut_money());
        MyTextUtils.setCouponUseDate(holder.tvTime, entity.getStart_date(), entity.getEnd_date());

		return convertView;
	}

	private class ItemHolder {
		private View vRoot;
		private TextView tvName;
		private TextView tvReceive;
		private TextView tvDesc;
		private TextView tvTime;
	}
}
