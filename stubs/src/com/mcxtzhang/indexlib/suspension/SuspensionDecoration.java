// Stand-in for the IndexBar library's SuspensionDecoration (not served): written from this app's calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a group title above the first row of each group (rows whose suspension tags match), and keeps
 * the current group's title pinned at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFDDDDDD;
    private int mColorTitleFont = 0xFF666666;
    private int mHeaderViewCount;
    private final float mTitlePadding;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mTitlePadding = 10 * density;
        // Text size is 16 times the screen density, so it ignores the user's font scale, unlike
        // the library, which sets 16sp.
        mPaint.setTextSize(16 * density);
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    /** Adapter rows before the first data row. */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    private String tagAt(int dataPos) {
        return dataPos >= 0 && dataPos < mDatas.size() ? mDatas.get(dataPos).getSuspensionTag() : null;
    }

    /**
     * A row starts a group whenever its tag differs from the previous row's. The library also
     * skips rows whose bean says not to show a title (isShowSuspension), a check this stub does
     * not make.
     */
    private boolean startsGroup(int dataPos) {
        String tag = tagAt(dataPos);
        return tag != null && (dataPos == 0 || !tag.equals(tagAt(dataPos - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int dataPos = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        if (startsGroup(dataPos)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dataPos = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (startsGroup(dataPos)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, tagAt(dataPos));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int dataPos = parent.getChildAdapterPosition(first) - mHeaderViewCount;
        String tag = tagAt(dataPos);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        String next = tagAt(dataPos + 1);
        if (next != null && !next.equals(tag) && first.getBottom() < top + mTitleHeight) {
            top = first.getBottom() - mTitleHeight;
        }
        c.save();
        c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(),
                parent.getHeight());
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The title text starts a fixed 10dp (mTitlePadding) from the left edge, unlike the
        // library, which uses the row view's left padding.
        c.drawText(tag, left + mTitlePadding, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
