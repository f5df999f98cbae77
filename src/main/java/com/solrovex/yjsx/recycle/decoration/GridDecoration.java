package com.solrovex.yjsx.recycle.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Get the recyclerview's item spacing
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private int rowSpace;
    private int columnSpace;
    private int topSpace, bottomSpace, leftSpace, rightSpace;

    public GridDecoration(int rowSpace, int columnSpace) {
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    public GridDecoration(int rowSpace, int topSpace, int bottomSpace) {
        this.rowSpace = rowSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, so in a right-to-left layout every offset stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lp = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = lp.getSpanCount();
            int pos = parent.getChildAdapterPosition(view);
            if (lp.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                // Gaps go between items, the first row gets topSpace above it, the last row gets
                // bottomSpace below it, and the first column gets no left. With spanCount 3, pos 4
                // is row 1, column 1, so it gets top = rowSpace and left = columnSpace.
                if (pos / spanCount == 0) {
                    outRect.top = topSpace;
                } else {
                    outRect.top = rowSpace;
                }
                if (pos / spanCount == (state.getItemCount() - 1) / spanCount) {
                    outRect.bottom = bottomSpace;
                } else {
                    outRect.bottom = 0;
                }
                if (pos % spanCount == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = columnSpace;
                }
                outRect.right = 0;
            }

        }
    }
}
