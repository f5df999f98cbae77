/*
 * Feeds a ListView with information entries. Each row shows an image, a title, a justified
 * description and a time. getView inflates a row only when no recycled view is offered, and keeps
 * the row's child views in a tagged holder so later binds skip the lookups.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * 全部咨询列表
 * 
 */

public class AllInforAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;// 布局管理类
	private Context context;
	/**
	 * Kept by reference, not copied. Changes the caller makes to the list appear after
	 * notifyDataSetChanged, and a null list makes getCount throw.
	 */
	private List<InfoItemEntity> data;// 展示的数据

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param dataFromServer
	 *            展示的数据
	 */
	public AllInforAdapter(Context context,
			List<InfoItemEntity> dataFromServer) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = dataFromServer;
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final InfoItemEntity item = this.data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			// Inflated with no parent, so the layout's root params are ignored and the list
			// supplies its own.
			convertView = inflater.inflate(R.layout.scenic_infor_list_item,
					null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_route_rcm_dest_bg);
			holder.titleT = (TextView) convertView
					.findViewById(R.id.list_item_text1);
			
			holder.contentT = (AlignTextView) convertView.findViewById(R.id.list_item_text2);
			
			holder.timeT = (TextView) convertView
					.findViewById(R.id.list_item_text3);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Runs on every bind, new or recycled, so a reused row loads the current item's image.
		BitmapUtil.displayImage(context, holder.image, item.getImage(),
				BitmapUtil.getDisplayImageOptions2());
		holder.titleT.setText(item.getP_name());
		holder.contentT.setText(item.getP_desc());
		holder.timeT.setText(item.getP_time());
		return convertView;
	}

	private class ItemHolder {
		private ImageView image;
		private TextView titleT;
		private AlignTextView contentT;
		private TextView timeT;
	}
}
