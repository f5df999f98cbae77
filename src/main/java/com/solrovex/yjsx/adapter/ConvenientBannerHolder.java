/*
 * Page holder for a ConvenientBanner carousel that shows a ListHomeDetail's picture and,
 * optionally, its title. The values given to the constructor shape the page in initView: a
 * positive height fixes the page height in pixels, otherwise the page fills its parent, and
 * hasTitle shows or hides the title view. updateUI loads each item's picture and sets its title
 * only when titles are shown.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

public class ConvenientBannerHolder extends Holder<ListHomeDetail> {

    private static final String TAG = "ConvenientBannerHolder";

    // 用到控件声明
    private TextView tvName;
    private ImageView imageView;

    private boolean hasTitle;
    private String titleBg = null;
    /**
     * Page height in pixels; 0 or less makes the page match its parent's height.
     */
    private int height = 0;

    // 子父类必须实现的构造方法
    public ConvenientBannerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passes height 0, so pages built this way fill their parent.
     */
    public ConvenientBannerHolder(View itemView, boolean hasTitle) {
        this(itemView, hasTitle, 0);
    }

    public ConvenientBannerHolder(View itemView, boolean hasTitle, int height) {
        super(itemView);
        this.hasTitle = hasTitle;
        this.height = height;
    }

    @Override
    protected void initView(View itemView) {
        // For example, a height of 300 gives a page that is full width and 300 pixels tall.
        if (height > 0) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.height));
        } else {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        imageView = (ImageView) itemView.findViewById(R.id.item_loop_image);
        tvName = (TextView) itemView.findViewById(R.id.item_loop_name);
        // GONE takes the title out of the layout when it is not wanted, so no empty gap is left.
        tvName.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUI(ListHomeDetail data) {
        BitmapUtil.displayImage(imageView.getContext(), imageView, data.getPic());
        // The title is written only when it is shown, which matches the visibility chosen in
        // initView.
        if (hasTitle) {
            MyTextUtils.setName(tvName, data.getTitle());
        }

    }

}
