/*
 * Shows the chosen day plans as the same tag chips used for destinations, labelled with each
 * plan's name. The delete icon is set once when a chip is created, because every chip has it, so
 * binding only updates the text. A positive item width is forced onto every chip, and a null list
 * gives zero items.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 已选行程计划，列表adapter
 */
public class RouteSelPlanAdapter extends RecyclerView.Adapter<RouteSelPlanAdapter.MyViewHolder> {

  private List<RouteDayPlanEntity> data;
  private int itemWidth;

  public RouteSelPlanAdapter(List<RouteDayPlanEntity> data, int itemWidth) {
    this.data = data;
    this.itemWidth = itemWidth;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The cast requires the root of the layout to be a TextView.
    TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_dest_selected, parent, false);
    if (itemWidth > 0) {
      view.getLayoutParams().width = itemWidth;
    }
    // Done at creation rather than at bind, since the icon does not depend on the item.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.route_delete_small, 0);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    RouteDayPlanEntity entity = data.get(position);
    MyTextUtils.setName(holder.tvTag, entity.getName());
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTag;

    public MyViewHolder(View itemView) {
      super(itemView);
      tvTag = (TextView) itemView.findViewById(R.id.item_green_tag_text);
    }
  }
}
