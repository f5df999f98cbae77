// Stand-in for the RecyclerView-FlexibleDivider library's FlexibleDividerDecoration (not served): written from this app's calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A divider of a colour or drawable and a size after each item (and after the last one if asked). */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;
    private static final int DEFAULT_COLOR = 0xFFDDDDDD;

    protected final Drawable mDrawable;
    protected final Paint mPaint = new Paint();
    protected final int mSize;
    protected final int mMarginStart;
    protected final int mMarginEnd;
    private final boolean mShowLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mDrawable = builder.mDrawable;
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
        mMarginStart = builder.mMarginStart;
        mMarginEnd = builder.mMarginEnd;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** The rectangle the divider after this child takes. */
    protected abstract Rect getDividerBound(RecyclerView parent, View child);

    /** Reserves the divider's room after the item. */
    protected abstract void setItemOffsets(Rect outRect);

    /**
     * Only the child's adapter position counts here, with no grid handling, whereas the library
     * also leaves out the whole last row of a GridLayoutManager unless showLastDivider is set.
     */
    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return mShowLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (hasDivider(parent, view)) {
            setItemOffsets(outRect);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            Rect bound = getDividerBound(parent, child);
            if (mDrawable != null) {
                mDrawable.setBounds(bound);
                mDrawable.draw(c);
            } else {
                c.drawRect(bound, mPaint);
            }
        }
    }

    public abstract static class Builder<T extends Builder<T>> {
        private final Context mContext;
        protected final Resources mResources;
        private Drawable mDrawable;
        /**
         * With no colour or drawable set, dividers are this fixed grey; the library instead falls
         * back to the theme's android:listDivider drawable.
         */
        private int mColor = DEFAULT_COLOR;
        private int mSize = DEFAULT_SIZE;
        private int mMarginStart;
        private int mMarginEnd;
        private boolean mShowLastDivider;

        protected Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T color(int color) {
            mColor = color;
            mDrawable = null;
            return self();
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        public T drawable(Drawable drawable) {
            mDrawable = drawable;
            return self();
        }

        public T size(int size) {
            mSize = size;
            return self();
        }

        public T sizeResId(int sizeId) {
            return size(mResources.getDimensionPixelSize(sizeId));
        }

        /** Left and right margins of a horizontal divider, top and bottom of a vertical one. */
        public T marginResId(int startMarginId, int endMarginId) {
            mMarginStart = mResources.getDimensionPixelSize(startMarginId);
            mMarginEnd = mResources.getDimensionPixelSize(endMarginId);
            return self();
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return self();
        }
    }
}
