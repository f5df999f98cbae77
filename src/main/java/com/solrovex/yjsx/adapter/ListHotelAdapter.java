/*
 * Feeds hotel rows to an AdapterView, binding each ListHotelEntity's picture, recommendation
 * badge, name, sale text, score, star grade, prices, distance and coupons into a recycled row.
 * When an entity is marked for showing, its row gets a toggle icon. Tapping the icon flips the
 * entity's select flag, swaps the icon, and records or removes the row index through setTripData.
 * getTripData later turns the recorded indexes into day items for a trip. It yields entries only
 * for an adapter built with a non-negative day, and it hands back the same reused list on every
 * call.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ListHotelEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListHotelAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater = null;
	private List<ListHotelEntity> data;
	/**
	 * Icons for the toggle, loaded once in the constructor and shared by every row and every click
	 * listener.
	 */
	private Drawable SELECTED;
	private Drawable UNSELECTED;
	/**
	 * Stays -1 with the two-argument constructor, which makes getTripData return an empty list.
	 */
	private int whichDay = -1;
	private List<RouteDetailDayItemEntity> tripData;
	/**
	 * Row indexes chosen for the trip, each stored as both key and value. It is created lazily by
	 * setTripData, so it stays null until the first toggle.
	 */
	private SparseIntArray selectItemData;

	public ListHotelAdapter(Context context, List<ListHotelEntity> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.data = data;
		SELECTED = context.getResources().getDrawable(R.drawable.route_select);
		UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
	}

	public ListHotelAdapter(Context context, List<ListHotelEntity> data, int whichDay) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		View v = null;
		ListHotelEntity entity = data.get(position);

		// A new row is inflated and its child views are cached in a holder kept as the view's tag.
		// A recycled row reuses that holder, so each field set below overwrites what an earlier
		// row left there.
		if (convertView == null) {
			holder = new ItemHolder();
			v = inflater.inflate(R.layout.hotel_list_item, null);
			holder.image = (ImageView) v.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) v.findViewById(R.id.list_item_img2);
			holder.select = (ImageView) v.findViewById(R.id.list_item_img3);
			holder.title = (TextView) v.findViewById(R.id.item_route_rcm_dest_name);
			holder.text1 = (TextView) v.findViewById(R.id.list_itme_tv);
			holder.score = (RatingBar) v.findViewById(R.id.ratingBar);
			holder.scoreT = (TextView) v.findViewById(R.id.list_itme_tv2);
			holder.text2 = (TextView) v.findViewById(R.id.list_itme_tv3);
			holder.lpriceT = (TextView) v.findViewById(R.id.list_itme_tv4);
			holder.hpriceT = (TextView) v.findViewById(R.id.list_itme_tv6);
			holder.distanceT = (TextView) v.findViewById(R.id.list_itme_tv7);
			holder.view = v.findViewById(R.id.list_itemr2);
			holder.linearLayout = (LinearLayout) v.findViewById(R.id.list_linearLayout2);
			holder.line = v.findViewById(R.id.list_line);
			v.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
			v = convertView;
		}

		BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(),
				BitmapUtil.getDisplayImageOptions2());
		int recommend = entity.getRecomend();

		// Values 1 to 3 pick one of three badge images, and 0 hides the badge.
		switch (recommend) {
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

		
		// The listener is rebound on every call so a recycled row toggles the entity at its
		// current position. Rows whose toggle is hidden lose the listener, so a reused row cannot
		// act on an earlier position.
		if (entity.isShow()) {
			holder.select.setVisibility(View.VISIBLE);
			if (entity.isSelect())
				holder.select.setBackground(SELECTED);
			else
				holder.select.setBackground(UNSELECTED);
			setListener(holder.select, position);
		}else{
			holder.select.setVisibility(View.GONE);
			holder.select.setOnClickListener(null);
		}

		holder.title.setText(entity.getS_NAME());
		String sale = entity.getSale();

		if (TextUtils.isEmpty(sale))
			holder.text1.setVisibility(View.GONE);
		else {
			holder.text1.setText(sale);
			holder.text1.setVisibility(View.VISIBLE);
		}

		float score = entity.getSCORE();
		// The rating is drawn over five stars in half-star steps. scoreT shows the raw float, so
		// 4.0f becomes "4.0分".
		holder.score.setNumStars(5);
		holder.score.setMax(6);
		holder.score.setStepSize(0.5f);
		holder.score.setRating(score);
		holder.scoreT.setText(score + "分");

		String grade = entity.getGRADE();

		// A Java switch on a null String throws NullPointerException. A missing grade is therefore
		// mapped to "0", which falls to default and hides the grade label.
		if (TextUtils.isEmpty(grade))
			grade = "0";

		switch (grade) {
		case "3":
			holder.text2.setText("三星级");
			holder.text2.setVisibility(View.VISIBLE);
			break;

		case "4":
			holder.text2.setText("四星级");
			holder.text2.setVisibility(View.VISIBLE);
			break;

		case "5":
			holder.text2.setText("五星级");
			holder.text2.setVisibility(View.VISIBLE);
			break;

		default:
			holder.text2.setVisibility(View.GONE);
			break;
		}

		holder.lpriceT.setText("￥" + entity.getSALE_PRICE());
		holder.hpriceT.setText("门店价" + entity.getPRICE());
		// setFlags replaces all of the paint's flags, leaving only antialiasing and a
		// strike-through line on the store price.
		holder.hpriceT.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		List<ListCouponBean> coupon = entity.getCOUPON();

		if (coupon == null || coupon.size() <= 0) {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		} else {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// A recycled row may still hold the previous hotel's coupon views. The container is
			// emptied before one child view per coupon is inflated and added.
			holder.linearLayout.removeAllViews();

			for (int i = 0; i < coupon.size(); i++) {
				View coupon_itme = inflater.inflate(R.layout.list_all_coupon_item, null);
				ImageView imageView = (ImageView) coupon_itme.findViewById(R.id.list_image);
				TextView view = (TextView) coupon_itme.findViewById(R.id.list_text);
				view.setText(coupon.get(i).getCoupon_name());
				holder.linearLayout.addView(coupon_itme);
			}
		}

		return v;
	}

	/**
	 * Captures the ImageView and the position for the click. The entity is re-read from data when
	 * the click happens, so the toggle acts on whatever sits at that position at that time.
	 */
	private void setListener(final ImageView select, final int position) {
		select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListHotelEntity listHotelEntity = data.get(position);
				boolean true1 = listHotelEntity.isSelect();

				// Both branches invert the flag, and the icon and the trip record follow the new
				// state.
				if (true1) {
					listHotelEntity.setSelect(!true1);
					select.setBackground(UNSELECTED);
					setTripData(position, false);
				} else {
					listHotelEntity.setSelect(!true1);
					select.setBackground(SELECTED);
					setTripData(position, true);
				}
			}
		});
	}

	/**
	 * Rebuilds the trip list on each call. The cached list is cleared first, so a list returned by
	 * an earlier call is emptied as well.
	 */
	public List<RouteDetailDayItemEntity> getTripData() {
		if (tripData == null)
			tripData = new ArrayList<RouteDetailDayItemEntity>();
		tripData.clear();
		if (whichDay < 0)
			return tripData;
		if ( selectItemData== null) {
			return tripData;
		}
		// SparseIntArray iterates in ascending key order, so DAYS is the 1-based rank among the
		// selected rows. For example, selecting rows 5 and then 2 gives row 2 day 1 and row 5 day
		// 2.
		for (int i = 0; i < selectItemData.size(); i++) {
			if (data == null) {
				continue;
			}
			int index = selectItemData.valueAt(i);
			// Stored indexes outside the current data range are skipped instead of reaching get
			// and throwing.
			if (index < 0 || index >= data.size()) {
				continue;
			}
			ListHotelEntity tag = data.get(index);
			RouteDetailDayItemEntity entity = new RouteDetailDayItemEntity();
			entity.setS_ID(tag.getS_ID());
			entity.setArea_code("");
			entity.setDAYS(i + 1);
			entity.setS_NAME(tag.getS_NAME());
			entity.setTYPE("2");
			tripData.add(entity);
		}
		return tripData;
	}

	/**
	 * 存储添加到行程中的数据
	 */
	public void setTripData(int index, boolean isSelect) {
		// Out-of-range indexes are ignored. Using the index as both key and value makes a repeated
		// select a no-op and lets delete remove by the same index.
		if (index < 0 || index >= getCount()) {
			return;
		}
		if (selectItemData == null) {
			selectItemData = new SparseIntArray();
		}
		if (isSelect) {
			selectItemData.put(index, index);
		} else {
			selectItemData.delete(index);//移除
		}
		Log.i("TestTest", "setTripData: data="+selectItemData.toString());
	}

	/**
	 * Cached child views of one row, kept as that row's tag.
	 */
	private class ItemHolder {
		private ImageView image;
		private ImageView recommend;
		private ImageView select;
		private TextView title;
		private TextView text1;
		private TextView text2;
		private TextView text3;
		private TextView lpriceT;
		private TextView hpriceT;
		private TextView distanceT;
		private RatingBar score;
		private TextView scoreT;
		private View line;
		private LinearLayout linearLayout;
		private View view;
	}
}
