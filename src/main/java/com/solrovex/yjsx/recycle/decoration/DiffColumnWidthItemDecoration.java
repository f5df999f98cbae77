/*
 * Gives fixed offsets to the first five layout positions of a RecyclerView. Positions 0 and 2 take
 * the left edge margin. Positions 1 and 3 take the column gap on their left plus the right edge
 * margin. Position 4 takes both edge margins and the bottom margin. Positions 0 and 1 sit under
 * topSpace, positions 2 to 4 sit under rowSpace, and any later position gets no offset from this
 * code.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Get the recyclerview's item spacing
 */
public class DiffColumnWidthItemDecoration extends RecyclerView.ItemDecoration {
    int columnSpace, rowSpace;
    int topSpace, leftSpace, rightSpace, bottomSpace;

    public DiffColumnWidthItemDecoration(int columnSpace, int rowSpace, int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.columnSpace = columnSpace;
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
        // Sides that a branch does not assign keep the zero that RecyclerView sets before asking
        // for offsets.
        if (pos == 0) {
            //第1个
            outRect.top = topSpace;
            outRect.left = leftSpace;
        } else if (pos == 1) {
            //第2个
            outRect.top = topSpace;
            outRect.left = columnSpace;
            outRect.right = rightSpace;
        } else if (pos == 2) {
            //第3个
            outRect.top = rowSpace;
            outRect.left = leftSpace;
        } else if (pos == 3) {
            //第4个
            outRect.top = rowSpace;
            outRect.left = columnSpace;
            outRect.right = rightSpace;
        } else if (pos == 4) {
            //第5个
            outRect.top = rowSpace;
            outRect.left = leftSpace;
            outRect.right = rightSpace;
            outRect.bottom = bottomSpace;
        }
    }

}
