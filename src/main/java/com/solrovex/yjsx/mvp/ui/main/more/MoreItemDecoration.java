package com.solrovex.yjsx.mvp.ui.main.more;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrovex.yjsx.R;

/**
 * Row spacing of the more-menu grid. Children get a small gap below each row, and the last row of
 * a group a larger one that separates it from the next group. Group headers get none.
 */
public class MoreItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rowSpace;
    private int groupSpace;

    public MoreItemDecoration(Context context, GridLayoutManager manager) {
        // Read once, like MoreSpanSizeLookup.
        spanCount = manager.getSpanCount();
        rowSpace = context.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        groupSpace = context.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof MoreAdapter.ChildViewHolder) {
            // childPosition and childCountInGroup are set by the bind that runs before the offsets
            // are asked for. With 5 columns and 7 children, positions 5 and 6 form the last row.
            MoreAdapter.ChildViewHolder child = (MoreAdapter.ChildViewHolder) holder;
            int row = child.childPosition / spanCount;
            int lastRow = (child.childCountInGroup - 1) / spanCount;
            outRect.bottom = row == lastRow ? groupSpace : rowSpace;
        }
    }
}
