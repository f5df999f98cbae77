/*
 * Banner page holder for SpecialEntity items that shows the TITLE_PIC image together with the
 * item's NAME. Views are looked up once in initView and filled on each updateUI.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.util.BitmapUtil;

public class SpecialConvenientBannerHolder2 extends Holder<SpecialEntity> {
	private ImageView image;
	private TextView text;

	public SpecialConvenientBannerHolder2(View itemView) {
		super(itemView);
	}

	@Override
	protected void initView(View itemView) {
		// updateUI uses these fields, so they stay null until initView has run on the item view.
		image = (ImageView) itemView.findViewById(R.id.list_item_img);
		text = (TextView) itemView.findViewById(R.id.list_item_tv1);

	}

	@Override
	public void updateUI(SpecialEntity data) {
		BitmapUtil.displayImage(image.getContext(), image, data.getTITLE_PIC(),
				BitmapUtil.getDisplayImageOptions2());
		text.setText(data.getNAME());
	}

}
