/*
 * Binds one top-banner entry into a ConvenientBanner page: initView finds the image and text views
 * once, and updateUI loads the entry's image through BitmapUtil.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.util.BitmapUtil;

public class TopImgAdapter extends Holder<TopImgEntity> {

  ImageView ivBg;
  private TextView text;

  public TopImgAdapter(View itemView) {
    super(itemView);
  }

  @Override
  protected void initView(View itemView) {
    ivBg = itemView.findViewById(R.id.iv_top_img);
    text = itemView.findViewById(R.id.iv_top_text);
  }

  @Override
  public void updateUI(TopImgEntity data) {
    // Only the image is set for each entry; the text view keeps what the layout gives it.
    BitmapUtil.displayImage(ivBg.getContext(), ivBg, data.getImage());
  }
}
