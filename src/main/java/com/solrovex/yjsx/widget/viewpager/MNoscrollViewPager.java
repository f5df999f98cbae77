/*
 * Neither intercepts nor consumes any touch, so swipes never move the pages. Pages change only
 * from code such as setCurrentItem, while the children still receive touches.
 */
package com.solrovex.yjsx.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager，只能通过 setCurrentItem 切换页面
 */
public class MNoscrollViewPager extends ViewPager {

	public MNoscrollViewPager(Context context) {
		super(context);
	}

	public MNoscrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}
}
