/*
 * Binds one banner page. The page view is stretched to fill the banner, and each data item's image
 * is loaded into it.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZInforActivity;
import com.solrovex.yjsx.util.BitmapUtil;

public class ActivityBannerHolder extends Holder<GZInforActivity> {
	private ImageView imageView;

	public ActivityBannerHolder(View itemView) {
		super(itemView);
	}

	@Override
	protected void initView(View itemView) {
		// MATCH_PARENT on both axes makes each page cover the whole banner area.
		itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView = (ImageView) itemView.findViewById(R.id.item_loop_image);
	}

	@Override
	public void updateUI(GZInforActivity data) {
		// Relies on initView having set imageView.
		BitmapUtil.displayImage(imageView.getContext(), imageView, data.getImage(), BitmapUtil.getDisplayImageOptions2());
	}
}
