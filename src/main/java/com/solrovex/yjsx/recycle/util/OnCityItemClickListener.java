/*
 * Callback for an item click, given the parent view, the clicked view, the item's data and its
 * position.
 */
package com.solrovex.yjsx.recycle.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * CommonAdapter 条目点击：parent 为 RecyclerView，item 为该位置的数据
 */
public interface OnCityItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object item, int position);
}
