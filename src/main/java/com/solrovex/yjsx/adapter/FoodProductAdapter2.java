/*
 * Shows food products in an Android list view with two row layouts, one with a picture and one
 * without. Type 0 rows also show activity badges built from a comma-separated code string.
 * getItemViewType maps entity type 1 to view type 1 and anything else to 0. getView instead
 * branches on the raw entity type, so the layouts line up for types 0 and 1. Each row caches its
 * views in a holder kept as the view tag; the badge strip is rebuilt every time the row is bound.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.FoodProductEntity2;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class FoodProductAdapter2 extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context;
	private List<FoodProductEntity2> data;

	public FoodProductAdapter2(Context context, List<FoodProductEntity2> data) {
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
		FoodProductEntity2 entity = data.get(position);
		// Unlike FoodProductAdapter, this method switches on the entity's own type value rather
		// than on getItemViewType. The two agree only for values 0 and 1.
		int type = entity.getType();
		ItemHolder holder = null;
		ItemHolder2 holder2 = null;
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
				holder.linearLayout=(LinearLayout) convertView.findViewById(R.id.mlinearlayout1);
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
			switch (type) {
			case 0:
				holder = (ItemHolder) convertView.getTag();
				break;
			case 1:
				holder2 = (ItemHolder2) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case 0:
			// Fills the type 0 row from the second entity format: the image URL, the product name,
			// the selling price, the original price as the store price, and the sales count.
			BitmapUtil.displayImage(context,
					holder.image, entity.getImage_url(),
					BitmapUtil.getDisplayImageOptions2());
			holder.title.setText(entity.getPro_name());
			holder.lpriceT.setText("￥" + entity.getSelling_price());
			holder.hpriceT.setText("门店价" + "￥" + entity.getOriginal_price());
			holder.countT.setText("已售" + entity.getSales());
			break;
		case 1:
			holder2.lpriceT.setText("￥" + entity.getSelling_price());
			holder2.hpriceT.setText("代" + entity.getOriginal_price() +
					"元");
			holder2.title.setText(entity.getPro_name());
			holder2.countT.setText("已售" + entity.getSales());
			break;
		}
		// Only the type 0 layout carries the activity badges and the buy label
		if (holder != null) {
			String avtivity_type=entity.getAvtivity_type();
			// The badge strip is cleared and hidden before anything is added. A recycled row would
			// otherwise keep the badges of the product it showed before, and a product without
			// activities would show an empty strip.
			holder.linearLayout.removeAllViews();
			holder.linearLayout.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(avtivity_type)){
				// A string made only of separators gives an empty array. For example, "," splits
				// to length 0, so the strip stays hidden even though the string was not empty.
				String[] as=avtivity_type.split(",");
				if(as.length>0){
					for(String str:as){
						View gzItemView= inflater.inflate(R.layout.list_all_coupon_item_gz, null);
						ImageView image=(ImageView) gzItemView.findViewById(R.id.list_image);
						// Code "1" sets the reduce logo and "2" sets the coupon logo. Any other
						// code still adds a badge view, but with no background set. For example,
						// "1,2" adds two badges in that order.
						switch (str) {
						case "1":
							image.setBackgroundResource(R.drawable.logo_reduce);
							break;
						case "2":
							image.setBackgroundResource(R.drawable.logo_coupon);
							break;
						}
						holder.linearLayout.addView(gzItemView);
					}
					holder.linearLayout.setVisibility(View.VISIBLE);
				}
			}
			// INVISIBLE hides the buy label but keeps the space it takes up in the row.
			holder.buyT.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Maps entity type 1 to view type 1 and every other value to 0, matching the two types
	 * reported by getViewTypeCount.
	 */
	@Override
	public int getItemViewType(int pos) {
		FoodProductEntity2 entity = data.get(pos);
		int type = entity.getType();
		if (type == 1) {
			return 1;
		}
		return 0;
	}

	private class ItemHolder {
		private ImageView image;
		private TextView title, lpriceT, hpriceT, countT, buyT;
		private LinearLayout linearLayout;
	}

	private class ItemHolder2 {
		private TextView lpriceT, hpriceT, title, countT, buyT;
	}
}
