/*
 * Offsets the items of a vertical GridLayoutManager, taking the column count from its own
 * spanCount rather than from the manager. The first row gets topSpace, later rows get rowSpace and
 * the last row gets bottomSpace. The horizontal spacing is split so that every column's left plus
 * right comes to the same total. Horizontal grids get no offsets.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Get the recyclerview's item spacing
 */
public class GridTagDecoration extends RecyclerView.ItemDecoration {
    private int spanCount, spacing;
    private int rowSpace, topSpace, bottomSpace;
    private boolean includeEdge;

    public GridTagDecoration(int spanCount, int spacing, boolean includeEdge) {
        // Uses spacing for the row gap and for the top and bottom margins as well.
        this(spanCount, spacing, spacing, spacing, spacing, includeEdge);
    }

    public GridTagDecoration(int spanCount, int spacing, int rowSpace, int topSpace, int bottomSpace, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpace = topSpace;
        this.rowSpace = rowSpace;
        this.bottomSpace = bottomSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lp = (GridLayoutManager) parent.getLayoutManager();
            int orientation = lp.getOrientation();
            int pos = parent.getChildLayoutPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            int column = pos % spanCount; // item column
            if (orientation == GridLayoutManager.VERTICAL) {
                int cLoc = pos / spanCount;
                // Row count rounded up: 7 items in 3 columns give 2 + 1 = 3 rows, so item 6 is in
                // the last row.
                int cCount = itemCount / spanCount;
                if (itemCount % spanCount != 0) {
                    cCount += 1;
                }
                if (pos < spanCount) {
                    outRect.top = topSpace;
                } else {//不是第一行
                    outRect.top = rowSpace;
                }
                if (cLoc == cCount - 1) {//最后一行
                    outRect.bottom = bottomSpace;
                }
                if (includeEdge) {
                    // 左侧增加左边距，右侧应该减去左边距
                    outRect.left = spacing - column * spacing / spanCount;
                    // With spacing 12 and 3 columns, columns 0, 1 and 2 get left 12, 8, 4 and
                    // right 4, 8, 12, so both edges and each gap are 12 wide.
                    outRect.right = (column + 1) * spacing / spanCount;
                } else {
                    //左侧减少左边距，右侧应该增加左边距
                    outRect.left = column * spacing / spanCount;
                    // The same numbers give left 0, 4, 8 and right 8, 4, 0: each gap stays 12 and
                    // the outer edges get nothing.
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                }

            }
        }
    }
}
