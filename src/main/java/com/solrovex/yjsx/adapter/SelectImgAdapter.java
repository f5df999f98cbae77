/*
 * Feeds a list or grid from a caller-owned list of SelectImgEntity, loading each picture through
 * BitmapUtil from a drawable id, a local file path or a path passed unchanged, depending on the
 * entity's type. Entries of type 1 or 2 show a delete icon. Confirming its dialog removes the
 * entry from the shared list and reports the position to the listener. It then re-appends the add
 * entry when the last entry's type is not 0, and redraws. Because the list object is the caller's,
 * the caller sees the removal directly.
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

public class SelectImgAdapter extends BaseAdapter {
	public static final String LOG = "PublishCommentImgAdapter";
	private List<SelectImgEntity> data;
	private Context context;
	private LayoutInflater inflater = null;
	private ActivityAdapterInterface listener;

	/**
	 * One entry built from the add logo drawable; doYes appends this same instance back after a
	 * removal instead of creating a new one.
	 */
	private SelectImgEntity add = new SelectImgEntity(R.drawable.add_big_logo);

	public SelectImgAdapter(Context context, List<SelectImgEntity> data, ActivityAdapterInterface listener) {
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
			// Passing parent with attachToRoot false keeps the row root's XML layout params; the
			// holder goes into the tag so recycled rows skip the findViewById lookups.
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
			// Rows are recycled, so a row that last showed a deletable image would otherwise keep
			// its old delete handler.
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
	 * The click handler asks for confirmation first; position is captured when the row is bound,
	 * so it is the index as of the last getView for that row.
	 */
	private void setListener(final SelectImgEntity entity, final int position, final ImageView image) {
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.showDialog(context, "散客", "亲,确定要清除 ?", "确定", "取消", new DialogUtils.DialogInterface() {

					@Override
					public void doYes() {
						// Removal happens before the listener call, so the listener already sees
						// the shorter list. E.g. with [a, b, x] and position 1 the list becomes
						// [a, x], and the add entry is appended only if x's type is not 0.
						data.remove(position);
						if (listener != null) {
							listener.updateActivity(position);
						}
						// 末尾不是添加按钮时补回添加按钮
						if (data.get(data.size() - 1).getType() != 0) {
							data.add(add);
						}
						// Rebinding every row also refreshes the positions captured by the delete
						// handlers after the shift.
						notifyDataSetChanged();
					}
				});
			}
		});

	}

	/**
	 * Cached in each row's tag: image shows the picture, image2 is the delete icon.
	 */
	private class ItemHolder {
		private ImageView image;
		private ImageView image2;
	}
}
