/*
 * Binds ItemCommonEntity records to rows from theme_list_item, showing a picture, name,
 * description, sale text, price, sold count and an optional stack of coupon names. Each row's
 * children are cached in an ItemHolder stored as the tag, so the lookups happen once per inflated
 * row. On every getView the coupon area is rebuilt first, then the image and text fields are set
 * from the entity at that position.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ListThemeAdapter extends BaseAdapter {
	private Context context = null;

	private LayoutInflater inflater = null;

	private List<ItemCommonEntity> data;

	private class ItemHolder {
		private ImageView image;
		private TextView nameTV;
		private TextView desTV;
		private TextView saleT;
		private TextView lpriceT;
		private TextView hpriceT;
		private TextView selledT;
		private View view;
		private View line;
		private LinearLayout linearLayout;
	}

	public ListThemeAdapter(Context ctx, List<ItemCommonEntity> data) {
		context = ctx;
		inflater = LayoutInflater.from(context);
		this.data = data;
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
		// The position is used as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		ItemCommonEntity itemEntity = this.data.get(position);
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.theme_list_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.nameTV = (TextView) convertView
					.findViewById(R.id.list_item_tv1);
			holder.desTV = (TextView) convertView
					.findViewById(R.id.list_item_tv4);
			holder.saleT = (TextView) convertView
					.findViewById(R.id.list_item_tv5);
			holder.lpriceT = (TextView) convertView
					.findViewById(R.id.list_item_tv6);
			holder.hpriceT = (TextView) convertView
					.findViewById(R.id.list_item_tv8);
			holder.selledT = (TextView) convertView
					.findViewById(R.id.list_item_tv9);
			holder.view = convertView.findViewById(R.id.list_itemr2);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.list_linearLayout2);
			holder.line = convertView.findViewById(R.id.list_line);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		List<ListCouponBean> mCoupon = itemEntity.getCoupon();

		// The coupon area and divider show only when the list is non-null and non-empty; otherwise
		// both are hidden.
		if (mCoupon != null && mCoupon.size() > 0) {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// The row may be recycled, so old coupon views are removed before this item's are
			// added; without it, coupons from earlier items would pile up.
			holder.linearLayout.removeAllViews();
			for (int i = 0; i < mCoupon.size(); i++) {
				// Each coupon gets its own list_all_coupon_item view carrying just its name, added
				// in list order.
				View tempV = inflater.inflate(
						R.layout.list_all_coupon_item, null);
				ImageView iv1 = (ImageView) tempV
						.findViewById(R.id.list_image);
				TextView tv1 = (TextView) tempV.findViewById(R.id.list_text);
				tv1.setText(mCoupon.get(i).getCoupon_name());
				holder.linearLayout.addView(tempV);
			}
		} else {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		}
		BitmapUtil.displayImage(context, holder.image,
				itemEntity.getImage_url(),
				BitmapUtil.getDisplayImageOptions2());
		holder.nameTV.setText(itemEntity.getPro_name());
		holder.desTV.setText(itemEntity.getDes());
		holder.saleT.setText(itemEntity.getSale());
		// The price is prefixed with ￥, e.g. a sale price of 99 shows "￥99".
		holder.lpriceT.setText("￥" + itemEntity.getSale_price());
		holder.hpriceT.setText("");
		// setFlags replaces every paint flag with strike-through plus anti-aliasing; the text was
		// just set to "", so nothing visible is struck.
		holder.hpriceT.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The sold count follows "已售" with no separator, e.g. "已售35".
		holder.selledT.setText("已售" + itemEntity.getPro_sold_num());
		return convertView;
	}
}
