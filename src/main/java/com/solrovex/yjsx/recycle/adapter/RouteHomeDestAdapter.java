/*
 * Binds destinations to rows that show a background image loaded from the entity's image address
 * and the destination name, with the description always hidden. An optional item height, if
 * positive, is forced onto every inflated row; the one-argument constructor passes 0, which keeps
 * the layout's own height. A null list gives zero items.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class RouteHomeDestAdapter extends RecyclerView.Adapter<RouteHomeDestAdapter.MyViewHolder> {

  private List<RouteDestEntity> data;
  private int itemHeight;

  public RouteHomeDestAdapter(List<RouteDestEntity> data) {
    // Zero means no height override in onCreateViewHolder.
    this(data, 0);
  }

  public RouteHomeDestAdapter(List<RouteDestEntity> data, int itemHeight) {
    this.data = data;
    this.itemHeight = itemHeight;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_destination, parent, false);
    // Inflating with the parent but without attaching gives the row layout params, so their height
    // can be changed before the row is measured.
    if (itemHeight > 0) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.height = itemHeight;
    }
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    RouteDestEntity entity = data.get(position);
    BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
    MyTextUtils.setName(holder.tvName, entity.getThevalue());
    // Hidden on every bind, so no row in this list ever shows the description.
    holder.tvDesc.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivBg;
    private TextView tvName;
    private TextView tvDesc;

    public MyViewHolder(View itemView) {
      super(itemView);
      ivBg = (ImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
      tvName = (TextView) itemView.findViewById(R.id.item_route_rcm_dest_name);
      tvDesc = (TextView) itemView.findViewById(R.id.item_route_rcm_dest_desc);
    }
  }
}
