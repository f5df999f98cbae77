/*
 * Backs a paged list of activities with a list of ActivityBean, each row from item_index_activity
 * showing an image and a title. updateItems swaps the whole list and rebinds everything, while
 * insertItems appends a page and reports only the added range, so rows already shown are not
 * rebound. The inner holder reads the adapter's mData at bind time.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * List of activities: image and title per row. Clicks are handled by the screen.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    List<ActivityBean> mData;

    public ActivityAdapter(List<ActivityBean> items) {
        this.mData = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_activity, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, but both update methods need a non-null, modifiable list
        // because they change it in place.
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null list leaves the current rows unchanged.
     */
    public void updateItems(List<ActivityBean> items) {
        if (null == items) {
            return;
        }
        // Passing the same instance as mData empties it: clear runs before addAll copies.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds a later page under the current rows; a null list adds nothing.
     */
    public void insertItems(List<ActivityBean> items) {
        if (null == items) {
            return;
        }
        // The start must be read before addAll. With 10 rows and a page of 5, start is 10 and
        // positions 10 to 14 are reported as new.
        int start = mData.size();
        mData.addAll(items);
        // An empty page reports a range of zero and changes nothing on screen.
        notifyItemRangeInserted(start, items.size());
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivBg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder. A missing id leaves the field null until onBind uses it.
            ivBg = (ImageView) itemView.findViewById(R.id.iv_activity_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_activity_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            ActivityBean bean = mData.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvName.setText(bean.getTitle());
        }
    }
}
