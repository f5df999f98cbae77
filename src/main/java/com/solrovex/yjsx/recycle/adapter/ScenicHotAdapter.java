/*
 * Shows recommended scenic spots as cards with an image, name, starting price, description and a
 * row of tag chips. A positive image height is applied only to the image view of each card at
 * creation time. On every bind the chip row is rebuilt from the entity's tag list, using the
 * inflater made from the constructor's context.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 推荐景点
 */
public class ScenicHotAdapter extends RecyclerView.Adapter<ScenicHotAdapter.ScenicHotHolder> {

  private List<ItemCommonEntity> mData;
  private LayoutInflater mInflater;
  private int mImageHeight;

  public ScenicHotAdapter(Context context, List<ItemCommonEntity> list, int imageHeight) {
    this.mData = list;
    this.mImageHeight = imageHeight;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public ScenicHotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View itemV = LayoutInflater.from(context).inflate(R.layout.item_scenic_hot, parent, false);
    // Only the image gets the fixed height; the rest of the card keeps its layout sizes, and zero
    // or less leaves the image as laid out.
    if (mImageHeight > 0) {
      View bg = itemV.findViewById(R.id.item_scenic_hot_bg);
      ViewGroup.LayoutParams params = bg.getLayoutParams();
      params.height = mImageHeight;
    }
    return new ScenicHotHolder(itemV);
  }

  @Override
  public void onBindViewHolder(ScenicHotHolder holder, int position) {
    ItemCommonEntity entity = mData.get(position);
    BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage_url());
    // 名称
    MyTextUtils.setName(holder.tvName, entity.getS_name());
    // 金额
    MyTextUtils.setSalePrice(holder.tvSalePrice, entity.getSale_price(), "起");
    // 描述
    MyTextUtils.setName(holder.tvDesc, entity.getDes());
    // 标签
    holder.tagContainer.removeAllViews();
    // The container was emptied just above because holders are recycled; without that, chips from
    // the previously bound spot would stay, and each bind adds one new chip per tag, e.g. three
    // tags add three chips.
    List<String> tags = entity.getScenicTag();
    for (String s : tags) {
      // Inflating against the container without attaching gives the chip LinearLayout params, and
      // addView then attaches it.
      TextView textView = (TextView) mInflater.inflate(R.layout.item_green_bg_tag, holder.tagContainer, false);
      textView.setText(s);
      holder.tagContainer.addView(textView);
    }
  }

  @Override
  public int getItemCount() {
    return mData != null ? mData.size() : 0;
  }

  public static class ScenicHotHolder extends RecyclerView.ViewHolder {

    private ImageView ivBg;
    private TextView tvName, tvSalePrice, tvDesc;
    private LinearLayout tagContainer;

    public ScenicHotHolder(View itemView) {
      super(itemView);
      ivBg = (ImageView) itemView.findViewById(R.id.item_scenic_hot_bg);
      tvName = (TextView) itemView.findViewById(R.id.item_scenic_hot_name);
      tvSalePrice = (TextView) itemView.findViewById(R.id.item_scenic_hot_sale_price);
      tvDesc = (TextView) itemView.findViewById(R.id.item_scenic_hot_desc);
      tagContainer = (LinearLayout) itemView.findViewById(R.id.item_scenic_hot_tag_container);
    }
  }
}
