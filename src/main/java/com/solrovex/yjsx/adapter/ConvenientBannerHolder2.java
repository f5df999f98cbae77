/*
 * Banner page holder that shows a single image loaded from the String bound to each page. initView
 * sizes every page to fill its parent and caches the ImageView, and updateUI hands each String to
 * BitmapUtil for loading.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.BitmapUtil;

public class ConvenientBannerHolder2 extends Holder<String> {
    // 用到控件声明
    private ImageView imageView;

    // 子父类必须实现的构造方法
    public ConvenientBannerHolder2(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // Always fills the parent; unlike ConvenientBannerHolder, this holder has no fixed-height
        // option.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView = (ImageView) itemView.findViewById(R.id.item_loop_image);
    }

    @Override
    public void updateUI(String data) {
        BitmapUtil.displayImage(imageView.getContext(), imageView, data);

    }

}
