/*
 * Builds the Intent for the multi-image picker with the camera entry shown, a capped selection
 * count, single or multi mode, and any earlier picks to preselect. selectImages starts the picker
 * for a result, so the caller's onActivityResult must match REQUEST_IMAGE. getMIntent returns the
 * same Intent without starting it. Both methods set the extras the same way, so a change to one
 * must be copied to the other.
 */
package com.solrovex.yjsx.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 调用CAMERA逻辑类
 */
public class SelectImageTools {

	public static final boolean ISCAMARA = true;
	public static final int REQUEST_IMAGE = 110;

	/**
	 * This default is mutable, and the two-argument overload reads it on each call, so reassigning
	 * it changes every later pick made through that overload.
	 */
	public static int SELECTMAX = 9;

	public static void selectImages(Activity context, ArrayList<String> backs) {
		selectImages(context, backs, SELECTMAX);
	}

	public static void selectImages(Activity context, ArrayList<String> backs, int selectMax) {

		// Counts outside 0 to 9 fall back to 9, so 12 or -1 becomes 9. A count of 0 passes through
		// unchanged, and because it is not 1 it selects multi mode.
		if (selectMax < 0 || selectMax > 9)
			selectMax = 9;

		final boolean isCamara = true;
		Intent intent = new Intent(context, MultiImageSelectorActivity.class);

		intent.putExtra("show_camera", isCamara);

		// 限制选择的图片数量
		intent.putExtra("max_select_count", selectMax);

		// 单选或多选模式（0 单选，1 多选）
		intent.putExtra("select_count_mode", selectMax == 1 ? 0 : 1);

		// 传递已选中的照片列表
		if (backs != null && backs.size() > 0)
			intent.putExtra("default_list", backs);

		Activity mActivity = context;
		mActivity.startActivityForResult(intent, REQUEST_IMAGE);
	}

	public static Intent getMIntent(Activity context, ArrayList<String> backs, int selectMax) {

		if (selectMax < 0 || selectMax > 9)
			selectMax = 9;

		final boolean isCamara = true;
		Intent intent = new Intent(context, MultiImageSelectorActivity.class);

		intent.putExtra("show_camera", isCamara);

		// 限制选择的图片数量
		intent.putExtra("max_select_count", selectMax);

		// 单选或多选模式（0 单选，1 多选）
		intent.putExtra("select_count_mode", selectMax == 1 ? 0 : 1);

		// 传递已选中的照片列表
		if (backs != null && backs.size() > 0)
			intent.putExtra("default_list", backs);

		return intent;
	}
}
