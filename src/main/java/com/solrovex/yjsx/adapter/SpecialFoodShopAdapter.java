/*
 * Binds ListFoodShopEntity rows with an image, name, grade, location text, price, struck-through
 * store price and distance. It also builds a strip of activity icons from the comma-separated
 * activity codes. Recycled rows are cleared before the strip is rebuilt. setTripData keeps a
 * lazily created sparse array of chosen indices within the current data size.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class SpecialFoodShopAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private List<ListFoodShopEntity> data;
	private Drawable SELECTED;
	private Drawable UNSELECTED;
	private SparseIntArray selectItemData;
	private List<RouteDetailDayItemEntity> tripData;
	/**
	 * Stays -1 unless the three-argument constructor supplies a value.
	 */
	private int whichDay = -1;

	public SpecialFoodShopAdapter(Context context, List<ListFoodShopEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		// Both marker drawables are loaded once per adapter, not per row.
		SELECTED = context.getResources().getDrawable(R.drawable.route_select);
		UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
	}

	public SpecialFoodShopAdapter(Context context, List<ListFoodShopEntity> data, int whichDay) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.whichDay = whichDay;
		SELECTED = context.getResources().getDrawable(R.drawable.route_select);
		UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);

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
		ListFoodShopEntity entity = data.get(position);
		if (view == null) {
			holder = new ItemHolder();
			// Inflated with a null root, so the row root's layout_ attributes are not applied.
			view = inflater.inflate(R.layout.food_list_item3, null);
			holder.image = (RoundedImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) view.findViewById(R.id.list_item_img2);
			holder.select = (ImageView) view.findViewById(R.id.list_item_img3);
			holder.title = (TextView) view.findViewById(R.id.list_item_title);
			holder.linearLayout = (LinearLayout) view.findViewById(R.id.mlinearlayout1);
			holder.scoreT = (TextView) view.findViewById(R.id.list_item_tv2);
			holder.text2 = (TextView) view.findViewById(R.id.list_item_tv3);
			holder.lpriceT = (TextView) view.findViewById(R.id.list_item_tv4);
			holder.hpriceT = (TextView) view.findViewById(R.id.list_item_tv6);
			holder.distanceT = (TextView) view.findViewById(R.id.list_item_tv7);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}

		BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
		switch (0) {
		case 0:
			holder.recommend.setVisibility(View.GONE);
			break;
		case 1:
			holder.recommend.setBackgroundResource(R.drawable.near_recommend1);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.recommend.setBackgroundResource(R.drawable.near_recommend2);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		case 3:
			holder.recommend.setBackgroundResource(R.drawable.near_recommend3);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		}
		holder.recommend.setVisibility(View.GONE);
		holder.title.setText(entity.getName());

		float grade = entity.getGrade();
		// Grade is a float, so concatenation always prints a decimal: 4.5 gives 4.5分 and 4 gives
		// 4.0分.
		holder.scoreT.setText(grade + "分");

		String business = entity.getBusiness();
		String county = entity.getCounty();

		// Location falls back from business district to county to full address; TextUtils.isEmpty
		// treats null and empty alike. E.g. a null business with a county set shows the county.
		if (TextUtils.isEmpty(business)) {
			if (TextUtils.isEmpty(county)) {
				holder.text2.setText(entity.getAddress());
			} else {
				holder.text2.setText(county);
			}
		} else {
			holder.text2.setText(business);
		}
		// Both price fields use getConsume; only the second one carries the store-price label and
		// the strike-through.
		holder.lpriceT.setText("￥" + entity.getConsume());
		holder.hpriceT.setText("门店价" + entity.getConsume() + "/人");
		// setFlags replaces every paint flag, so anti-aliasing is passed with strike-through to
		// keep it on; the paint belongs to the reused view, so the flags persist across rebinds.
		holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The distance is formatted by Util.handle2D, led by two spaces and followed by the
		// kilometre label.
		holder.distanceT.setText("  " + Util.handle2D(entity.getDistance()) + "公里");

		String avtivity_type = entity.getAvtivity_type();

		// Recycled rows still hold the previous item's icons, so the strip is emptied and hidden
		// before any rebuild.
		holder.linearLayout.removeAllViews();
		holder.linearLayout.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(avtivity_type)) {
			// E.g. 1,2 adds a reduce icon and then a coupon icon; any other code still adds an
			// item view, but with no background set.
			String[] ss = avtivity_type.split(",");
			if (ss.length > 0) {
				for (String s : ss) {
					View v = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
					ImageView imageView = (ImageView) v.findViewById(R.id.list_image);
					switch (s) {
					case "1":
						imageView.setBackgroundResource(R.drawable.logo_reduce);
						break;
					case "2":
						imageView.setBackgroundResource(R.drawable.logo_coupon);
						break;

					default:
						break;
					}
					holder.linearLayout.addView(v);
				}
				holder.linearLayout.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}

	/**
	 * Filled once per inflated row and kept in its tag for reuse.
	 */
	private class ItemHolder {
		private RoundedImageView image;
		private ImageView recommend;
		private ImageView select;
		private TextView title;
		private LinearLayout linearLayout;
		private TextView scoreT;
		private TextView text2;
		private TextView lpriceT;
		private TextView hpriceT;
		private TextView distanceT;
	}

	/*
	 * trip为选择的地点在全局数据的下标，flag为false时删除
	 */
	public void setTripData(int trip, boolean flag) {
		// Indices outside 0 to getCount()-1 are ignored without error.
		if (trip < 0 || trip >= getCount()) {
			return;
		}

		// Created on first use, so it stays null until a valid index arrives.
		if (selectItemData == null) {
			selectItemData = new SparseIntArray();
		}

		if (flag) {
			// Key and value are both the index, so the array works as a set: adding an index twice
			// leaves one entry, and deleting an absent index does nothing.
			selectItemData.put(trip, trip);
		} else {
			selectItemData.delete(trip);
		}

		Log.i("TestTest", "setTripData: data=" + selectItemData.toString());
	}
}
