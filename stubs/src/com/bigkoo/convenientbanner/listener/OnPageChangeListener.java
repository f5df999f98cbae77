// Stand-in for the ConvenientBanner library's OnPageChangeListener (not served): written from this app's calls.
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/** The banner's page scrolling; onPageSelected gets the index in the list given to setPages. */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
