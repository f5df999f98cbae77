// Stand-in for the IndexBar library's IndexBar (not served): written from this app's calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A vertical bar of index letters beside a list. Touching a letter scrolls the list to its first row
 * with that index tag and shows the letter in the pressed-hint TextView.
 */
public class IndexBar extends View {

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /** GB2312 area-position codes where each pinyin initial's first-level characters begin. */
    private static final int[] GB_BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String GB_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(mIndexDatas, DEFAULT_INDEX);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** True: the bar shows only the index tags the data has, in its order; false: A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /** Adapter rows before the first data row. */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * Gives each bean that needs it its pinyin and index tag (the pinyin's first letter, or #),
     * sorts the list by tag when any bean got one, and rebuilds the letters.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        boolean converted = false;
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            if (bean.isNeedToPinyin()) {
                // Unlike the library, which stores each character's full upper-case pinyin, this
                // stub stores only the initials as the bean's pinyin. Beans under one tag
                // therefore sort by initials alone, and characters outside first-level GB2312
                // become '#'.
                String pinyin = toPinyinInitials(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
                bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
                converted = true;
            }
        }
        if (converted) {
            Collections.sort(mSourceDatas, (l, r) -> {
                String lt = String.valueOf(l.getBaseIndexTag());
                String rt = String.valueOf(r.getBaseIndexTag());
                if (!lt.equals(rt)) {
                    return "#".equals(lt) ? 1 : "#".equals(rt) ? -1 : lt.compareTo(rt);
                }
                return String.valueOf(l.getBaseIndexPinyin()).compareTo(String.valueOf(r.getBaseIndexPinyin()));
            });
        }
        updateIndexDatas();
        return this;
    }

    private void updateIndexDatas() {
        mIndexDatas.clear();
        if (isNeedRealIndex && mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else {
            Collections.addAll(mIndexDatas, DEFAULT_INDEX);
        }
        requestLayout();
        invalidate();
    }

    /** Upper-case pinyin initials of the Chinese characters (first-level GB2312), other letters kept. */
    static String toPinyinInitials(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        Charset gb = Charset.forName("GB2312");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                sb.append(Character.toUpperCase(c));
                continue;
            }
            byte[] bytes = String.valueOf(c).getBytes(gb);
            if (bytes.length != 2) {
                sb.append('#');
                continue;
            }
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            char initial = '#';
            for (int k = GB_INITIALS.length() - 1; k >= 0; k--) {
                if (code >= GB_BOUNDS[k] && code < GB_BOUNDS[k + 1]) {
                    initial = GB_INITIALS.charAt(k);
                    break;
                }
            }
            sb.append(initial);
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mIndexDatas.size();
        if (n == 0) {
            return;
        }
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < n; i++) {
            float centerY = getPaddingTop() + gap * i + gap / 2;
            canvas.drawText(mIndexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = mIndexDatas.size();
        if (n == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(index, n - 1));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollToTag(tag);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToTag(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
