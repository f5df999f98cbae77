/*
 * Binds one hot-destination entry into a ConvenientBanner page: initView looks up the background
 * image and the two labels once, and updateUI, called for each shown entry, loads the image
 * through BitmapUtil and fills in the name and scenic-spot count.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.HotCityEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.Locale;

public class HotDestAdapter extends Holder<HotCityEntity> {

    private static final String TAG = "ConvenientBannerHolder";
    private ImageView imageView;
    private TextView tvName;
    private TextView tvCount;

    public HotDestAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_dest_bg);
        tvName = itemView.findViewById(R.id.tv_dest);
        tvCount = itemView.findViewById(R.id.tv_scenic_count);
    }

    @Override
    public void updateUI(HotCityEntity data) {
        BitmapUtil.displayImage(imageView.getContext(), imageView, data.getImage());
        tvName.setText(data.getThevalue());
        // Locale.CHINESE fixes the number formatting whatever the device locale; a count of 12
        // shows as 景点12个.
        tvCount.setText(String.format(Locale.CHINESE, "景点%d个", data.getScenic_num()));
    }

}
