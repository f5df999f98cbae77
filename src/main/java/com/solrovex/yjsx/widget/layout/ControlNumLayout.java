/*
 * Provides a horizontal stepper: a decrease button, an editable number and an add button, inflated
 * from a layout resource. Clicks go through onClick to addNum or decreaseNum. These step the
 * current value by one inside the min/max bounds, redraw it, and notify the listener along with
 * the stored RecyclerView holder. displayNum clamps the value before writing it into the EditText.
 */
package com.solrovex.yjsx.widget.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solrovex.yjsx.R;

/**
 * 加减号的组件
 */

public class ControlNumLayout extends LinearLayout implements View.OnClickListener {

    private int mMaxNum = 99; // 最大值
    private int mMinNum = 1;  // 最小值
    private int mCurNum = 1;  // 当前值
    private EditText editNum;
    /**
     * Read only in init, which runs before any setter can be called, so the input always starts
     * non-focusable.
     */
    private boolean isFocus;
    private OnChangeNumListener onChangeListener;
    private RecyclerView.ViewHolder holder;
    

    public ControlNumLayout(Context context) {
        super(context);
        init(context);
    }

    public ControlNumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.include_control_number, this);
        findViewById(R.id.control_num_decrease).setOnClickListener(this);
        findViewById(R.id.control_num_add).setOnClickListener(this);
        editNum = (EditText) findViewById(R.id.control_num_input);
        editNum.setFocusable(isFocus);
        displayNum();
    }

    /**
     * Does not re-clamp or redraw the shown value; the new bound applies at the next displayNum
     * call.
     */
    public void setmMaxNum(int mMaxNum) {
        this.mMaxNum = mMaxNum;
    }

    public void setmMinNum(int mMinNum) {
        this.mMinNum = mMinNum;
    }

    /**
     * displayNum clamps the value, so with the default max of 99, passing 150 shows and stores 99.
     */
    public void setmCurNum(int mCurNum) {
        this.mCurNum = mCurNum;

        displayNum();
    }

    public int getmCurNum() {
        return mCurNum;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * The holder is handed back unchanged in every callback, so the receiver can tell which list
     * row changed.
     */
    public void setOnChangeListener(OnChangeNumListener onChangeListener,RecyclerView.ViewHolder holder) {
        this.onChangeListener = onChangeListener;
        this.holder = holder;
    }

    public interface OnChangeNumListener {
        void onDecreaseNum(int value,RecyclerView.ViewHolder holder);
        void onAddNum(int value,RecyclerView.ViewHolder holder);
    }
    
    /**
     * At or below the minimum, this only resets mCurNum, with no redraw and no callback. Otherwise
     * it steps down and always reports a delta of 1. For example, with min 1, 3 becomes 2.
     */
    private void decreaseNum() {
        if (mCurNum <= mMinNum) {
            mCurNum = mMinNum;
        } else {
            --mCurNum;
            displayNum();
            if (null != onChangeListener) {
                onChangeListener.onDecreaseNum(1,holder);
            }
        }
    }

    /**
     * Mirrors decreaseNum: at or above the maximum nothing is redrawn or reported. Otherwise the
     * value goes up by one, for example 98 to 99 with the default max.
     */
    private void addNum() {
        if (mCurNum >= mMaxNum) {
            mCurNum = mMaxNum;
        } else {
            ++mCurNum;
            displayNum();
            if (null != onChangeListener) {
                onChangeListener.onAddNum(1,holder);
            }
        }
    }

    private void displayNum() {
        if (mCurNum < mMinNum) {
            mCurNum = mMinNum;
        }
        if (mCurNum > mMaxNum) {
            mCurNum = mMaxNum;
        }

        // Setting the selection to the text length puts the cursor after the last digit.
        String str = "" + mCurNum;
        editNum.setText(str);
        editNum.setSelection(str.length());
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this class as their click listener.
        switch (v.getId()) {
            case R.id.control_num_add:
                addNum();
                break;
            case R.id.control_num_decrease:
                decreaseNum();
                break;
            default:
                break;
        }
    }
}
