/*
 * Every row is inflated from one layout through CommonHolder.get, and subclasses fill it in
 * convert. Each bind sets a click listener on the row. The listener passes the optional
 * OnCityItemClickListener the parent captured at creation, the clicked view, the item and its
 * position.
 */
package com.solrovex.yjsx.recycle.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 RecyclerView 适配器：每项用同一个布局，子类在 convert 中填充数据；点击回调该项数据和位置
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnCityItemClickListener mOnItemClickListener;
    private ViewGroup mParent;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public void setmOnItemClickListener(OnCityItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public abstract void convert(CommonHolder holder, T t);

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is stored on each create so that click callbacks can report it.
        mParent = parent;
        return CommonHolder.get(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, final int position) {
        // The item and position are captured when the row is bound. A click reports these values
        // until the row is bound again.
        final T item = mDatas.get(position);
        convert(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mParent, v, item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }
}
