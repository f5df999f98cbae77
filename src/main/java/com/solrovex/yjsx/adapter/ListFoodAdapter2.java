/*
 * Lists food places like ListFoodAdapter, adding coupon names and a per-row add/selected toggle
 * used to pick stops for a route day. Tapping a visible toggle flips the entity's select flag,
 * swaps the icon, and records or removes the row position in selectItemData through setTripData.
 * getTripData later turns the recorded positions into RouteDetailDayItemEntity objects, but only
 * when the adapter was built with a non-negative whichDay. The toggle is shown only for entities
 * whose isShow flag is set.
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
import com.solrovex.yjsx.entity.ListFoodEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListFoodAdapter2 extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ListFoodEntity> data;
	// 路线行程
	private List<RouteDetailDayItemEntity> tripData;
	/**
	 * Keys and values are both the row position of a selected item; null until the first toggle.
	 */
	private SparseIntArray selectItemData;

	/**
	 * Both drawables are loaded once in the constructor and shared by every row, so a toggle only
	 * swaps the background instead of reloading resources.
	 */
	private Drawable SELECTED;
	private Drawable UNSELECTED;

	/**
	 * -1 means no day was given, which makes getTripData return an empty list.
	 */
	private int whichDay = -1;

	public ListFoodAdapter2(Context context, List<ListFoodEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		SELECTED = context.getResources()
				.getDrawable(R.drawable.route_select);
		UNSELECTED = context.getResources()
				.getDrawable(R.drawable.route_add);
	}

	public ListFoodAdapter2(Context context, List<ListFoodEntity> data,
			int whichDay) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.whichDay = whichDay;
		SELECTED = context.getResources()
				.getDrawable(R.drawable.route_select);
		UNSELECTED = context.getResources()
				.getDrawable(R.drawable.route_add);
	}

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
		ListFoodEntity entity = data.get(position);

		ItemHolder holder;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.food_list_item2, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) convertView
					.findViewById(R.id.list_item_img2);
			holder.select = (ImageView) convertView
					.findViewById(R.id.list_item_img3);
			holder.title = (TextView) convertView
					.findViewById(R.id.item_route_rcm_dest_name);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_itme_tv);
			holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
			holder.scoreT = (TextView) convertView
					.findViewById(R.id.list_itme_tv2);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_itme_tv3);

			holder.lpriceT = (TextView) convertView
					.findViewById(R.id.list_itme_tv4);

			holder.hpriceT = (TextView) convertView
					.findViewById(R.id.list_itme_tv6);

			holder.distanceT = (TextView) convertView
					.findViewById(R.id.list_itme_tv7);
			holder.text3 = (TextView) convertView
					.findViewById(R.id.list_itme_tv8);
			holder.view = convertView.findViewById(R.id.list_itemr2);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.list_linearLayout2);

			holder.line = convertView.findViewById(R.id.list_line);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(),
				BitmapUtil.getDisplayImageOptions2());
		int recommend = entity.getRecomend();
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

		default:
			break;
		}

		// A recycled row may carry the previous item's listener, so it is replaced on every bind
		// when shown and removed when hidden; the icon starts from the entity's own select flag.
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


		holder.title.setText(entity.getS_NAME());
		String desc = entity.getSale();
		if (TextUtils.isEmpty(desc)) {
			holder.text1.setVisibility(View.GONE);
		} else {
			holder.text1.setText(desc);
			holder.text1.setVisibility(View.VISIBLE);
		}

		float score = entity.getSCORE();
		holder.score.setNumStars(5);
		holder.score.setMax(10);
		holder.score.setRating(score);
		holder.score.setStepSize(0.5f);
		holder.scoreT.setText(score + "分");

		holder.text2.setText(entity.getTHEME());

		holder.lpriceT.setText("￥" + entity.getSALEPRICE());

		holder.hpriceT.setText("门店价" + entity.getPRICE() + "/人");
		holder.hpriceT.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		holder.text3.setText(entity.getDes());

		List<ListCouponBean> list = entity.getCOUPON();
		if (list != null && list.size() > 0) {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// Old coupon children from a recycled row are removed before one item per coupon is
			// inflated.
			holder.linearLayout.removeAllViews();
			for (int i = 0; i < list.size(); i++) {
				View view = inflater
						.inflate(R.layout.list_all_coupon_item, null);
				ImageView image = (ImageView) view.findViewById(R.id.list_image);
				TextView textView = (TextView) view.findViewById(R.id.list_text);
				textView.setText(list.get(i).getCoupon_name());
				holder.linearLayout.addView(view);
			}
		} else {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		}

		return convertView;
	}

    private void setListener(final ImageView select, final int position) {
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is read back by the captured position at click time, so the flag
                // flips on the current data object, and the icon and the recorded selection are
                // then kept in step with it.
                ListFoodEntity tmpEntity = data.get(position);
                boolean isSelect = tmpEntity.isSelect();

                if (isSelect) {
                    tmpEntity.setSelect(!isSelect);
                    select.setBackground(UNSELECTED);

                    setTripData(position, false);
                } else {
                    tmpEntity.setSelect(!isSelect);
                    select.setBackground(SELECTED);

                    setTripData(position, true);
                }
            }
        });
    }

	/**
	 * 
	 * 得到行程信息列表
	 */
	public List<RouteDetailDayItemEntity> getTripData() {
		if (tripData == null) {
			tripData = new ArrayList<RouteDetailDayItemEntity>();
		}
		// The same list instance is reused and cleared on each call, so a caller keeping an
		// earlier result sees it overwritten.
		tripData.clear();
		// Nothing is built unless a day was supplied and at least one toggle has happened;
		// otherwise the cleared list is returned empty.
		if (whichDay >= 0 && selectItemData != null) {
			for (int i = 0; i < selectItemData.size(); i++) {
				if (data != null) {
					// SparseIntArray keeps its keys sorted, so entries come out in row order, not
					// click order: selecting rows 4 then 1 yields row 1 first.
					int position = selectItemData.valueAt(i);
					// Positions recorded earlier may be past the current data size if the list
					// shrank, so they are skipped.
					if (position >= 0 && position < data.size()) {
						ListFoodEntity tmpEntity = data.get(position);

						RouteDetailDayItemEntity tripEntity = new RouteDetailDayItemEntity();
						tripEntity.setS_ID(tmpEntity.getS_ID());
						tripEntity.setArea_code("");
						// DAYS is the rank among selected rows starting at 1, not whichDay: for
						// selected rows 1 and 4, row 1 gets DAYS 1 and row 4 gets DAYS 2.
						tripEntity.setDAYS(i + 1);
						tripEntity.setS_NAME(tmpEntity.getS_NAME());
						tripEntity
								.setTYPE("4");
						tripData.add(tripEntity);
					}
				}
			}
		}
		return tripData;
	}

	public void setTripData(int position, boolean isAdd) {
		// Out-of-range positions are ignored, so callers need no bounds check.
		if (position < 0 || position >= getCount())
			return;

		if (selectItemData == null) {
			selectItemData = new SparseIntArray();
		}

		if (isAdd) {
			// Using the position as key makes repeated adds idempotent and lets delete remove it
			// directly; deleting an absent key does nothing.
			selectItemData.put(position, position);
		} else {
			selectItemData.delete(position);
		}

		Log.i("TestTest", "setTripData: data=" + selectItemData.toString());
	}

	private class ItemHolder {
		private ImageView image;
		private TextView title;
		private TextView text1;
		private TextView text2;
		private TextView text3;
		private RatingBar score;
		private TextView scoreT;
		private TextView lpriceT;
		private TextView hpriceT;
		private TextView distanceT;
		private ImageView recommend;
		private ImageView select;
		private LinearLayout linearLayout;
		private View view;

		private View line;

	}
}
