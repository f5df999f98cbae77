/*
 * Shows scenic-area flags as tabs, each one fifth of the window width. A selected flag gets a
 * rounded background and white text, while the others get no background and the color_555 text
 * color. Selection lives in the entities and is only read here, so the host changes the highlight
 * by updating the flags and notifying the adapter. Clicks work by tag: each row stores its
 * position during binding, and the adapter, as listener of every row, forwards the view and
 * position to the listener set by setOnItemClickListener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicInforFlagEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

/**
 * 景区介绍标签
 */

public class ScenicInforFlagAdapter extends RecyclerView.Adapter<ScenicInforFlagAdapter.ItemViewHolder> implements View.OnClickListener {

  private List<ScenicInforFlagEntity> data;
  private Context context;
  private LayoutInflater inflater = null;


  public ScenicInforFlagAdapter(Context context, List<ScenicInforFlagEntity> data) {
    this.context = context;
    this.data = data;
    inflater = LayoutInflater.from(this.context);
    mobile_width = Util.getWindowWidth(this.context);
    // For a window 1080 px wide each tab is 1080 / 5 = 216 px; any remainder is dropped.
    item_width = mobile_width / SIZE;
    // The background and both colors are loaded once here, and the same Drawable object is used
    // for every selected row.
    DRAWABLES = context.getResources().getDrawable(R.drawable.corner_06c1ae);
    COLOR_WHITE = context.getResources().getColor(android.R.color.white);
    COLOR_555 = context.getResources().getColor(R.color.color_555);
  }

  @Override
  public int getItemCount() {
    if (data != null) {
      return data.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    ScenicInforFlagEntity mData = data.get(position);
    holder.setData(mData, position);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the tab width is set on the inner root in the holder.
    View v = View.inflate(context, R.layout.scenic_infor_item2, null);
    v.setOnClickListener(this);
    return new ItemViewHolder(v);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout root;
    private TextView text1;
    private View itemV;

    public ItemViewHolder(View itemView) {
      super(itemView);
      root = (RelativeLayout) itemView.findViewById(R.id.root);
      text1 = (TextView) itemView.findViewById(R.id.list_item_tv1);
      root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, ViewGroup.LayoutParams.MATCH_PARENT));
      this.itemV = itemView;
    }

    public void setData(ScenicInforFlagEntity data, int position) {
      text1.setText(data.getFlag());
      if (data.isSelected()) {
        text1.setBackground(DRAWABLES);
        text1.setTextColor(COLOR_WHITE);
      } else {
        // Both the background and the text color are reset, because a recycled holder may have
        // shown a selected flag.
        text1.setBackground(null);
        text1.setTextColor(COLOR_555);
      }
      itemV.setTag(position);
    }
  }

  private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

  public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
    this.mOnItemClickListener = listener;
  }

  /**
   * Initialized before the constructor body runs, so the division there uses 5.
   */
  private int SIZE = 5;
  private int mobile_width = 0;
  private int item_width = 0;
  private Drawable DRAWABLES;
  private int COLOR_WHITE = 0;
  private int COLOR_555 = 0;

  @Override
  public void onClick(View v) {
    if (mOnItemClickListener != null) {
      // The position comes from the tag written in setData; with no listener set, the click is
      // ignored.
      mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }
  }
}
