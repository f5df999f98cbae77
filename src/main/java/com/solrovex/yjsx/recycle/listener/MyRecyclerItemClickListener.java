/*
 * Feeds every touch on the RecyclerView into a gesture detector and never intercepts, so children
 * still receive their own events. On a single tap-up it finds the child under the touch point. If
 * that child has an adapter position, its ViewHolder is passed to onItemClick, which subclasses
 * implement.
 */
package com.solrovex.yjsx.recycle.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目点击：单击某一项时回调该项的 ViewHolder
 */
public abstract class MyRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat mGestureDetector;
    private final RecyclerView recyclerView;

    public MyRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = MyRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                        // Children without an adapter position, such as rows being removed,
                        // produce no click.
                        if (child != null && MyRecyclerItemClickListener.this.recyclerView
                                .getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                            onItemClick(MyRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                        }
                        // The detector's return value is ignored by both touch methods, so this
                        // has no effect on event routing.
                        return true;
                    }
                });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves events with the children and only lets the detector observe them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
