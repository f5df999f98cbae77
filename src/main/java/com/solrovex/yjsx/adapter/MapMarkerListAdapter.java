/*
 * Lists map search results from MapMarkerItemEntity records in map_search_result_ui rows. Each row
 * shows a numbered name, a distance, an address, a navigation link and a detail link that appears
 * only for some items. The constructor guarantees a non-null list, and setMapData swaps in a new
 * one. The adapter itself is the click listener for detail links, and each link carries its item
 * in the view's tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerListAdapter extends BaseAdapter implements View.OnClickListener {

	private List<MapMarkerItemEntity> data;
	private LayoutInflater inflater;

	private Context ctx;

	public MapMarkerListAdapter(Context ctx, List<MapMarkerItemEntity> data) {
		this.ctx = ctx;
		this.inflater = LayoutInflater.from(ctx);
		// A null list becomes an empty ArrayList, so getCount returns 0 instead of failing.
		if (data == null) {
			data = new ArrayList<MapMarkerItemEntity>();
		}
		this.data = data;
	}

	/**
	 * Only swaps the reference, with no null guard and no refresh; data2 must be non-null because
	 * getCount calls size on it, and the list view reads it on its next refresh.
	 */
	public void setMapData(List<MapMarkerItemEntity> data2) {
		this.data = data2;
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

	private class ViewHolder {
		TextView tvName;
		TextView tvDstc;
		TextView tvAddr;
		TextView tvNav;
		TextView tvDetail;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MapMarkerItemEntity itemValue = this.data.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with the parent and false applies the parent's layout params without
			// attaching the row yet.
			convertView = inflater.inflate(
					R.layout.map_search_result_ui, parent, false);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvDstc = (TextView) convertView.findViewById(R.id.tv_dstc);
			holder.tvAddr = (TextView) convertView.findViewById(R.id.tv_addr);
			holder.tvNav = (TextView) convertView.findViewById(R.id.tv_nav);
			holder.tvDetail = (TextView) convertView
					.findViewById(R.id.tv_detail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Passes the 1-based position, so the first row gets 1.
		MyTextUtils.setNameForMap(holder.tvName, itemValue.getName(), position + 1);
		MyTextUtils.setDistance(holder.tvDstc, itemValue.getDistance());
		MyTextUtils.setName(holder.tvAddr, itemValue.getAddress());
		// A near flag of -1 hides the detail link; any other value shows it, tags it with the
		// entity and routes its clicks to this adapter's onClick.
		if (itemValue.getNearFlag() != -1) {
			holder.tvDetail.setVisibility(View.VISIBLE);
			holder.tvDetail.setTag(itemValue);
			holder.tvDetail.setOnClickListener(this);
		} else {
			holder.tvDetail.setVisibility(View.GONE);
		}
		holder.tvNav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return convertView;
	}

	@Override
	public void onClick(View v) {
	}
}
