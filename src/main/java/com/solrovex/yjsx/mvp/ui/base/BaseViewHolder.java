/*
 * ViewHolder base whose onBind runs clear() before anything else. A subclass that overrides onBind
 * should call super.onBind first so leftovers from a recycled row are removed before new data is
 * set.
 */
package com.solrovex.yjsx.mvp.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 复用前清除上一项留下的内容
     */
    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
