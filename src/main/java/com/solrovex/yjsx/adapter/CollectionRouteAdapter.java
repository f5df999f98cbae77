/*
 * Shows saved routes with image, title and time, plus a selection mark for edit mode. Each item's
 * edit and selected flags set the mark's visibility and background. Tapping the mark toggles the
 * item's selected flag, redraws the list and passes the new state to the listener if one is set.
 * Rows are reused through a tagged holder.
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
import com.solrovex.yjsx.entity.CollectionRouteEntity;
import com.solrovex.yjsx.ui.myself.CollectionListActivity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 收藏的路线列表
 * 
 */

public class CollectionRouteAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;// 布局管理类
	private Context context;
	private List<CollectionRouteEntity> data;// 展示的数据
	/**
	 * Optional; when null, taps still toggle selection but nothing is reported.
	 */
	private CollectionListActivity.MInterface listener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param dataFromServer
	 *            展示的数据
	 */
	public CollectionRouteAdapter(Context context,
								  List<CollectionRouteEntity> dataFromServer,
								  CollectionListActivity.MInterface listener) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = dataFromServer;
		this.listener = listener;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CollectionRouteEntity item = this.data.get(position);
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			// Inflated without a parent, so the row's root layout params are dropped.
			convertView = inflater.inflate(R.layout.collection_list_item_gz,
					null);

			holder.image = (ImageView) convertView
					.findViewById(R.id.select);
			holder.image2 = (ImageView) convertView
					.findViewById(R.id.list_item_img);
			holder.text1 = (TextView) convertView
					.findViewById(R.id.list_item_tv1);
			holder.text2 = (TextView) convertView
					.findViewById(R.id.list_item_tv3);
			holder.text3 = (TextView) convertView
					.findViewById(R.id.list_item_tv4);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Reloaded on each bind so a reused row shows this route's image.
		BitmapUtil.displayImage(context, holder.image2, item.getImage(),
				BitmapUtil.getDisplayImageOptions2());
		holder.text1.setText(item.getTitle());
		holder.text2.setText(item.getTime());
        if (item.isEdit()) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the mark's space, so row content shifts when edit mode changes.
            holder.image.setVisibility(View.GONE);
        }
        if (item.isSelected()) {
            // Both branches set the background, so a recycled row never keeps another item's look.
            holder.image.setBackgroundResource(R.drawable.selected3s);
        } else {
            holder.image.setBackgroundResource(R.drawable.selected3n);
        }
        // 监听
        setListener(holder.image, item);
		return convertView;
	}

    /**
     * Re-run on every bind, replacing the recycled view's old listener so taps reach the current
     * item.
     */
    private void setListener(final ImageView select, final CollectionRouteEntity item) {
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a selected item turns unselected, the redraw shows selected3n, and the
                // listener receives false.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.setSelected(item.isSelected());
                }
            }
        });
    }

	private class ItemHolder {
		private ImageView image2, image;
		private TextView text1, text2, text3;
	}
}
