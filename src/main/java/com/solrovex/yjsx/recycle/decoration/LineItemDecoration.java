/*
 * Draws a drawable resource as a line beneath each attached child, spanning the list's width minus
 * its padding and an optional side margin on each end. It reserves no item offsets, so the line is
 * painted over whatever lies under each child, after the items are drawn.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrovex.yjsx.R;

/**
 * recyclerview 线
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int margin;

    public LineItemDecoration(@NonNull Context context) {
        this(context, 0);
    }

    public LineItemDecoration(@NonNull Context context, int margin) {
        // Loaded once and reused; its bounds are reset for every child before it is drawn.
        mDivider = context.getResources().getDrawable(R.drawable.dot_line_divider);
        this.margin = margin;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // draws the divider below each child
        final int left = parent.getPaddingLeft() + margin;
        final int right = parent.getWidth() - parent.getPaddingRight() - margin;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin so the line stays outside the item's own box.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
