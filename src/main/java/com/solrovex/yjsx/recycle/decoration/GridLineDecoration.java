/*
 * Spaces the items of a list or grid by column, taking the span count from a GridLayoutManager and
 * using one span for any other manager. Each item's column decides its side offsets: the edge
 * margins go on the outer columns, and every other column gets the column gap before it. For
 * right-to-left layouts these offsets are mirrored.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Get the recyclerview's item spacing
 */
public class GridLineDecoration extends RecyclerView.ItemDecoration {
    private int columnSpace, leftSpace, topSpace, rightSpace, bottomSpace;
    private int rowSpace;

    /**
     * Leaves rowSpace at 0, so rows stand only topSpace + bottomSpace apart.
     */
    public GridLineDecoration(int columnSpace, int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.columnSpace = columnSpace;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    public GridLineDecoration(int columnSpace, int rowSpace, int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This reads the layout direction, not the scroll orientation, so it only decides the
        // mirroring below.
        int vOri = parent.getLayoutManager().getLayoutDirection();
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int pos = parent.getChildLayoutPosition(view);
        if (vOri == View.LAYOUT_DIRECTION_LTR || vOri == View.LAYOUT_DIRECTION_RTL) {
            // Every item gets topSpace and bottomSpace, not just the first and last rows. Two rows
            // therefore stand topSpace + bottomSpace + rowSpace apart.
            outRect.top = pos >= spanCount ? topSpace + rowSpace : topSpace;
            outRect.bottom = bottomSpace;
            // Column within the row. With spanCount 3, pos 5 gives 2, so it gets left =
            // columnSpace, right = rightSpace and, being past the first row, top = topSpace +
            // rowSpace.
            int pod=pos%spanCount;
            // A single column takes both edge margins and skips the mirroring below.
            if (spanCount == 1) {
                outRect.left = leftSpace;
                outRect.right = rightSpace;
            }else if (pod == 0) {
                //一行第一个,左侧宽
                outRect.left = leftSpace;
            } else {
                //其他宽度
                outRect.left = columnSpace;
                //一行最后一个, 右侧宽
                if (pod == spanCount - 1) {
                    outRect.right = rightSpace;
                }
            }
            if (vOri == View.LAYOUT_DIRECTION_RTL && spanCount != 1) {
                // Right-to-left rows start at the right edge, so the offsets are mirrored.
                outRect.right = pod == 0 ? rightSpace : columnSpace;
                // In right-to-left layouts the last column sits at the left edge, so only that
                // column takes leftSpace. Each gap comes from the right offset of every column
                // after the first.
                outRect.left = pod == spanCount - 1 ? leftSpace : 0;
            }
        }
    }
}
