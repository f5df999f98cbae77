/*
 * Binds product entities to rows of product_list_item: an icon loaded through BitmapUtil, the
 * name, a star rating with its numeric score, the sold count, a price formatted by
 * Util.handleFloat3 and a sale text. getView inflates a row only when no recycled view is offered,
 * otherwise reusing the ItemHolder stored in the view's tag, and rebinds every shown field on each
 * call so nothing from a previously shown product remains.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListProductEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ListProductAdapter extends BaseAdapter {
	private Context context;
	private List<ListProductEntity> data;
	private LayoutInflater inflater = null;

	public ListProductAdapter(Context context, List<ListProductEntity> data) {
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
		// The position doubles as the id, so ids are not stable across reordering.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		ListProductEntity entity = data.get(position);
		// Inflation and view lookups happen only for new rows; recycled rows reuse the tagged
		// holder.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.product_list_item, null);

			holder.image = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
			holder.recommend = (ImageView) convertView.findViewById(R.id.list_item_recommend);
			holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
			holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
			holder.scoreT = (TextView) convertView.findViewById(R.id.list_item_tv);
			holder.selledT = (TextView) convertView.findViewById(R.id.list_item_tv2);
			holder.priceT = (TextView) convertView.findViewById(R.id.list_item_tv3);
			holder.saleT = (TextView) convertView.findViewById(R.id.list_item_tv5);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		BitmapUtil.displayImage(context, holder.image, entity.getIcon(), BitmapUtil.getDisplayImageOptions2());
		holder.title.setText(entity.getName());

		float score = entity.getScore();
		// The bar's star count, max and step are reset on every bind, so a recycled bar never
		// keeps settings from elsewhere.
		holder.score.setNumStars(5);
		holder.score.setMax(6);
		holder.score.setStepSize(0.5f);
		holder.score.setRating(score);

		// The label uses the raw float rather than the bar's stepped value, so a score of 4.5
		// reads "4.5分".
		holder.scoreT.setText(score + "分");
		holder.selledT.setText("已售" + entity.getSelled());
		holder.priceT.setText("￥" + Util.handleFloat3(entity.getShowPrice()));
		holder.saleT.setText(entity.getSale());
		return convertView;
	}

	private class ItemHolder {
		private ImageView image;
		private ImageView recommend;
		private TextView title;
		private RatingBar score;
		private TextView scoreT;
		private TextView selledT;
		private TextView priceT;
		private TextView saleT;
	}
}
