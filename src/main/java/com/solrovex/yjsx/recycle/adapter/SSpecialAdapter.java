/*
 * Shows products as tiles, each one third of the window width, with a picture, the product name
 * and a fixed line of seller text. During binding each tile stores its position as the view tag.
 * The adapter is the click listener of every tile, reads that tag back and forwards the view and
 * position to the listener set through setOnItemClickListener. With no listener set, clicks are
 * ignored.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SSpecialEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

/**
 * 特产同城
 */

public class SSpecialAdapter extends RecyclerView.Adapter<SSpecialAdapter.ItemViewHolder> implements View.OnClickListener {

  private List<SSpecialEntity> data;
  private Context context;
  private LayoutInflater inflater = null;


  public SSpecialAdapter(Context context, List<SSpecialEntity> data) {
    this.context = context;
    this.data = data;
    inflater = LayoutInflater.from(this.context);
    mobile_width = Util.getWindowWidth(this.context);
    // For a window 1080 px wide this gives 1080 / 3 = 360 px per tile; integer division drops any
    // remainder.
    item_width = mobile_width / SIZE;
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
    SSpecialEntity mData = data.get(position);
    holder.setData(mData, position);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the row gets no layout params from the RecyclerView; width is
    // set on the inner root in the holder instead.
    View v = View.inflate(context, R.layout.food_list_infor_item1, null);
    v.setOnClickListener(this);
    return new ItemViewHolder(v);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout root;
    private ImageView image;
    private TextView text1, text2;
    private View itemV;

    public ItemViewHolder(View itemView) {
      super(itemView);
      root = (LinearLayout) itemView.findViewById(R.id.mlinearlayout);
      image = (ImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
      text1 = (TextView) itemView.findViewById(R.id.list_item_tv1);
      text2 = (TextView) itemView.findViewById(R.id.list_item_tv2);
      // item_width is already set at this point, because holders are only created after the
      // constructor has run.
      root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, ViewGroup.LayoutParams.MATCH_PARENT));
      this.itemV = itemView;
    }

    public void setData(SSpecialEntity data, int position) {
      BitmapUtil.displayImage(context, image, data.getPro_pic(), BitmapUtil.getDisplayImageOptions2());
      text1.setText(data.getPro_name());
      text2.setText("1个商家在卖");
      // The tag is rewritten on each bind, so a recycled tile reports its newly bound position.
      itemV.setTag(position);
    }
  }

  private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

  public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
    this.mOnItemClickListener = listener;
  }

  /**
   * Instance field initializers run before the constructor body wherever they appear in the class,
   * so SIZE is 3 when the constructor divides by it.
   */
  private int SIZE = 3;
  private int mobile_width = 0;
  private int item_width = 0;

  @Override
  public void onClick(View v) {
    if (mOnItemClickListener != null) {
      // The position comes from the tag set in setData, not from the holder.
      mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }
  }
}
