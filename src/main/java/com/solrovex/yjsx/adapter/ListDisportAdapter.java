/*
 * Renders entertainment venues as list rows: picture, optional recommendation badge, name,
 * optional sale text, star rating with numeric score, theme, sale price beside a struck-through
 * store price, distance, and a strip of coupon names. getView reuses recycled rows through the
 * ItemHolder tag, then rebinds the fields from the entity at that position. Because a row may have
 * shown another item before, each optional element is explicitly shown or hidden on every bind.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.solrovex.yjsx.entity.ListDisportEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ListDisportAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ListDisportEntity> data;

	public ListDisportAdapter(Context context, List<ListDisportEntity> data) {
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
		ListDisportEntity entity = data.get(position);

		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			// With a null parent, the row root's layout params from XML are not applied.
			convertView = inflater.inflate(R.layout.disport_list_item, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) convertView
					.findViewById(R.id.list_item_img2);
			holder.title = (TextView) convertView
					.findViewById(R.id.item_route_rcm_dest_name);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_itme_tv);
			holder.score = (RatingBar) convertView
					.findViewById(R.id.ratingBar);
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
			holder.view =  convertView.findViewById(R.id.list_itemr2);
			holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.list_linearLayout2);
			
			holder.line=  convertView.findViewById(R.id.list_line);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(),
				BitmapUtil.getDisplayImageOptions2());
		// Level 0 hides the badge, and levels 1, 2 and 3 each choose their own badge drawable and
		// make it visible.
		int recommend=entity.getRecomend();
		switch (recommend) {
		case 0:
			holder.recommend.setVisibility(View.GONE);
			break;
		case 1:
			holder.recommend
					.setBackgroundResource(R.drawable.near_recommend1);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.recommend
					.setBackgroundResource(R.drawable.near_recommend2);
			holder.recommend.setVisibility(View.VISIBLE);
			break;
		case 3:
			holder.recommend
					.setBackgroundResource(R.drawable.near_recommend3);
			holder.recommend.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		
		
		holder.title.setText(entity.getS_NAME());
		String desc = entity.getSale();
		// TextUtils.isEmpty treats null and "" alike, so a missing sale text hides the line
		// instead of leaving an empty gap.
		if (TextUtils.isEmpty(desc)) {
			holder.text1.setVisibility(View.GONE);
		} else {
			holder.text1.setText(desc);
			holder.text1.setVisibility(View.VISIBLE);
		}

		float score = entity.getSCORE();
		// Five stars at 0.5 steps gives half-star precision: a score of 3.5 fills three and a half
		// stars, and the label beside it reads "3.5分".
		holder.score.setNumStars(5);
		holder.score.setMax(5);
		holder.score.setStepSize(0.5f);
		holder.score.setRating(score);
		holder.scoreT.setText(score+"分");

		holder.text2.setText(entity.getTHEME());

		holder.lpriceT.setText("￥" + entity.getSALEPRICE());

		holder.hpriceT.setText("门店价￥" + entity.getPRICE() + "/人");
		// setFlags replaces the paint's whole flag set, so anti-aliasing is set again here
		// together with the strike-through on the store price.
		holder.hpriceT.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		// The raw distance goes through Util.handle2D before the 公里 (kilometre) suffix is
		// appended.
		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		List<ListCouponBean> list = entity.getCOUPON();
		// A null or empty coupon list hides both the coupon strip and its divider line.
		if (list != null && list.size() > 0) {
			holder.view.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// Recycled rows still hold the previous item's coupon views, so they are cleared
			// before one child is inflated per coupon; with two coupons the strip ends up with
			// exactly two entries.
			holder.linearLayout.removeAllViews();
			for (int i = 0; i < list.size(); i++) {
				View view = inflater.inflate(R.layout.list_all_coupon_item, null);
				ImageView image=(ImageView) view.findViewById(R.id.list_image);
				TextView textView = (TextView) view
						.findViewById(R.id.list_text);
				textView.setText(list.get(i).getCoupon_name());
				holder.linearLayout.addView(view);
			}
		} else {
			holder.view.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		}

		return convertView;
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
		private View view;
		private LinearLayout linearLayout;
		private View line;

	}
}
