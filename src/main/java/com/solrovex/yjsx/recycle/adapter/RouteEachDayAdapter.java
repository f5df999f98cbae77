/*
 * Shows the days of a route as rows, lets them be reordered by drag through the
 * ItemTouchHelperAdapter callbacks, and reports taps on a day or on its delete icon to the
 * IRouteEditDay host. While a drag runs, onItemMove swaps entries one step at a time and renumbers
 * the displaced ones. onItemDrop then sets the dropped entry's day number and calls updateDay so
 * the host can refresh its own data. onNotifyItemEdit switches edit mode, and every row is rebound
 * to show or hide its delete and drag icons. The list passed in is kept by reference, so swaps
 * reorder the caller's list too.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.recycle.helper.ItemTouchHelperAdapter;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 行程每一天的列表adapter，支持拖拽排序
 */
public class RouteEachDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements ItemTouchHelperAdapter {

  private static final String TAG = "RouteEditDayAdapter";
  private List<RouteDayEntity> mData;
  private RecyclerView mRecycler;
  private IRouteEditDay mIEditDay;
  private int mSelectedPos;
  /**
   * 当前是否处于编辑模式
   */
  private boolean isEdited;

  /**
   * A null list becomes an empty list and a null callback throws IllegalArgumentException;
   * recyclerView may be null, in which case move and drop only change the data and skip rewriting
   * visible day labels.
   */
  public RouteEachDayAdapter(List<RouteDayEntity> list, IRouteEditDay iEditDay, RecyclerView recyclerView) {
    if (list == null) {
      mData = new ArrayList<>();
    } else {
      mData = list;
    }
    this.isEdited = false;
    if (iEditDay == null) {
      throw new IllegalArgumentException("must be implements interface IRouteEditDay...");
    }
    mIEditDay = iEditDay;
    mRecycler = recyclerView;
  }

  @Override
  public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View itemV = LayoutInflater.from(context).inflate(R.layout.item_route_edit_day, parent, false);
    return new DayViewHolder(itemV);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (position < 0 || position > getItemCount()) return;
    RouteDayEntity entity = mData.get(position);
    DayViewHolder dayVH = (DayViewHolder) holder;
    // 是否编辑模式
    if (isEdited) {
      dayVH.ivDelete.setVisibility(View.VISIBLE);
      dayVH.ivDrag.setVisibility(View.VISIBLE);
    } else {
      dayVH.ivDelete.setVisibility(View.INVISIBLE);
      dayVH.ivDrag.setVisibility(View.INVISIBLE);
    }
    // 设置天数
    MyTextUtils.setFewDays(dayVH.tvDay, entity.getTheday());
    // 设置标签
    MyTextUtils.setName(dayVH.tvName, entity.getThevalue());
    // The indicator follows the entity's selected flag, so the host marks a day by setting that
    // flag and rebinding.
    if (entity.isSelected()) {
      dayVH.ivIndicator.setVisibility(View.VISIBLE);
    } else {
      dayVH.ivIndicator.setVisibility(View.INVISIBLE);
    }
    // The holder is the listener for both the row and its delete icon, and its onClick tells them
    // apart by view id.
    dayVH.vDay.setOnClickListener(dayVH);
    dayVH.ivDelete.setOnClickListener(dayVH);
  }

  @Override
  public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    // Dragging down, e.g. from 1 to 3, swaps (1,2) and then (2,3), carrying the dragged entry one
    // slot per swap; after each swap the entry pushed up to index i gets day i+1, so day numbers
    // stay 1-based and match positions.
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(mData, i, i + 1);
        mData.get(i).setTheday(i + 1);
      }
    } else {
      // Dragging up, e.g. from 3 to 1, swaps (3,2) and then (2,1), and the entry pushed down to
      // index i gets day i+1; the dragged entry at toPosition is renumbered only in onItemDrop.
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(mData, i, i - 1);
        mData.get(i).setTheday(i + 1);
      }
    }
    // A move notification animates the row without rebinding it, so the holder now found at
    // fromPosition gets its day label rewritten directly from the data.
    notifyItemMoved(fromPosition, toPosition);
    if (mRecycler != null) {
      DayViewHolder holder = (DayViewHolder) mRecycler.findViewHolderForAdapterPosition(fromPosition);
      if (holder != null) {
        MyTextUtils.setFewDays(holder.tvDay, mData.get(fromPosition).getTheday());
      }
    }
    return true;
  }

  @Override
  public void onItemDrop(int fromPosition, int toPosition) {
    if (mRecycler != null) {
      // The dropped entry is given day toPosition+1 only when its holder can be found; updateDay
      // is called in either case.
      DayViewHolder holder = (DayViewHolder) mRecycler.findViewHolderForAdapterPosition(toPosition);
      if (holder != null) {
        mData.get(toPosition).setTheday(toPosition + 1);
        MyTextUtils.setFewDays(holder.tvDay, mData.get(toPosition).getTheday());
      }
    }
    if (mIEditDay != null) {
      mIEditDay.updateDay();
    }
  }

  public void setmSelectedPos(int mSelectedPos) {
    this.mSelectedPos = mSelectedPos;
  }

  /**
   * Every row is rebound, because the icon visibility is decided in onBindViewHolder.
   */
  public void onNotifyItemEdit(boolean isEdit) {
    this.isEdited = isEdit;
    notifyDataSetChanged();
  }

  /**
   * 编辑行程、删除、切换行程的回调
   */
  public interface IRouteEditDay {
    void onDeletedDay(int position);

    void onSwitchDay(int position);

    /**
     * 拖拽结束后回调，用于更新天数据
     */
    void updateDay();
  }

  /**
   * This is an inner class so that onClick can reach the adapter's mIEditDay.
   */
  public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View vDay;
    private ImageView ivDrag, ivDelete, ivIndicator;
    private TextView tvName, tvDay;

    public DayViewHolder(View itemView) {
      super(itemView);
      vDay = itemView.findViewById(R.id.route_edit_root_layout);
      ivDelete = (ImageView) itemView.findViewById(R.id.item_route_edit_delete);
      tvDay = (TextView) itemView.findViewById(R.id.item_route_edit_day);
      tvName = (TextView) itemView.findViewById(R.id.item_route_edit_name);
      ivDrag = (ImageView) itemView.findViewById(R.id.item_route_edit_drag);
      ivIndicator = (ImageView) itemView.findViewById(R.id.item_route_edit_indicator);
    }

    @Override
    public void onClick(View v) {
      // RecyclerView returns NO_POSITION (-1) for a row that is being removed, and that value is
      // passed to the callback unchanged.
      int position = getAdapterPosition();
      switch (v.getId()) {
        case R.id.route_edit_root_layout:
          if (mIEditDay != null) {
            mIEditDay.onSwitchDay(position);
          }
          break;
        case R.id.item_route_edit_delete:
          if (mIEditDay != null) {
            mIEditDay.onDeletedDay(position);
          }
          break;
      }
    }
  }
}
