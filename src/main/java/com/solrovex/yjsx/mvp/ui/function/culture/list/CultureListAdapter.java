/*
 * RecyclerView adapter for the culture grid. It shows each CultureBean as an image with a title
 * and a description. It works on the list passed in: updateItems replaces its contents and
 * insertItems appends with a ranged notification. Holders are inner instances, so onBind reads the
 * current list directly.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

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
import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CultureListAdapter extends RecyclerView.Adapter<CultureListAdapter.ViewHolder> {

    /**
     * Not copied; with the activity's list passed in, both sides see every change.
     */
    List<CultureBean> data;

    public CultureListAdapter(List<CultureBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_culture_list,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items.
        return data!=null?data.size():0;
    }

    public void updateItems(List<CultureBean> rows) {
        // A null page is ignored and the grid keeps its current rows.
        if (rows == null) {
            return;
        }
        data.clear();
        data.addAll(rows);
        notifyDataSetChanged();
    }

    public void insertItems(List<CultureBean> rows) {
        if (rows == null) {
            return;
        }
        // For example, with 20 items present, inserting 20 more notifies positions 20 through 39.
        int start = data.size();
        data.addAll(rows);
        notifyItemRangeInserted(start,rows.size());

    }

    /**
     * A non-static inner class, so onBind can read the adapter's data.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_culture_bg)
        ImageView ivBg;
        @BindView(R.id.tv_culture_name)
        TextView tvName;
        @BindView(R.id.tv_culture_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The position comes from onBindViewHolder, so it indexes the same list getItemCount
            // measures.
            CultureBean mNewItem = data.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, mNewItem.getImage());
            tvName.setText(mNewItem.getTitle());
            tvDesc.setText(mNewItem.getContent());
        }

        @Override
        protected void clear() {

        }
    }
}
