/*
 * Spaces a single-column list: the first item gets topSpace above it, every other item gets
 * rowSpace, all items share the same side margins, and the last item gets bottomSpace below it.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Get the recyclerview's line decoration
 */
public class SingleColumnItemDecoration extends RecyclerView.ItemDecoration {
    private int rowSpace;
    private int leftSpace, topSpace, rightSpace, bottomSpace;

    public SingleColumnItemDecoration(int rowSpace, int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.rowSpace = rowSpace;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (pos != 0) {
            outRect.top = rowSpace;
        }else {
            outRect.top = topSpace;
        }
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        // A one-item list matches both this case and the first-item case, so its single item gets
        // both topSpace and bottomSpace.
        if (pos == itemCount - 1) {//最后一行
            outRect.bottom = bottomSpace;
        }
    }
}
