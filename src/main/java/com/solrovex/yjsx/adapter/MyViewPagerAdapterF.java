/*
 * Gives a ViewPager one Fragment page per list entry. FragmentPagerAdapter calls getItem only for
 * a page whose fragment it does not already hold, so the list must keep the same order for as long
 * as the adapter lives.
 */
package com.solrovex.yjsx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器，每页是 fragments 中的一个 Fragment
 */
public class MyViewPagerAdapterF extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public MyViewPagerAdapterF(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null list means zero pages.
		return fragments == null ? 0 : fragments.size();
	}
}
