// Stand-in for the Android-PickerView library's WheelView (not served): written from this app's calls.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** A vertical wheel of text items: drag to turn it; it settles on the item nearest its centre line. */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean cyclic = true;
    private int currentItem;
    private float textSize;
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textSize = 16 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public final ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        int n = count();
        this.currentItem = n == 0 ? 0 : Math.max(0, Math.min(currentItem, n - 1));
        offset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = density * size;
            requestLayout();
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? ArrayWheelAdapter.DEFAULT_LENGTH : adapter.getMaxLength();
        int width = (int) (textSize * (maxLength + (label == null ? 0 : label.length()) + 1));
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Items are drawn flat in evenly spaced rows; the library draws them as if on a
            // turning cylinder, squeezed and shifted towards the top and bottom edges.
            float y = centerY + i * h + offset;
            boolean centre = Math.abs(y - centerY) < h / 2;
            paint.setColor(centre ? 0xff2a2a2a : 0xffa8a8a8);
            String text = String.valueOf(adapter.getItem(index));
            if (centre && label != null) {
                text = text + label;
            }
            canvas.drawText(text, x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > h / 2) {
                    if (!step(-1, n)) {
                        offset = Math.min(offset, h / 2);
                        break;
                    }
                    offset -= h;
                }
                while (offset < -h / 2) {
                    if (!step(1, n)) {
                        offset = Math.max(offset, -h / 2);
                        break;
                    }
                    offset += h;
                }
                invalidate();
                return true;
            // Releasing snaps straight to the current item and reports it at once, with no fling;
            // the library's WheelView keeps turning by the release velocity and animates into
            // place before it reports the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean step(int delta, int n) {
        int next = currentItem + delta;
        if (cyclic) {
            currentItem = ((next % n) + n) % n;
            return true;
        }
        if (next < 0 || next >= n) {
            return false;
        }
        currentItem = next;
        return true;
    }
}
