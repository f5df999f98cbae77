/*
 * Gives a ViewPager one page per View in a list of views that are already built. instantiateItem
 * attaches the view and returns the view itself as the page key, so isViewFromObject can match by
 * identity and destroyItem can detach it again.
 */
package com.solrovex.yjsx.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 适配器，每页是 viewList 中的一个 View
 */
public class MyViewPagerAdapter extends PagerAdapter {

	private List<View> viewList;

	public MyViewPagerAdapter(List<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages instead of throwing.
		return viewList == null ? 0 : viewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = viewList.get(position);
		// addView throws if the child already has a parent, so a view that is still attached is
		// returned as it is.
		if (view.getParent() == null) {
			container.addView(view);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
