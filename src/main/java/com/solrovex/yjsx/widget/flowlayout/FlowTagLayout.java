/*
 * ViewGroup that builds its children from a ListAdapter and lays them out left to right, wrapping
 * to a new line when the next child would pass the right padding. An observer on the adapter
 * rebuilds every child on each change. onMeasure and onLayout walk the children with the same
 * wrapping rule, so measured lines and laid-out lines agree, and both rely on every child carrying
 * MarginLayoutParams.
 */
package com.solrovex.yjsx.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签布局：子 View 由 ListAdapter 提供，从左到右排列，一行放不下时换行。
 * 适配器 notifyDataSetChanged 时重新生成子 View。
 */
public class FlowTagLayout extends ViewGroup {

	private ListAdapter mAdapter;
	private DataSetObserver mObserver;

	public FlowTagLayout(Context context) {
		super(context);
	}

	public FlowTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Unregisters from the old adapter first, so its later changes no longer rebuild this layout;
	 * passing null leaves the layout empty with no observer.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null && mObserver != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		removeAllViews();
		mAdapter = adapter;
		if (mAdapter != null) {
			mObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					reloadData();
				}
			};
			mAdapter.registerDataSetObserver(mObserver);
			reloadData();
		}
	}

	private void reloadData() {
		removeAllViews();
		for (int i = 0; i < mAdapter.getCount(); i++) {
			// No convertView is passed, so every reload creates each item view anew.
			View child = mAdapter.getView(i, null, this);
			LayoutParams lp = child.getLayoutParams();
			// Children need MarginLayoutParams because both layout passes cast to it: missing
			// params get WRAP_CONTENT defaults, and other kinds are wrapped.
			if (lp == null) {
				lp = generateDefaultLayoutParams();
			} else if (!(lp instanceof MarginLayoutParams)) {
				lp = new MarginLayoutParams(lp);
			}
			addView(child, lp);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		// With no width limit, all children fit on one line.
		int maxLineWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: sizeWidth - getPaddingLeft() - getPaddingRight();

		int width = 0;
		int height = 0;
		int lineWidth = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// Wraps only when the line already holds a child, so a child wider than the line still
			// gets a line to itself. For example, with a max of 300 and children 120, 120 and 100,
			// the third gives 340 > 300, so line one is 240 wide and line two starts at 100.
			if (lineWidth + childWidth > maxLineWidth && lineWidth > 0) {
				width = Math.max(width, lineWidth);
				height += lineHeight;
				lineWidth = childWidth;
				lineHeight = childHeight;
			} else {
				lineWidth += childWidth;
				lineHeight = Math.max(lineHeight, childHeight);
			}
		}
		// The last line is never closed inside the loop, so it is added here along with the
		// padding.
		width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
		height += lineHeight + getPaddingTop() + getPaddingBottom();
		// Width: EXACTLY uses the given size, AT_MOST caps the content width at it, and
		// UNSPECIFIED keeps the content width. Height is the content height unless the mode is
		// EXACTLY.
		setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : Math.min(width, modeWidth == MeasureSpec.AT_MOST ? sizeWidth : width),
				modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The right limit is in this view's own coordinates: its width minus the right padding.
		int maxRight = r - l - getPaddingRight();
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// Uses the same wrap test as onMeasure, so children land on the lines that were
			// measured.
			if (left + childWidth > maxRight && left > getPaddingLeft()) {
				left = getPaddingLeft();
				top += lineHeight;
				lineHeight = 0;
			}
			// The slot width includes both margins, and the child sits inside it offset by its
			// left and top margins.
			int cl = left + lp.leftMargin;
			int ct = top + lp.topMargin;
			child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
			left += childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
		}
	}

	/**
	 * These four overrides make children added from XML or through addView get MarginLayoutParams,
	 * which the casts in measure and layout require.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
