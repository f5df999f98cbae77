/*
 * Page holder for a ConvenientBanner of SpecialEntity items. initView finds the image view once,
 * and updateUI loads each item's TITLE_PIC into it with the shared display options.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.util.BitmapUtil;

public class SpecialConvenientBannerHolder extends Holder<SpecialEntity> {
	private ImageView imageView;

	public SpecialConvenientBannerHolder(View itemView) {
		super(itemView);
	}

	@Override
	protected void initView(View itemView) {
		// Fill-parent on both axes (the older name for match-parent) makes each page span the
		// whole banner area.
		itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		imageView = (ImageView) itemView.findViewById(R.id.item_loop_image);
	}

	@Override
	public void updateUI(SpecialEntity data) {
		// The context comes from the image view itself, since the holder keeps none.
		BitmapUtil.displayImage(imageView.getContext(), imageView, data.getTITLE_PIC(),
				BitmapUtil.getDisplayImageOptions2());
	}

}
