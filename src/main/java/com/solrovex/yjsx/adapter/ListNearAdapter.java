/*
 * Feeds nearby-place rows to an AdapterView, binding each ListNearEntity's picture, recommendation
 * badge, name, score, sold count, sale text, prices, distance and coupon list into a row view.
 * Each row is inflated once, and its child views are cached in a holder kept as the view's tag. On
 * reuse, getView only rebinds the fields. The adapter keeps no selection state and reads entries
 * straight from the list passed to its constructor.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ListNearEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ListNearAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater = null;
	private List<ListNearEntity> data;

	public ListNearAdapter(Context context, List<ListNearEntity> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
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
		View v = null;
		ListNearEntity entity = data.get(position);

		// A new row caches its child views in a holder set as the tag. A recycled convertView
		// hands that holder back, so everything below overwrites the previous row's values.
		if (convertView == null) {
			holder = new ItemHolder();
			v = inflater.inflate(R.layout.near_list_item, null);
			holder.image = (ImageView) v.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) v.findViewById(R.id.list_item_recommend);
			holder.tName = (TextView) v.findViewById(R.id.list_item_tv1);
			holder.tAAA = (TextView) v.findViewById(R.id.list_item_tv2);
			holder.score = (RatingBar) v.findViewById(R.id.ratingBar);
			holder.scoreT = (TextView) v.findViewById(R.id.list_item_tv3);
			holder.selledT = (TextView) v.findViewById(R.id.list_item_tv4);
			holder.saleT = (TextView) v.findViewById(R.id.list_item_tv5);
			holder.lpriceT = (TextView) v.findViewById(R.id.list_item_tv6);
			holder.hpriceT = (TextView) v.findViewById(R.id.list_item_tv8);
			holder.distanceT = (TextView) v.findViewById(R.id.list_item_tv9);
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

		// Only the value 1 shows the badge, and every other value hides it. Either way the
		// visibility is set, so a reused row never keeps an earlier badge.
		if (recommend == 1) {
			holder.recommend.setVisibility(View.VISIBLE);
		}else{
			holder.recommend.setVisibility(View.GONE);
		}

		holder.tName.setText(entity.getS_NAME());
		float score = entity.getSCORE();
		// The star count comes from the layout, since only the maximum and rating are set here.
		// scoreT echoes the float, so 3.5f shows as "3.5分".
		holder.score.setMax(5);
		holder.score.setRating(score);
		holder.scoreT.setText(score + "分");
		holder.selledT.setText("已售" + entity.getSOLD());
		holder.saleT.setText(entity.getSale());
		holder.lpriceT.setText("￥" + entity.getSALEPRICE());
		holder.hpriceT.setText("门店价" + entity.getPRICE());
		// setFlags replaces every paint flag, keeping antialiasing and striking through the store
		// price.
		holder.hpriceT.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		List<ListCouponBean> coupon = entity.getCOUPON();

		// A null or empty coupon list hides the coupon block and its divider. Any children left
		// from an earlier row stay hidden with it.
		if (coupon == null || coupon.size() <= 0) {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		} else {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// A reused row may still contain the prior entry's coupon views. Clearing the
			// container first keeps exactly one child per current coupon.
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

	private class ItemHolder {
		private ImageView image;
		private ImageView recommend;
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
