/*
 * Shows the chosen destinations as tag chips that each carry a small delete icon at the right end.
 * A positive item width is forced onto every chip when it is created. A null list gives zero
 * items.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 选择旅游景点，列表adapter
 */
public class RouteSelDestAdapter extends RecyclerView.Adapter<RouteSelDestAdapter.MyViewHolder> {

  private List<RouteDestEntity> data;
  private int itemWidth;

  public RouteSelDestAdapter(List<RouteDestEntity> data, int itemWidth) {
    this.data = data;
    this.itemWidth = itemWidth;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_dest_selected, parent, false);
    if (itemWidth > 0) {
      // Layout params exist because the row is inflated with its parent; zero or less keeps the
      // layout's width.
      view.getLayoutParams().width = itemWidth;
    }
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    RouteDestEntity entity = data.get(position);
    // Only the right-hand slot gets a drawable; 0 in the other three slots means none is drawn
    // there.
    holder.tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.route_delete_small, 0);
    MyTextUtils.setName(holder.tvTag, entity.getThevalue());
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
