/*
 * Supplies a RecyclerView with order shortcut cells, each a quarter of the window width, showing
 * an icon, a tag label and a count that the entity can hide. The constructor works out the cell
 * width once, and every holder applies it to its root layout when it is created. setData stores
 * the adapter position in the item view's tag. The adapter is also each item view's click
 * listener, so onClick reads that tag back and passes the position to the listener set through
 * setOnItemClickListener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.MyFragmentOrderEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class MyFragmentOrderAdapter extends RecyclerView.Adapter<MyFragmentOrderAdapter.ItemViewHolder> implements View.OnClickListener
{
	private Context context;
	private List<MyFragmentOrderEntity> data;
	private LayoutInflater inflater = null;
	private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;
	/**
	 * Number of cells meant to fit across the window; item_width divides by it.
	 */
	private int SIZE = 4;
	private int mobile_width = 0;
	private int item_width = 0;

	public MyFragmentOrderAdapter(Context context, List<MyFragmentOrderEntity> data)
	{
		super();
		this.context = context;
		this.data = data;
		inflater = LayoutInflater.from(this.context);
		mobile_width = Util.getWindowWidth(this.context);
		// Integer division drops the remainder: a 1080 px window gives 270 px per cell, and 1081
		// px also gives 270.
		item_width = mobile_width / SIZE;
	}

	@Override
	public int getItemCount()
	{
		if (data != null)
		{
			return data.size();
		}
		return 0;
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position)
	{
		holder.setData(data.get(position), position);
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflated with no parent, so the XML size attributes of the top view are not applied; the
		// holder sets the cell width itself.
		View view = View.inflate(context, R.layout.my_fragment_order_item2, null);
		view.setOnClickListener(this);
		return new ItemViewHolder(view);
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener2 mOnItemClickListener)
	{
		this.mOnItemClickListener = mOnItemClickListener;
	}

	@Override
	public void onClick(View v)
	{
		if (mOnItemClickListener != null)
		{
			// The tag is the position written by setData at the last bind, so a view that has
			// never been bound has no position to report.
			mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
		}

	}

	public class ItemViewHolder extends RecyclerView.ViewHolder
	{
		private RelativeLayout root;
		private ImageView image;
		private TextView text1, text2;
		private View itemV;

		public ItemViewHolder(View itemV)
		{
			super(itemV);

			root = (RelativeLayout) itemV.findViewById(R.id.order_root);
			image = (ImageView) itemV.findViewById(R.id.order_icon);
			text1 = (TextView) itemV.findViewById(R.id.order_tag);
			text2 = (TextView) itemV.findViewById(R.id.order_number);

			root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, RelativeLayout.LayoutParams.MATCH_PARENT));

			this.itemV = itemV;
		}

		public void setData(MyFragmentOrderEntity entity, int position)
		{
			// The icon is set as a background, so it stretches to the image view's bounds.
			image.setBackgroundResource(entity.getIcon2());
			text1.setText(entity.getTag());
			// Concatenating with an empty string turns the number into text for setText.
			text2.setText(entity.getNumber()+"");
			// When the entity says not to show the count, it is GONE and takes no space in the
			// cell.
			if(entity.isShow()){
				text2.setVisibility(View.VISIBLE);
			}else{
				text2.setVisibility(View.GONE);
			}

			itemV.setTag(position);
		}
	}
}
