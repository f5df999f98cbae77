/*
 * Shows the same picked-image rows as the other selection adapter: each entity's type picks the
 * image source and whether a delete icon is shown. Confirming the delete dialog only passes the
 * row index to the listener. This adapter neither edits data nor calls notifyDataSetChanged, so
 * any removal and redraw are up to the listener's owner.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import java.util.List;

public class SelectImgAdapter2 extends BaseAdapter {
	public static final String LOG = "PublishCommentImgAdapter";
	private List<SelectImgEntity> data;
	private Context context;
	private LayoutInflater inflater = null;
	private ActivityAdapterInterface listener;

	private SelectImgEntity add = new SelectImgEntity(R.drawable.add_big_logo);

	public SelectImgAdapter2(Context context, List<SelectImgEntity> data, ActivityAdapterInterface listener) {
		this.data = data;
		this.context = context;
		this.listener = listener;
		inflater = LayoutInflater.from(this.context);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		View view = convertView;
		final SelectImgEntity entity = data.get(position);
		if (view == null) {
			holder = new ItemHolder();
			// Inflating against parent without attaching keeps the row's XML layout params; the
			// holder stored as tag lets recycled rows skip the lookups.
			view = inflater.inflate(R.layout.share_img_item2, parent, false);
			holder.image = (ImageView) view.findViewById(R.id.share_img_item2_img);
			holder.image2 = (ImageView) view.findViewById(R.id.share_img_item2_delete);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		switch (entity.getType()) {
		case 0:
			BitmapUtil.displayImage(context, holder.image, "drawable://" + entity.getId(),
					BitmapUtil.getDisplayImageOptions2());
			holder.image2.setVisibility(View.GONE);
			// Clearing the handler stops a recycled row that showed a deletable image from still
			// reacting to clicks.
			holder.image2.setOnClickListener(null);
			break;
		case 1:
			BitmapUtil.displayImage(context, holder.image, "file:///" + entity.getPath(),
					BitmapUtil.getDisplayImageOptions2());
			holder.image2.setVisibility(View.VISIBLE);
			setListener(entity, position, holder.image2);
			break;
		case 2:
			BitmapUtil.displayImage(context, holder.image, entity.getPath(), BitmapUtil.getDisplayImageOptions2());
			holder.image2.setVisibility(View.VISIBLE);
			setListener(entity, position, holder.image2);
			break;
		}
		return view;
	}

	/**
	 * Position is fixed when the row is bound, so after the list changes the row must be rebound
	 * for the index to stay right.
	 */
	private void setListener(final SelectImgEntity entity, final int position, final ImageView image) {
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.showDialog(context, "散客", "亲,确定要清除 ?", "确定", "取消", new DialogUtils.DialogInterface() {

					@Override
					public void doYes() {
						// With no listener, confirming the dialog has no effect at all.
						if (listener != null) {
							listener.updateActivity(position);
						}
					}
				});
			}
		});

	}

	private class ItemHolder {
		private ImageView image;
		private ImageView image2;
	}
}
