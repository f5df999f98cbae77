/*
 * Callback receiving a clicked row's view and its adapter position.
 */
package com.solrovex.yjsx.recycle.listener;

import android.view.View;

/**
 * RecyclerView 条目点击，position 为被点条目的位置
 */
public interface OnRecyclerViewItemClickListener2 {
    void onItemClick(View view, int position);
}
