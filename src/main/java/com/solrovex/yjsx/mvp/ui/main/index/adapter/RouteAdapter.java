/*
 * Lists suggested routes, each card showing an image, title, play time, total distance and star
 * rating. ButterKnife fills the ViewHolder fields through RouteAdapter$ViewHolder_ViewBinding, and
 * onBind reads the route at its position from the adapter's data list. updateItems swaps in a
 * fresh result set and rebinds all rows; insertItems appends more routes and notifies only the
 * added range.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.ViewHolder> {
  List<RouteBean> data;

  public RouteAdapter(List<RouteBean> data) {
    this.data = data;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_index_route, viewGroup, false);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.onBind(position);
  }

  @Override
  public int getItemCount() {
    return data != null ? data.size() : 0;
  }

  public void updateItems(List<RouteBean> list) {
    // Null input is ignored, so the previous routes stay.
    if (list == null) return;
    data.clear();
    data.addAll(list);
    notifyDataSetChanged();
  }

  public void insertItems(List<RouteBean> list) {
    if (list == null) return;
    // Captured before appending: 8 existing routes plus 4 new ones are reported as an insert of 4
    // at position 8.
    int oldSize = data.size();
    data.addAll(list);
    notifyItemRangeInserted(oldSize, list.size());
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_route_bg)
    RoundedImageView ivBg;
    @BindView(R.id.tv_route_name)
    TextView tvName;
    @BindView(R.id.tv_route_play_hour)
    TextView tvHour;
    @BindView(R.id.tv_route_kilo)
    TextView tvKilo;
    @BindView(R.id.bar_star)
    RatingBar barStar;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(int position) {
      super.onBind(position);
      final RouteBean item = data.get(position);
      BitmapUtil.displayImage(ivBg.getContext(), ivBg, item.getImage());
      tvName.setText(item.getTitle());
      // Time and distance go in through %s, so they appear exactly as the bean's values print; a
      // time of 2.5 gives 游玩时长：2.5小时.
      tvHour.setText(String.format(Locale.getDefault(), "游玩时长：%s小时", item.getTime()));
      tvKilo.setText(String.format(Locale.getDefault(), "全路程：%s公里", item.getDistance()));
      // The recommend value is used directly as the number of filled stars.
      barStar.setRating(item.getRecommend());
    }

    @Override
    protected void clear() {

    }

  }
}
