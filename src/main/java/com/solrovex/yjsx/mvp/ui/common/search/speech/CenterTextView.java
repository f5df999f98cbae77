/*
 * Centers a TextView's left compound drawable and its text as one block by shifting the canvas
 * before the normal text drawing runs. Only the left drawable is checked, and without one the view
 * draws as usual.
 */
package com.solrovex.yjsx.mvp.ui.common.search.speech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 描述：文字和图片居中
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length > 0) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // The block width is the one-line text width plus the drawable's width plus the
                // padding between them. For example, view 300, text 100, icon 24 and padding 8
                // give 132, so the canvas shifts right by (300 - 132) / 2 = 84.
                float textWidth = getPaint().measureText(getText()
                        .toString());
                int drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2f, 0);
            }
        }
        super.onDraw(canvas);
    }
}
