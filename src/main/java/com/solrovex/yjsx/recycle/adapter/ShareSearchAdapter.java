/*
 * Lays out ShareSearchEntity values as a row of text tabs, each a fifth of the window width, with
 * an underline shown only under selected entries. A click on any tab goes to one optional
 * listener, along with the position stored in the tab's tag during binding.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ShareSearchEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ShareSearchAdapter extends RecyclerView.Adapter<ShareSearchAdapter.ItemViewHolder>
		implements View.OnClickListener {
	private LayoutInflater inflater = null;

	private List<ShareSearchEntity> data;
	private Context context;
	private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;
	private int SIZE=5;
	private int mobile_width = 0;
	private int item_width = 0;
	public ShareSearchAdapter(Context context, List<ShareSearchEntity> items) {
		this.context = context;
		this.data = items;
		inflater = LayoutInflater.from(this.context);
		mobile_width = Util.getWindowWidth(this.context);
		
		// Integer division fixes each tab's width once, e.g. a 1080-pixel window gives 216 pixels.
		// Any remainder pixels are dropped.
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
		// Inflated with no parent, so the root gets no layout params from the RecyclerView. The
		// holder sets its width explicitly instead.
		View view = View.inflate(context, R.layout.share_search_item, null);
		view.setOnClickListener(this);
		return new ItemViewHolder(view);
	}
   
	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout root;
		private TextView text;
		private View line;
		private View itemV;
		 
		public ItemViewHolder(View itemView) {
			super(itemView);
			root = (RelativeLayout) itemView.findViewById(R.id.list_root);
			text = (TextView) itemView.findViewById(R.id.list_text); 
			line =  itemView.findViewById(R.id.list_line); 
			// Width is the precomputed fifth of the window and height fills the parent.
			root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, RelativeLayout.LayoutParams.MATCH_PARENT) );
			
			this.itemV = itemView;
		}
		 
		  public void setData(ShareSearchEntity entity, int position) {
			text.setText(entity.getValue());
			if(entity.isSelected()){
				line.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the underline's space, so the text does not
				// shift when the selection changes.
				line.setVisibility(View.INVISIBLE);
			}
			// Refreshed on each bind so onClick gets the position of the item now shown.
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
