// Stand-in for the Material RangeBar library's RangeBar (not served): written from this app's calls.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of ticks with a left and a right pin that snap to ticks. The ticks run from tickStart to
 * tickEnd by tickInterval (layout attributes of those names; 0 to 6 by 1 when absent).
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue,
                                   String rightPinValue);
    }

    public interface OnRangeBarTextListener {
        String getPinValue(RangeBar rangeBar, int tickIndex);
    }

    private static final int COLOR_ACTIVE = 0xFF0099FF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private float mTickStart;
    private float mTickEnd = 6;
    private float mTickInterval = 1;
    private int mLeftIndex;
    private int mRightIndex;
    private boolean mDraggingLeft;
    private OnRangeBarChangeListener mListener;
    private OnRangeBarTextListener mPinTextListener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("tickStart".equals(name)) {
                    mTickStart = attrFloat(attrs, i, mTickStart);
                } else if ("tickEnd".equals(name)) {
                    mTickEnd = attrFloat(attrs, i, mTickEnd);
                } else if ("tickInterval".equals(name)) {
                    mTickInterval = attrFloat(attrs, i, mTickInterval);
                }
            }
        }
        mRightIndex = getTickCount() - 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private static float attrFloat(AttributeSet attrs, int index, float defValue) {
        try {
            // The raw attribute text is parsed here, so a resource reference falls back to the
            // default, whereas the library reads these values through its styleable attributes and
            // resolves references.
            return Float.parseFloat(attrs.getAttributeValue(index));
        } catch (NumberFormatException | NullPointerException e) {
            return defValue;
        }
    }

    public int getTickCount() {
        return Math.max(1, (int) ((mTickEnd - mTickStart) / mTickInterval) + 1);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        mListener = listener;
    }

    public void setPinTextListener(OnRangeBarTextListener listener) {
        mPinTextListener = listener;
        invalidate();
    }

    /** Moves both pins (left index first) and tells the change listener. */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        // Out-of-range indices are clamped here, for example 9 becomes 6 with the default ticks,
        // whereas the library rejects indices outside its ticks with an IllegalArgumentException.
        int last = getTickCount() - 1;
        mLeftIndex = Math.max(0, Math.min(leftPinIndex, last));
        mRightIndex = Math.max(mLeftIndex, Math.min(rightPinIndex, last));
        invalidate();
        notifyChange();
    }

    public int getLeftIndex() {
        return mLeftIndex;
    }

    public int getRightIndex() {
        return mRightIndex;
    }

    public String getLeftPinValue() {
        return getPinValue(mLeftIndex);
    }

    public String getRightPinValue() {
        return getPinValue(mRightIndex);
    }

    private String getPinValue(int index) {
        if (mPinTextListener != null) {
            return mPinTextListener.getPinValue(this, index);
        }
        float value = mTickStart + index * mTickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void notifyChange() {
        if (mListener != null) {
            mListener.onRangeChangeListener(this, mLeftIndex, mRightIndex, getLeftPinValue(), getRightPinValue());
        }
    }

    private float barLeft() {
        return getPaddingLeft() + 16 * mDensity;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - 16 * mDensity;
    }

    private float tickX(int index) {
        int count = getTickCount();
        return count < 2 ? barLeft() : barLeft() + (barRight() - barLeft()) * index / (count - 1);
    }

    private int nearestIndex(float x) {
        int count = getTickCount();
        if (count < 2 || barRight() <= barLeft()) {
            return 0;
        }
        int index = Math.round((x - barLeft()) / (barRight() - barLeft()) * (count - 1));
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) * 0.65f;
        mPaint.setStrokeWidth(2 * mDensity);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(barLeft(), y, barRight(), y, mPaint);
        for (int i = 0; i < getTickCount(); i++) {
            canvas.drawCircle(tickX(i), y, 2 * mDensity, mPaint);
        }
        mPaint.setColor(COLOR_ACTIVE);
        canvas.drawLine(tickX(mLeftIndex), y, tickX(mRightIndex), y, mPaint);
        float radius = 8 * mDensity;
        canvas.drawCircle(tickX(mLeftIndex), y, radius, mPaint);
        canvas.drawCircle(tickX(mRightIndex), y, radius, mPaint);
        float textY = y - radius - 6 * mDensity;
        canvas.drawText(getLeftPinValue(), tickX(mLeftIndex), textY, mPaint);
        if (mRightIndex != mLeftIndex) {
            canvas.drawText(getRightPinValue(), tickX(mRightIndex), textY, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDraggingLeft = Math.abs(x - tickX(mLeftIndex)) < Math.abs(x - tickX(mRightIndex))
                        || (mLeftIndex == mRightIndex && x < tickX(mLeftIndex));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int index = nearestIndex(x);
                if (mDraggingLeft) {
                    index = Math.min(index, mRightIndex);
                    if (index != mLeftIndex) {
                        mLeftIndex = index;
                        invalidate();
                        notifyChange();
                    }
                } else {
                    index = Math.max(index, mLeftIndex);
                    if (index != mRightIndex) {
                        mRightIndex = index;
                        invalidate();
                        notifyChange();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
