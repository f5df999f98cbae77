/*
 * Wraps another RecyclerView adapter and puts header rows before its items. Headers are registered
 * by key with a layout and data, and they take the first positions in ascending key order. Each
 * header row is created as a CommonHolder and filled by the subclass through onBindHeaderHolder.
 * Every later position is shifted down by the header count and forwarded to the inner adapter. An
 * observer registered in the constructor passes on the inner adapter's change notifications with
 * the same offset, so the wrapper stays in step on its own.
 */
package com.solrovex.yjsx.recycle.util;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * 给 RecyclerView 适配器加头部：setHeaderView(位置, 布局, 数据)，头部在 onBindHeaderHolder 中填充，
 * 其后是被包裹适配器的各项。被包裹适配器的数据变化会刷新整个列表。
 */
public abstract class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A header's view type is this base plus its key, so onCreateViewHolder gets the key back by
     * subtraction: key 3 gives type 1000003.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;

    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * SparseArray keeps its keys in ascending order, so keyAt(i) is the i-th header on screen; for
     * example, keys 0 and 5 sit at positions 0 and 1.
     */
    private final SparseArray<Integer> mHeaderLayouts = new SparseArray<>();
    private final SparseArray<Object> mHeaderDatas = new SparseArray<>();

    public HeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The header count is read when the notification arrives, so with 2 headers an
                // inner change at 0 becomes a change at position 2.
                notifyItemRangeChanged(positionStart + getHeaderViewCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not translated position by position; the whole list is refreshed
                // instead.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置第 headerPos 个头部的布局和数据
     */
    public void setHeaderView(int headerPos, int layoutId, Object data) {
        // Reusing a key replaces both its layout and its data, so the header count grows only for
        // new keys.
        mHeaderLayouts.put(headerPos, layoutId);
        mHeaderDatas.put(headerPos, data);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeaderViewCount();
    }

    protected abstract void onBindHeaderHolder(CommonHolder holder, int headerPos, int layoutId, Object o);

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return BASE_ITEM_TYPE_HEADER + mHeaderLayouts.keyAt(position);
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerPos = viewType - BASE_ITEM_TYPE_HEADER;
        // Looking up the layout confirms that the type came from a header; every other type goes
        // to the inner adapter.
        if (headerPos >= 0 && mHeaderLayouts.get(headerPos) != null) {
            return CommonHolder.get(parent.getContext(), parent, mHeaderLayouts.get(headerPos));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            int headerPos = mHeaderLayouts.keyAt(position);
            // The cast holds because header holders are made only by CommonHolder.get in
            // onCreateViewHolder.
            onBindHeaderHolder((CommonHolder) holder, headerPos, mHeaderLayouts.get(headerPos),
                    mHeaderDatas.get(headerPos));
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
