/*
 * Renders one ad page: the constructor binds the page's ImageView, and updateUI loads the entry's
 * URL into it through AdImageLoader. The banner creates these holders through the creator set up
 * in AdPagerActivity.setUp. initView is left empty because binding already happens in the
 * constructor.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.utils.AdImageLoader;

public class AdViewHolder extends Holder<AdImageEntity.ImageBean> {

    @BindView(R.id.iv_page_bg)
    ImageView ivBg;

    public AdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(AdImageEntity.ImageBean data) {
        AdImageLoader.getInstance().displayImage(data.getUrl(), ivBg);
    }
}
