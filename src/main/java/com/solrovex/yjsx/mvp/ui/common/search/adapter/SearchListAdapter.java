/*
 * Lists search results as rows in a vlayout linear section. Each row shows an image, a name and a
 * model name taken from an AllSearchBean. The adapter does no navigation itself: a tapped row
 * passes its item's model, name and id to the presenter's onModelItemClick. updateItems swaps the
 * whole list and redraws everything, while insertItems appends and reports only the new range. A
 * Handler is kept that, on message code 2 carrying a CommonBean with a non-empty url, starts an
 * action with that url and drive_name.
 */
package com.solrovex.yjsx.mvp.ui.common.search.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.index.AllSearchBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpView;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 搜索结果列表
 */

public class SearchListAdapter extends DelegateAdapter.Adapter<SearchListAdapter.ViewHolder> {

    /**
     * Held by reference and changed in place, so the caller's list always mirrors what the adapter
     * shows.
     */
    List<AllSearchBean> mItems;

    /**
     * solrovex 跳转url
     */
    private String drive_url = "";
    /**
     * 要跳转的sofmit名称
     */
    private String drive_name = "";
    /**
     * solrovex 回调
     */
    public static final String DRIVE_KEY = "drive_key";
    private Context context;
    LinearLayoutHelper mHelper;
    AllSearchMvpPresenter<AllSearchMvpView> mPresenter;
    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that creates the adapter, and handleMessage runs there. Only code 2 does anything; every
     * other code falls to default and is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    CommonBean commonBean = (CommonBean) msg.obj;
                    if (commonBean != null) {
                        String url = commonBean.getUrl();
                        // A null or empty url starts nothing, and so does a message without a
                        // CommonBean.
                        if (!TextUtils.isEmpty(url)) {
                            ActivityUtil.startSolrovexAction(context, url, drive_name);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public SearchListAdapter(Context context, AllSearchMvpPresenter<AllSearchMvpView> presenter, List<AllSearchBean> data) {
        mItems = data;
        this.context = context;
        mPresenter = presenter;
        mHelper = new LinearLayoutHelper();
        // Sets the divider height between consecutive rows to 2.
        mHelper.setDividerHeight(2);
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public interface SearchTypeResult {
        /**
         * 单个结果的监听
         */
        void onSearchResultClick();
    }

    /**
     * A null argument keeps the current rows. An empty list clears them. Either way the list
     * object stays the same one the caller passed.
     */
    public void updateItems(List<AllSearchBean> items) {
        if (items == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Example: with 10 rows shown and 5 appended, oldSize is 10, so positions 10 to 14 are
     * reported as inserted and the first ten rows are not rebound. The old size must be read
     * before addAll, or the range would start past the new items.
     */
    public void insertItems(List<AllSearchBean> items) {
        if (items == null) {
            return;
        }
        int oldSize = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(oldSize, items.size());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_search_bg)
        RoundedImageView ivBg;
        @BindView(R.id.tv_search_name)
        TextView tvName;
        @BindView(R.id.tv_search_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through
            // SearchListAdapter$ViewHolder_ViewBinding. This is why those fields are
            // package-visible and not private.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final AllSearchBean item = mItems.get(position);
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, item.getImage());
            tvName.setText(item.getName());
            tvType.setText(item.getModel_name());
            // The click captures the bound item, and the presenter decides what to open based on
            // its model value.
            itemView.setOnClickListener(v -> mPresenter.onModelItemClick(item.getModel(), item.getName(), item.getId()));
        }
    }
}
