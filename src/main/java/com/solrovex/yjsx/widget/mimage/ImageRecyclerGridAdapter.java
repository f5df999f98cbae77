/*
 * RecyclerView adapter that shows a list of image strings as cropped ImageViews created in code,
 * all of one fixed height. Binding loads each image through BitmapUtil and sets a click listener
 * that reports the holder's current position to the optional listener.
 */
package com.solrovex.yjsx.widget.mimage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 图片网格（RecyclerView）适配器：itemWidth 为整行宽度，列宽由 GridLayoutManager 均分，图片高 itemHeight；点击回调图片位置
 */
public class ImageRecyclerGridAdapter extends RecyclerView.Adapter<ImageRecyclerGridAdapter.ImageHolder> {

	private Context context;
	private int itemHeight;
	private List<String> data;
	private OnRecyclerViewItemClickListener2 listener;

	public ImageRecyclerGridAdapter(Context context, int itemWidth, int itemHeight, List<String> data) {
		this.context = context;
		this.itemHeight = itemHeight;
		this.data = data;
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
		this.listener = listener;
	}

	@Override
	public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// MATCH_PARENT fills the column the layout manager assigns and the height is fixed at
		// itemHeight px; a 2 dp margin on every side leaves 4 dp between neighbours.
		RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, itemHeight);
		int margin = (int) (2 * context.getResources().getDisplayMetrics().density);
		lp.setMargins(margin, margin, margin, margin);
		image.setLayoutParams(lp);
		return new ImageHolder(image);
	}

	@Override
	public void onBindViewHolder(final ImageHolder holder, int position) {
		BitmapUtil.displayImage(context, holder.image, data.get(position));
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// The position is read at click time, so it reflects inserts and removals made
					// since binding; it can be NO_POSITION (-1) while the item is changing.
					listener.onItemClick(v, holder.getAdapterPosition());
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// Null data counts as empty.
		return data == null ? 0 : data.size();
	}

	static class ImageHolder extends RecyclerView.ViewHolder {
		ImageView image;

		ImageHolder(ImageView itemView) {
			super(itemView);
			image = itemView;
		}
	}
}
