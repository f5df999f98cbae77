/*
 * Adapter that shows each tag's name in one cell. onBindViewHolder sends the position to the
 * holder, whose onBind first runs the BaseViewHolder clear step and then sets tvTag from mItems.
 * updateItems replaces the kept list's contents and redraws all cells.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.SxScenicDetailBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of the scenic spot's info tags, one tag name per cell.
 */
public class InfoTagAdapter extends RecyclerView.Adapter<InfoTagAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept and changed in place by updateItems, not copied.
     */
    List<SxScenicDetailBean.TagBean> mItems;

    /**
     * The caller's list is stored, not copied, so the caller sees later updates too.
     */
    public InfoTagAdapter(List<SxScenicDetailBean.TagBean> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public InfoTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_tag, parent, false);
        return new InfoTagAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoTagAdapter.ViewHolder holder, int position) {
        // Binding happens in the holder, which reads mItems at this position.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Null input (a scenic without tags) leaves the cells as they are.
     */
    public void updateItems(List<SxScenicDetailBean.TagBean> items) {
        if (items == null) return;
        // The items are cleared and then added into the same list object, so the stored reference
        // never changes.
        mItems.clear();
        mItems.addAll(items);
        // Every cell is redrawn, even when only one tag changed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_scenic_tag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTag from the item view. It throws if tv_scenic_tag is missing from
            // item_scenic_tag.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // position must be below the current size of mItems.
            tvTag.setText(mItems.get(position).getTag_name());
        }

        @Override
        protected void clear() {

        }
    }
}
