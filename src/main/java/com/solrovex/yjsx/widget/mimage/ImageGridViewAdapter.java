/*
 * Thin subclass that passes its context, image entries and click listener straight to
 * GridImageAdapter and adds nothing of its own.
 */
package com.solrovex.yjsx.widget.mimage;

import android.content.Context;
import android.view.View;

import com.solrovex.yjsx.adapter.GridImageAdapter;
import com.solrovex.yjsx.entity.GridImageEntity;

import java.util.List;

/**
 * 图片网格（GridView）适配器，行为同 GridImageAdapter
 */
public class ImageGridViewAdapter extends GridImageAdapter {

	public ImageGridViewAdapter(Context context, List<GridImageEntity> data, View.OnClickListener listener) {
		super(context, data, listener);
	}
}
