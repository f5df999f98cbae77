/*
 * Sets item offsets according to the stored orientation, grouping every spanCount consecutive
 * positions into one run. When horizontal, a run is a column: its first item gets topSpace, the
 * rest get rowSpace, and its last item gets bottomSpace. The run's place among the columns picks
 * leftSpace, columnSpace, or columnSpace plus rightSpace. When vertical, a run is a row: the first
 * row gets topSpace, later rows get rowSpace and the last row gets bottomSpace. Within a row, the
 * first item gets leftSpace, the others get columnSpace, and the last one also gets rightSpace.
 * The shorter constructors delegate to the nine-argument one.
 */
package com.solrovex.yjsx.recycle.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recyclerview 线
 * 计算
 */
public class HomeMainItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "HomeMainItemDecoration";
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private Context context;
    private int baseSpace = 12;
    private int spanCount;
    private int columnCount = 0;
    private int orientation;

    private int columnSpace, rowSpace;
    private int topSpace, bottomSpace, leftSpace, rightSpace;

    public HomeMainItemDecoration(int columnSpace, int topSpace, int bottomSpace, int leftSpace, int rightSpace) {
        // Horizontal with spanCount 1 and rowSpace 0, so every item is both first and last of its
        // own run. Each item therefore gets topSpace and bottomSpace, and only its left and right
        // offsets vary.
        this(1, 0, HORIZONTAL_LIST, columnSpace, 0, topSpace, bottomSpace, leftSpace, rightSpace);
    }

    public HomeMainItemDecoration(int spanCount, int columnSpace, int rowSpace, int topSpace, int bottomSpace, int leftSpace, int rightSpace) {
        this(spanCount, spanCount, VERTICAL_LIST, columnSpace, rowSpace, topSpace, bottomSpace, leftSpace, rightSpace);
    }

    public HomeMainItemDecoration(int spanCount, int columnSpace, int topSpace, int bottomSpace, int leftSpace, int rightSpace) {
        this(spanCount, spanCount, VERTICAL_LIST, columnSpace, 0, topSpace, bottomSpace, leftSpace, rightSpace);
    }

    /**
     * @param orientation Vertical:1,Horizontal:0
     */
    public HomeMainItemDecoration(int spanCount, int columnCount, int orientation, int columnSpace, int rowSpace, int topSpace, int bottomSpace, int leftSpace, int rightSpace) {
        this.spanCount = spanCount;
        this.columnCount = columnCount;
        this.orientation = orientation;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // branches on the orientation value (0 or 1)
        // spanCount must be positive, since every branch divides by it or takes a remainder by it.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                // With spanCount 1 and itemCount 4, pos 0 gets leftSpace, pos 1 and 2 get
                // columnSpace, and pos 3 gets columnSpace plus rightSpace. A lone item matches
                // only the first test and gets no rightSpace.
                if (pos % spanCount == 0) {
                    //每列第一个
                    outRect.top = topSpace;
                    // For a run's leading item, the last column is any run that starts within the
                    // final spanCount positions. With spanCount 2 and itemCount 5, pos 4 qualifies
                    // but pos 2 does not.
                    if (pos < spanCount) {
                        //第一列
                        outRect.left = leftSpace;
                    } else if (pos >= itemCount - spanCount) {
                        //到达最后一列
                        outRect.right = rightSpace;
                        outRect.left = columnSpace;
                    } else {
                        //非最后一列
                        outRect.left = columnSpace;
                    }
                    if (pos % spanCount == spanCount - 1) {
                        //每列最后一个
                        outRect.bottom = bottomSpace;
                    }
                } else if (pos % spanCount >= 1) {
                    //每列其他项
                    outRect.top = rowSpace;
                    if (pos < spanCount) {
                        //第一列
                        outRect.left = leftSpace;
                    } else if (pos / spanCount < (itemCount - 1) / spanCount) {
                        // Non-leading items compare run indexes instead. With spanCount 2 and
                        // itemCount 5, pos 3 is in run 1 while the final item is in run 2, so pos
                        // 3 lands here.
                        outRect.left = columnSpace;
                    } else {
                        //到达最后一列
                        outRect.left = columnSpace;
                        outRect.right = rightSpace;
                    }
                    if (pos % spanCount == spanCount - 1) {
                        //每列最后一个
                        outRect.bottom = bottomSpace;
                    }
                }

                break;
            case RecyclerView.VERTICAL:
                int cLoc = pos / spanCount;
                // Row count rounded up, so a partly filled final row counts: 5 items in 2 columns
                // give 3 rows, and pos 4 is in row 2, the last.
                int cCount = itemCount / spanCount;
                if (itemCount % spanCount != 0) {
                    cCount += 1;
                }
                if (cLoc == 0) {//第一行
                    outRect.top = topSpace;
                    // A single row is also the last row, and the else branch is skipped for it, so
                    // it needs its own bottom check.
                    if (itemCount <= spanCount) {
                        outRect.bottom = bottomSpace;
                    }
                } else {//不是第一行
                    outRect.top = rowSpace;
                    if (cLoc == cCount - 1) {//最后一行
                        outRect.bottom = bottomSpace;
                    }
                }
                // With spanCount 1 every item lands here, so a vertical single column never gets
                // rightSpace.
                if (pos % spanCount == 0) {//一行第一个,左侧宽
                    outRect.left = leftSpace;
                } else {//其他宽度
                    outRect.left = columnSpace;
                    //一行最后一个, 右侧宽
                    if (pos % spanCount == spanCount - 1) {
                        outRect.right = rightSpace;
                        break;
                    }
                }
                break;
        }
    }
}
