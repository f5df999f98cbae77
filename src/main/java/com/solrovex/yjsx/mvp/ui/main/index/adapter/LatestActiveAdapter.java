/*
 * Binds one activity entry into a ConvenientBanner page: initView looks up the image and text
 * views once, and updateUI loads the entry's image through BitmapUtil and shows its name.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.ActiveEntity;
import com.solrovex.yjsx.util.BitmapUtil;

public class LatestActiveAdapter extends Holder<ActiveEntity> {
  private ImageView imageView;
  private TextView tvName;
  private TextView tvDate;

  public LatestActiveAdapter(View itemView) {
    super(itemView);
  }

  @Override
  protected void initView(View itemView) {
    imageView = itemView.findViewById(R.id.iv_latest_bg);
    tvName = itemView.findViewById(R.id.tv_name);
    tvDate = itemView.findViewById(R.id.tv_date);
  }

  /**
   * Called for each entry the banner shows, after initView has filled the fields.
   */
  @Override
  public void updateUI(ActiveEntity data) {
    BitmapUtil.displayImage(imageView.getContext(), imageView, data.getImage());
    tvName.setText(data.getName());
  }
}
