/*
 * Binds scenic-spot entities to rows of scenic_list_item and lets the user mark spots for a route.
 * Each row shows image, recommend badge, name, A-grade label, rating, sales, discount, sale price
 * and a struck-through shop price, distance and one inflated line per coupon. When an entity's
 * show flag is set, a toggle icon flips its select flag and calls setTripData, which records the
 * row position in selectItemData. getTripData later turns the recorded positions, in ascending
 * order, into RouteDetailDayItemEntity objects, but only when the adapter was built with a
 * non-negative whichDay.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ListScenicEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListScenicAdapter extends BaseAdapter {
	private Context context;
	private List<ListScenicEntity> data;
	private LayoutInflater inflater = null;
	/**
	 * The toggle backgrounds are loaded once in the constructor and shared by all rows instead of
	 * being loaded on each bind.
	 */
	private Drawable SELECTED;
	private Drawable UNSELECTED;
	/**
	 * Stays -1 with the two-argument constructor, which makes getTripData return an empty list.
	 */
	private int whichDay = -1;
	/**
	 * One result list is reused by every getTripData call, which clears and refills it, so a list
	 * returned earlier changes on the next call.
	 */
	private List<RouteDetailDayItemEntity> tripData;
	/**
	 * 选项数据。用于在 getTripData() 时生成结果集合。
	 * 若 whichDay 无效，则该字段无要求。
	 */
	private SparseIntArray selectItemData;

	public ListScenicAdapter(Context context, List<ListScenicEntity> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.SELECTED = context.getResources().getDrawable(R.drawable.route_select);
		this.UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
	}

	public ListScenicAdapter(Context context, List<ListScenicEntity> data, int whichDay) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.whichDay = whichDay;
		this.SELECTED = context.getResources().getDrawable(R.drawable.route_select);
		this.UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		final ListScenicEntity entity = data.get(position);
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.scenic_list_item, null);

			holder.image = (ImageView) convertView.findViewById(R.id.business_item_img);
			holder.recommend = (ImageView) convertView.findViewById(R.id.business_item_recommend);
			holder.select = (ImageView) convertView.findViewById(R.id.list_item_img3);
			holder.tName = (TextView) convertView.findViewById(R.id.business_item_tv1);
			holder.tAAA = (TextView) convertView.findViewById(R.id.business_item_tv2);
			holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
			holder.scoreT = (TextView) convertView.findViewById(R.id.business_item_tv3);
			holder.selledT = (TextView) convertView.findViewById(R.id.business_item_tv4);
			holder.saleT = (TextView) convertView.findViewById(R.id.business_item_tv5);
			holder.lpriceT = (TextView) convertView.findViewById(R.id.business_item_tv6);
			holder.hpriceT = (TextView) convertView.findViewById(R.id.business_item_tv8);
			holder.distanceT = (TextView) convertView.findViewById(R.id.business_item_tv9);

			holder.view = convertView.findViewById(R.id.list_itemr2);
			holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.list_linearLayout2);
			holder.line = convertView.findViewById(R.id.list_line);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(), BitmapUtil.getDisplayImageOptions2());

		switch (entity.getRecomend()) {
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
		}
		holder.tName.setText(entity.getS_NAME());

		// GRADE "3", "4" and "5" show that many A's, and any other value hides the label. A null
		// GRADE is treated as empty.
		switch (entity.getGRADE() == null ? "" : entity.getGRADE()) {
			case "3":
				holder.tAAA.setText("AAA");
				holder.tAAA.setVisibility(View.VISIBLE);
				break;
			case "4":
				holder.tAAA.setText("AAAA");
				holder.tAAA.setVisibility(View.VISIBLE);
				break;
			case "5":
				holder.tAAA.setText("AAAAA");
				holder.tAAA.setVisibility(View.VISIBLE);
				break;
			default:
				holder.tAAA.setVisibility(View.GONE);
				break;
		}

		// The toggle is visible and clickable only when the show flag is set; otherwise its
		// listener is cleared so a recycled row cannot toggle an entity it no longer shows.
		if (entity.isShow()) {
			holder.select.setVisibility(View.VISIBLE);
			if (entity.isSelect()) {
				holder.select.setBackground(SELECTED);
			} else {
				holder.select.setBackground(UNSELECTED);
			}
			setListener(holder.select, position);
		} else {
			holder.select.setVisibility(View.GONE);
			holder.select.setOnClickListener(null);
		}

		float score = entity.getSCORE();
		holder.score.setNumStars(5);
		holder.score.setMax(5);
		holder.score.setStepSize(0.1f);
		holder.score.setRating(score);

		// The label shows the raw float, so a score of 4.3 reads "4.3分" whatever the bar draws.
		holder.scoreT.setText(score + "分");
		holder.selledT.setText("已售" + entity.getSOLD());
		holder.saleT.setText("立减" + entity.getSale() + "元");
		holder.lpriceT.setText("￥" + entity.getSALEPRICE());
		holder.hpriceT.setText("门店价" + entity.getPRICE());
		// setFlags replaces all paint flags, leaving just strike-through and anti-aliasing, and is
		// reapplied on each bind.
		holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		List<ListCouponBean> coupon = entity.getCOUPON();

		// removeAllViews drops coupon lines left by a recycled row before one list_all_coupon_item
		// is inflated per coupon, so two coupons give exactly two child views. With no coupons the
		// container is only hidden, not emptied.
		if (coupon != null && coupon.size() > 0) {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			holder.linearLayout.removeAllViews();
			for (int i = 0; i < coupon.size(); i++) {
				View view = inflater.inflate(R.layout.list_all_coupon_item, null);
				ImageView image1 = (ImageView) view.findViewById(R.id.list_image);
				TextView text1 = (TextView) view.findViewById(R.id.list_text);
				text1.setText(coupon.get(i).getCoupon_name());
				holder.linearLayout.addView(view);
			}
		} else {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * The listener captures the position and reads data again on click, so it toggles whichever
	 * entity sits at that index. It flips the select flag, swaps the icon directly on the clicked
	 * view without notifyDataSetChanged, and mirrors the new state into selectItemData through
	 * setTripData.
	 */
	private void setListener(final ImageView select, final int position) {
		select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListScenicEntity listScenicEntity = data.get(position);
				final boolean select1 = listScenicEntity.isSelect();
				if (select1) {
					listScenicEntity.setSelect(!select1);
					select.setBackground(UNSELECTED);
					setTripData(position, false);
				} else {
					listScenicEntity.setSelect(!select1);
					select.setBackground(SELECTED);
					setTripData(position, true);
				}
			}
		});
	}

	/**
	 * 返回选中数据集
	 */
	public List<RouteDetailDayItemEntity> getTripData() {
		if (tripData == null) {
			tripData = new ArrayList<>();
		}
		tripData.clear();
		// selectItemData is created only by the first setTripData call, so before any toggle this
		// also yields the empty list.
		if (whichDay < 0 || selectItemData == null) {
			// 若索引值无效，则无需判断
			return tripData;
		}

		// SparseIntArray iterates keys in ascending order, so DAYS numbers selections by rank, not
		// by position or tap order: selecting positions 4 then 1 gives position 1 with DAYS 1 and
		// position 4 with DAYS 2.
		for (int i = 0; i < selectItemData.size(); i++) {
			if (data == null) {
				break;
			}
			int dataIndex = selectItemData.valueAt(i);
			// Positions stored before the data list shrank are skipped yet still use up a rank, so
			// DAYS values can have gaps.
			if (dataIndex < 0 || dataIndex >= data.size()) {
				continue;
			}
			ListScenicEntity entity = data.get(dataIndex);
			RouteDetailDayItemEntity tripItemEntity = new RouteDetailDayItemEntity();
			tripItemEntity.setS_ID(entity.getS_ID());
			tripItemEntity.setArea_code("");
			tripItemEntity.setDAYS(i + 1);
			tripItemEntity.setS_NAME(entity.getS_NAME());
			tripItemEntity.setTYPE("1");
			tripData.add(tripItemEntity);
		}
		return tripData;
	}

	/**
	 * 设置选项数据
	 * <p>
	 * 注：若参数无效，则不保存。
	 *
	 * @see #getTripData()
	 */
	public void setTripData(int position, boolean isChecked) {
		// Out-of-range positions are dropped, so only indices valid at storing time enter the map.
		if (position < 0 || position >= getCount()) {
			return;
		}
		if (selectItemData == null) {
			selectItemData = new SparseIntArray();
		}

		if (isChecked) {
			// 若勾选，则保存数据。
			selectItemData.put(position, position);
		} else {
			selectItemData.delete(position);
		}
		Log.i("TestTest", "setTripData: data=" + selectItemData.toString());
	}

	private class ItemHolder {
		private ImageView image;
		private ImageView recommend;
		private ImageView select;
		private TextView tName;
		private TextView tAAA;
		private RatingBar score;
		private TextView scoreT;
		private TextView selledT;
		private TextView saleT;
		private TextView lpriceT;
		private TextView hpriceT;
		private TextView distanceT;

		private View view;
		private LinearLayout linearLayout;
		private View line;
	}

}
