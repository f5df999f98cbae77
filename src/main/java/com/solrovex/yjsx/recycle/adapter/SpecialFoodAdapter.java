/*
 * Shows SpecialFoodEntity items as fixed-width cells, three across the window width, each with an
 * image, a name and a merchant count. The adapter listens for clicks on every cell. It forwards
 * each click, with the position tag written in setData, to an optional
 * OnRecyclerViewItemClickListener2.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SpecialFoodEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

//特色美食
public class SpecialFoodAdapter extends RecyclerView.Adapter<SpecialFoodAdapter.ItemViewHolder>
		implements View.OnClickListener {
	private LayoutInflater inflater = null;

	private List<SpecialFoodEntity> data;
	private Context context;
	private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;
	private int SIZE=3;
	private int mobile_width = 0;
	private int item_width = 0;
	public SpecialFoodAdapter(Context context, List<SpecialFoodEntity> items) {
		this.context = context;
		this.data = items;
		inflater = LayoutInflater.from(this.context);
		mobile_width = Util.getWindowWidth(this.context);
		
		// Computed once in the constructor: a 1080-pixel window gives 1080 / 3 = 360 pixels per
		// cell, with any remainder truncated.
		item_width = mobile_width / SIZE;
	}

	@Override
	public int getItemCount() {
		int size = 0;
		if (data != null) {
			size = data.size();
		}
		return size;
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		holder.setData(data.get(position), position);
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent, so the cell's size comes only from the params set on
		// mlinearlayout in the holder.
		View view = View.inflate(context, R.layout.food_list_infor_item1, null);
		view.setOnClickListener(this);
		return new ItemViewHolder(view);
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		
		private LinearLayout root;
		private ImageView image;
		private TextView text1;
		private TextView text2;
		private View itemV;
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			root = (LinearLayout) itemView.findViewById(R.id.mlinearlayout);
			
			image = (ImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
			text1 = (TextView) itemView.findViewById(R.id.list_item_tv1);
			text2 = (TextView) itemView.findViewById(R.id.list_item_tv2);
			
			// Width is fixed to item_width while height fills the parent, giving three equal cells
			// per window width.
			root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, RelativeLayout.LayoutParams.MATCH_PARENT) );
			
			this.itemV = itemView;
		}
		 
		  public void setData(SpecialFoodEntity entity, int position) {
			// Uses BitmapUtil's second display option set instead of the plain call used for other
			// images.
			BitmapUtil.displayImage(context, image, entity.getImages(), BitmapUtil.getDisplayImageOptions2());
			text1.setText(entity.getName());
			// The merchant count is followed by a fixed suffix, e.g. 12 becomes 12个商家在卖.
			text2.setText(entity.getM_count()+"个商家在卖");
			
			// Refreshed on each bind so a recycled cell reports the position it now shows.
			itemV.setTag(position);
		} 
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
		this.mOnItemClickListener = listener;
	}

	@Override
	public void onClick(View view) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(view, (int) view.getTag());
		}
	}
}
