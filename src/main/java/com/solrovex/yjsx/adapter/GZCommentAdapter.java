/*
 * Shows user comments in an Android list view. Each row shows the avatar, the user name, a star
 * rating, the time, the text and an optional grid of attached pictures. For each bind, the picture
 * URLs are copied into two lists. One feeds a new GridImageAdapter4 for the grid thumbnails. The
 * other is captured by the grid's click listener, which opens the image detail screen at the
 * tapped index. Views are cached in a holder stored as the row tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class GZCommentAdapter extends BaseAdapter {
	public static final String LOG = "GZCommentAdapter";

	private LayoutInflater inflater = null;
	private Context context;
	/**
	 * A wildcard type, so lists of any ListCommentEntity subtype can be passed in without a copy.
	 */
	private List<? extends ListCommentEntity> data;

	public GZCommentAdapter(Context context,
			List<? extends ListCommentEntity> data) {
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
		ListCommentEntity entity = data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(
					R.layout.food_shop_infor_item4, null);
			holder.head = (CircularImageView) convertView
					.findViewById(R.id.list_item_head);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_tv);
			holder.score = (RatingBar) convertView
					.findViewById(R.id.ratingBar);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_tv2);
			holder.text3 = (TextView) convertView
					.findViewById(R.id.list_item_tv3);
			holder.grid=(SGridView) convertView.findViewById(R.id.list_item_grid);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		BitmapUtil.displayImage(context, holder.head,
				entity.getUsericon(),
				BitmapUtil.getDisplayImageOptions2());
		holder.text1.setText(entity.getUsername());
		float score=entity.getScore();
		// The bar is configured on every bind with five stars and a step of 0.1, so a score such
		// as 3.7 shows as a fractional fill.
		holder.score.setNumStars(5);
		holder.score.setMax(6);
		holder.score.setStepSize(0.1f);
		holder.score.setRating(score);
		holder.text2.setText(entity.getCreate_time());
		holder.text3.setText(entity.getDescription());
		List<String> commpic=entity.getCommpic();
		// Both lists are final because the anonymous click listener below captures list. They are
		// created fresh for each bind, so a recycled row's listener never refers to another
		// comment's pictures.
		final
		List<GridImageEntity> list2=new ArrayList<GridImageEntity>();
		final
		ArrayList<ImageDetailEntity> list = new ArrayList<ImageDetailEntity>();
		if(commpic!=null&&commpic.size()>0){
			list2.clear();
			holder.grid.setVisibility(View.VISIBLE);
			// Each URL is added to both lists in the same order, so the grid position passed to
			// the click listener is the right index into list.
			for(String url:commpic){
				list2.add(new GridImageEntity("", "", url));
				list.add(new ImageDetailEntity(url, ""));
			}
		// A new adapter is attached to the grid each time the row is bound. This replaces any
		// thumbnails left over from the row's previous comment.
		GridImageAdapter4 adapter=new GridImageAdapter4(context, list2, null);
		holder.grid.setAdapter(adapter);
		}else{
			// With no pictures, the grid is hidden rather than emptied. Its old adapter stays
			// attached but cannot be seen or tapped.
			holder.grid.setVisibility(View.GONE);
		}
		// The listener is replaced on every bind. A tap at grid index i opens the detail screen
		// with this comment's image list at i.
		holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						ActivityUtil.startImageDetail(
								context, list, position);
					}
				});
		return convertView;
	}

	private class ItemHolder {
		private CircularImageView head;
		private TextView text1, text2, text3;
		private SGridView grid;
		private RatingBar score;
	}
}
