/*
 * Horizontal scroll row that reveals a delete button when swiped left. onMeasure stretches the
 * first inner view to this view's width, so the button lies past the right edge. onTouchEvent
 * tracks whether the finger moved beyond the touch slop, and on release decides between a click,
 * snapping open or snapping closed. setPosition and setListener must be called for the click to
 * report the right row.
 */
package com.solrovex.yjsx.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.solrovex.yjsx.adapter.ListItemClickListener;

/**
 * 左滑删除的列表行：唯一子布局为横向 LinearLayout，其第一个子 View（内容）宽度撑满本 View，
 * 后面是删除按钮。左滑超过按钮一半宽度时停在展开状态，否则收回；未滑动的点击回调 listener。
 */
public class LeftDeleteView extends HorizontalScrollView {

	private int position;
	private ListItemClickListener listener;
	private float downX;
	private boolean moved;
	private final int touchSlop;

	public LeftDeleteView(Context context) {
		this(context, null);
	}

	public LeftDeleteView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LeftDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setHorizontalScrollBarEnabled(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		// The platform distance a finger must move before a touch counts as a swipe rather than a
		// tap.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setListener(ListItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Forces the content view to this view's full width so the button starts off-screen;
		// setLayoutParams is called only when the width differs, which avoids a relayout on every
		// pass.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			ViewGroup row = (ViewGroup) getChildAt(0);
			if (row.getChildCount() > 0) {
				View content = row.getChildAt(0);
				ViewGroup.LayoutParams lp = content.getLayoutParams();
				if (lp != null && lp.width != width) {
					lp.width = width;
					content.setLayoutParams(lp);
				}
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				moved = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// moved stays true for the rest of the gesture once the slop is passed, so the
				// release will not count as a click.
				if (Math.abs(ev.getX() - downX) > touchSlop) {
					moved = true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int menuWidth = getMenuWidth();
				// A tap on an opened row closes it instead of clicking, and a tap on a closed row
				// reports its position.
				if (!moved && ev.getAction() == MotionEvent.ACTION_UP) {
					if (getScrollX() > 0) {
						smoothScrollTo(0, 0);
					} else if (listener != null) {
						listener.onItemClick(position);
					}
				} else if (getScrollX() > menuWidth / 2) {
					smoothScrollTo(menuWidth, 0);
				} else {
					smoothScrollTo(0, 0);
				}
				// The release is consumed, so HorizontalScrollView does not add its own fling
				// after the snap.
				return true;
		}
		return super.onTouchEvent(ev);
	}

	private int getMenuWidth() {
		if (getChildCount() == 0) {
			return 0;
		}
		// The content equals this view's width, so the rest of the row's width is the button; the
		// result is never negative.
		return Math.max(0, getChildAt(0).getWidth() - getWidth());
	}
}
