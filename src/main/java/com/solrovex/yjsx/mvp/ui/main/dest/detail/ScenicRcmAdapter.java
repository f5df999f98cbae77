/*
 * Fills one page of a ConvenientBanner carousel from a DestCityBean: initView looks up the image
 * and caption views once, and updateUI loads the bean's URL into the image through BitmapUtil and
 * sets the caption.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.util.BitmapUtil;

public class ScenicRcmAdapter extends Holder<DestEntity.DestCityBean> {

    ImageView ivBg;
    private TextView text;

    public ScenicRcmAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ivBg = itemView.findViewById(R.id.iv_top_img);
        text = itemView.findViewById(R.id.iv_top_text);
    }

    @Override
    public void updateUI(DestEntity.DestCityBean data) {
        BitmapUtil.displayImage(ivBg.getContext(), ivBg, data.getUrl());
        String name = data.getName();
        // A null or empty name hides the caption; the else branch sets VISIBLE again so a reused
        // page that was hidden earlier shows its new name.
        if (TextUtils.isEmpty(name)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(name);
            text.setVisibility(View.VISIBLE);
        }
    }
}
