/*
 * Shows food places as list rows with picture, recommendation badge, name, optional sale text,
 * star rating and score, theme, sale and struck-through store prices, distance and a description
 * line. Row views are looked up once per recycled view and cached in an ItemHolder tag, and
 * getView then rebinds every field from the entity at the given position. Unlike
 * ListDisportAdapter it has no coupon strip but adds the extra description text.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ListFoodAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<ListFoodEntity> data;

	public ListFoodAdapter(Context context, List<ListFoodEntity> data) {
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
		// The position must be below data.size(), which is what getCount reports to the list.
		ListFoodEntity entity = data.get(position);

		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.food_list_item, null);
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
			holder.text3 = (TextView) convertView
					.findViewById(R.id.list_itme_tv8);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		BitmapUtil.displayImage(context, holder.image, entity.getS_PIC(),
				BitmapUtil.getDisplayImageOptions2());
		// Recommendation level 0 hides the badge, and 1, 2 and 3 each show their own badge
		// drawable.
		switch (entity.getRecomend()) {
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
		// Null or empty sale text hides the line, so a recycled row does not show the previous
		// item's sale text.
		if (TextUtils.isEmpty(desc)) {
			holder.text1.setVisibility(View.GONE);
		} else {
			holder.text1.setText(desc);
			holder.text1.setVisibility(View.VISIBLE);
		}

		float score = entity.getSCORE();
		holder.score.setNumStars(5);
		// With five stars and a maximum of 10, each star stands for two progress units, matching
		// the 0.5 step set below; a score of 4.5 shows four and a half stars and the text "4.5分".
		holder.score.setMax(10);
		holder.score.setRating(score);
		holder.score.setStepSize(0.5f);
		holder.scoreT.setText(score + "分");

		holder.text2.setText(entity.getTHEME());

		holder.lpriceT.setText("￥" + entity.getSALEPRICE());

		holder.hpriceT.setText("门店价" + entity.getPRICE() + "/人");
		// Anti-aliasing is listed again because setFlags overwrites the paint's existing flags
		// rather than adding to them.
		holder.hpriceT.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		// Distance is formatted by Util.handle2D and given the 公里 (kilometre) suffix.
		holder.distanceT.setText(Util.handle2D(entity.getDISTANCE()) + "公里");

		holder.text3.setText(entity.getDes());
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

	}
}
