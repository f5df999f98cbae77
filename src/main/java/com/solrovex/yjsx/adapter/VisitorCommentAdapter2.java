/*
 * Lists GZCommentEntity comments with an avatar, name, time, rating bar, description and a grid of
 * the comment's pictures. getView reuses rows through the ItemHolder tag. An empty description
 * hides its TextView. A comment without pictures hides the SGridView. Each bind builds two
 * parallel lists from the picture URLs: one backs a new ImageGridViewAdapter, and the other is
 * handed with the clicked index to ActivityUtil.startImageDetail when a cell is tapped.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.mimage.ImageGridViewAdapter;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitorCommentAdapter2 extends BaseAdapter {
	public static final String LOG = "VisitorCommentAdapter";
	private LayoutInflater inflater = null;
	private Context context;
	private List<GZCommentEntity> data;

	public VisitorCommentAdapter2(Context context, List<GZCommentEntity> data) {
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
		final GZCommentEntity entity = data.get(position);
		ItemHolder itemHolder = null;
		if (convertView == null) {
			// 得到ViewHolder实例
			itemHolder = new ItemHolder();
			convertView = this.inflater.inflate(
					R.layout.visitor_comment_item2, null);
			itemHolder.head = (MRoundImageView) convertView.findViewById(R.id.list_item_head);
			itemHolder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_user);
			itemHolder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_time);
			itemHolder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
			itemHolder.text3 = (TextView) convertView
					.findViewById(R.id.list_item_des);
			itemHolder.imggv = (SGridView) convertView.findViewById(R.id.list_item_gridview);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ItemHolder) convertView.getTag();
		}

		// 设置项目数据
		BitmapUtil.displayImage(context, itemHolder.head, entity.getUsericon(), BitmapUtil.getDisplayImageOptions2());

		itemHolder.text1.setText(entity.getUsername());
		itemHolder.text2.setText(entity.getCreate_time());
		// Star count, max and the 0.1 step are reset on every bind before the rating, so a
		// recycled row always applies the same limits to the new score.
		float score = entity.getScore();
		itemHolder.score.setNumStars(5);
		itemHolder.score.setMax(6);
		itemHolder.score.setStepSize(0.1f);
		itemHolder.score.setRating(score);
		String description = entity.getDescription();
		// TextUtils.isEmpty treats both null and "" as empty; the text is cleared and the view
		// removed from layout, so a recycled row keeps neither old text nor its space.
		if(TextUtils.isEmpty(description)){
			itemHolder.text3.setText("");
			itemHolder.text3.setVisibility(View.GONE);
		}else{
			// Visibility must be restored here because the recycled row may have been hidden by an
			// earlier empty description.
			itemHolder.text3.setVisibility(View.VISIBLE);
			itemHolder.text3.setText(description);
		}
		List<String> commpic = entity.getCommpic();
		// Both lists are new for each bind; gridItems wraps every URL as a GridImageEntity with
		// two empty fields, and show wraps the same URLs in the same order, so a grid position
		// matches the image index passed on click.
		final ArrayList<ImageDetailEntity> show=new ArrayList<ImageDetailEntity>();
		List<GridImageEntity> gridItems=new ArrayList<GridImageEntity>();
		if (commpic != null && commpic.size() > 0) {
			itemHolder.imggv.setVisibility(View.VISIBLE);
			gridItems.clear();
			show.clear();
			for(String url :commpic){
				gridItems.add(new GridImageEntity("","",url));
				show.add(new ImageDetailEntity(url, ""));
			}
			// A new grid adapter is set on each bind, so a recycled row never keeps the previous
			// comment's pictures.
			ImageGridViewAdapter gadapter=new ImageGridViewAdapter(context,gridItems,null);
			itemHolder.imggv.setAdapter(gadapter);
		} else {
			// Hidden rather than cleared; the old adapter stays on the grid, but the view is not
			// shown.
			itemHolder.imggv.setVisibility(View.GONE);
		}
		// The listener is set on every bind, outside the picture check, replacing the listener
		// from the row's previous use; it reads this bind's show list and the clicked cell
		// position, and when there are no pictures, show is empty.
		itemHolder.imggv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 启动图片浏览
				ActivityUtil.startImageDetail(context, show, position);
			}
		});
		return convertView;
	}

	// 内部类，上面条目数据
	private class ItemHolder {
		private MRoundImageView head;
		private TextView text1;
		private TextView text2;
		private RatingBar score;
		private TextView text3;
		private SGridView imggv;
	}
}
