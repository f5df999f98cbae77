/*
 * Shows a list of GZCommentEntity comments, each row with an avatar, user name, time, rating bar
 * and description. When a comment has pictures, the row also shows them in a three-column
 * RecyclerView grid. The constructor computes one cell size from the window width and uses it for
 * every row's grid. getView reuses rows through the ItemHolder tag. On each bind it builds a new
 * ImageRecyclerGridAdapter and GridLayoutManager, plus a list of ImageDetailEntity that a grid
 * click passes to ActivityUtil.startImageDetail along with the clicked index.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.mimage.ImageRecyclerGridAdapter;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitorCommentAdapter extends BaseAdapter {
	public static final String LOG = "VisitorCommentAdapter";
	private LayoutInflater inflater = null;
	private Context context;
	private List<GZCommentEntity> data;

	/**
	 * Read once in the constructor; the cell sizes below are derived from it and are not
	 * recomputed if the window width changes later.
	 */
	private int phone_width = 0;// 屏幕宽度
	// 图片Item的宽高
	private int imgage_item_width = 0;
	private int imgage_item_height = 0;

	public VisitorCommentAdapter(Context context, List<GZCommentEntity> data) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		// 屏幕宽度
		phone_width = Util.getWindowWidth(context);
		// 图片宽度
		imgage_item_width = phone_width - Util.dpToPx(context.getResources(), 94);
		// Cell width is a third of the window width left after the 94 dp offset; for example, a
		// width of 1080 with 282 for the offset gives (1080 - 282) / 3 = 266.
		imgage_item_width = imgage_item_width / 3;
		// 图片高度
		imgage_item_height = (phone_width - Util.dpToPx(context.getResources(), 94)) * 20 / 93;
		Log.i("aa", "aa height=" + imgage_item_height);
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
					R.layout.visitor_comment_item, null);
			itemHolder.head = (MRoundImageView) convertView.findViewById(R.id.list_item_head);
			itemHolder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_user);
			itemHolder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_time);
			itemHolder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
			itemHolder.text3 = (TextView) convertView
					.findViewById(R.id.list_item_des);
			itemHolder.imgr = (RecyclerView) convertView.findViewById(R.id.list_item_recyclerview);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ItemHolder) convertView.getTag();
		}

		// 设置项目数据
		BitmapUtil.displayImage(context, itemHolder.head, entity.getUsericon(), BitmapUtil.getDisplayImageOptions2());

		itemHolder.text1.setText(entity.getUsername());
		itemHolder.text2.setText(entity.getCreate_time());
		// Star count, max and the 0.1 step are set on every bind before the rating, so the score
		// is applied with these limits.
		float score = entity.getScore();
		itemHolder.score.setNumStars(5);
		itemHolder.score.setMax(6);
		itemHolder.score.setStepSize(0.1f);
		itemHolder.score.setRating(score);
		itemHolder.text3.setText(entity.getDescription());
		List<String> commpic = entity.getCommpic();
		// A null or empty picture list hides the grid; the else branch is needed because a
		// recycled row may still show the previous comment's grid.
		if (commpic != null && commpic.size() > 0) {
			itemHolder.imgr.setVisibility(View.VISIBLE);
			// show holds one ImageDetailEntity per URL, in commpic order, so a cell index maps to
			// the same image; it is final so the click listener can read this row's list.
			final ArrayList<ImageDetailEntity> show=new ArrayList<ImageDetailEntity>();
			for(String url :commpic){
				show.add(new ImageDetailEntity(url, ""));
			}
			ImageRecyclerGridAdapter adapter = new ImageRecyclerGridAdapter(context, imgage_item_width, imgage_item_height, commpic);
			GridLayoutManager manager = new GridLayoutManager(context, 3);
			itemHolder.imgr.setLayoutManager(manager);
			itemHolder.imgr.setAdapter(adapter);
			// Inside the listener, position is the index of the clicked cell in the grid, which
			// hides the row position of getView.
			adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2(){
				@Override
				public void onItemClick(View view, int position) {
					// 启动图片浏览
					ActivityUtil.startImageDetail(context, show, position);
                }
			});
		} else {
			itemHolder.imgr.setVisibility(View.GONE);
		}
		return convertView;
	}

	// 内部类，上面条目数据
	private class ItemHolder {
		private MRoundImageView head;
		private TextView text1;
		private TextView text2;
		private RatingBar score;
		private TextView text3;
		private RecyclerView imgr;
	}
}
