package com.solrovex.yjsx.recycle.helper;

/**
 * 可拖动排序的 RecyclerView 适配器
 */
public interface ItemTouchHelperAdapter {

    /**
     * 拖动中每经过一项调用一次，返回 true 表示已移动
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 松手时调用，fromPosition 为开始拖动的位置，toPosition 为放下的位置
     */
    void onItemDrop(int fromPosition, int toPosition);
}
