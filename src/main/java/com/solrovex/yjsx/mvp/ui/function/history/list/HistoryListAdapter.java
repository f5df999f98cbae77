/*
 * Renders history entries in a RecyclerView from a list it holds by reference, so the caller's
 * list and the adapter's rows change together. Each row is inflated from item_history_list and
 * bound by position to show an image, a title and a labelled recommendation. updateItems replaces
 * all rows and refreshes everything, while insertItems appends and reports only the new range.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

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
import com.solrovex.yjsx.mvp.data.network.model.index.HistoryBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

    List<HistoryBean> data;

    public HistoryListAdapter(List<HistoryBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_history_bg)
        ImageView ivBg;
        @BindView(R.id.tv_history_name)
        TextView tvName;
        @BindView(R.id.tv_history_desc)
        TextView tvRcm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            HistoryBean bean = data.get(position);
            BitmapUtil.displayImage(ivBg.getContext(),ivBg,bean.getImage());
            tvName.setText(bean.getTitle());
            // The recommendation follows a fixed label, and a null value appears as "null".
            tvRcm.setText(String.format(Locale.getDefault(),"推荐：%s",bean.getRecommend()));
        }
    }

    public void updateItems(List<HistoryBean> list) {
        // A null page is ignored and the old rows stay.
        if (list == null) return;
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void insertItems(List<HistoryBean> list) {
        if (list == null) return;
        // start is read before addAll. With 20 rows and 20 new ones, rows 20 through 39 are
        // reported as inserted.
        int start = this.data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
