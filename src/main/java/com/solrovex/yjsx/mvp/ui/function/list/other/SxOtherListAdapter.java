/*
 * Feeds a RecyclerView from a list that it keeps by reference and does not copy. updateItems and
 * insertItems change that list in place and then notify the view, so any caller holding the same
 * list sees the same contents. Each ViewHolder, on bind, reads the row at its position and fills
 * the image, title and content views. Null lists passed to either update method are ignored.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.SxOtherBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class SxOtherListAdapter extends RecyclerView.Adapter<SxOtherListAdapter.ViewHolder> {

    /**
     * Shared with whoever passed it in; getItemCount treats null as zero rows.
     */
    List<SxOtherBean> data;

    public SxOtherListAdapter(List<SxOtherBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public SxOtherListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sx_other, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateItems(List<SxOtherBean> list) {
        if (list == null) {
            return;
        }
        // Clearing and refilling the same instance keeps the caller's reference valid; an empty
        // list leaves the grid empty.
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void insertItems(List<SxOtherBean> list) {
        if (list == null) {
            return;
        }
        // With 20 rows present and 20 more added, this notifies an insert at 20 of count 20, so
        // only the new rows are bound; an empty list inserts a range of zero.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_sx_other_bg)
        ImageView ivBg; /*图片*/
        @BindView(R.id.tv_sx_other_name)
        TextView tvName; /*标题*/
        @BindView(R.id.tv_sx_other_desc)
        TextView tvDesc; /*描述*/

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads the adapter's list at bind time, so it reflects any update made before the
            // rebind.
            SxOtherBean bean = data.get(position);

            BitmapUtil.displayImage(ivBg.getContext(),  ivBg, bean.getImage());
            tvName.setText(bean.getTitle());
            tvDesc.setText(bean.getContent());
        }

        @Override
        protected void clear() {

        }
    }
}
