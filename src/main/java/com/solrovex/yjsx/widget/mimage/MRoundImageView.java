/*
 * Image view that clips its drawing to a centered circle whose diameter is the smaller of its
 * width and height, reusing one Path for every draw.
 */
package com.solrovex.yjsx.widget.mimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像等）：按宽高中较小者为直径，裁剪成居中的圆
 */
public class MRoundImageView extends AppCompatImageView {

	private final Path clipPath = new Path();

	public MRoundImageView(Context context) {
		super(context);
	}

	public MRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// Nothing is drawn before the view has a size.
		if (w == 0 || h == 0) {
			return;
		}
		clipPath.reset();
		// For example, a 200x120 view gives a circle of radius 60 at (100, 60), cutting off the
		// sides of the image.
		clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
		// save and restore limit the clip to this draw, so later drawing on the canvas is not
		// clipped.
		canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restore();
	}
}
