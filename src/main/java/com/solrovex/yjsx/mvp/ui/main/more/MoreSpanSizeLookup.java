/*
 * Tells a GridLayoutManager how many columns each row of the expandable list takes. It uses the
 * expandable item manager to tell group rows from child rows.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

public class MoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    RecyclerViewExpandableItemManager expMgr;
    int spanCount;
    MoreAdapter adapter;
    public MoreSpanSizeLookup(RecyclerViewExpandableItemManager expMgr,
                              GridLayoutManager manager,
                              MoreAdapter adapter){
        this.expMgr = expMgr;
        this.adapter = adapter;
        // The span count is copied once here, so header width follows the grid's span count as it
        // was at construction.
        spanCount = manager.getSpanCount();
    }

    @Override
    public int getSpanSize(int position) {
        // Converts the flat adapter position into a packed group/child position. The child part is
        // NO_POSITION for a group row, so with a span count of 4 a header returns 4 and each child
        // returns 1, fitting four children per row.
        final long flatPosition = expMgr.getExpandablePosition(position);
        int childPos = RecyclerViewExpandableItemManager.getPackedPositionChild(flatPosition);
        // group headers take the whole row, children one cell
        if (childPos==RecyclerView.NO_POSITION){
            return spanCount;
        }else {
            return 1;
        }
    }
}
