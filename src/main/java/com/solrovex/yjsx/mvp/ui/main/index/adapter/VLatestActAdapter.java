/*
 * Supplies a one-row section to a vlayout DelegateAdapter. When a ListHomeRootEntity is given, the
 * row is inflated from item_latest_active and its ConvenientBanner is filled with the entity's
 * details as pages. The same SingleLayoutHelper, made once in the constructor, is handed to the
 * delegate every time, so the section holds a single full-width slot. Binding is passed to
 * ViewHolder.onBind, which sets the banner pages again each time the row is bound.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeRootEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;

@SuppressWarnings("Duplicates")
public class VLatestActAdapter extends DelegateAdapter.Adapter<VLatestActAdapter.ViewHolder> {

    /**
     * Made once in the constructor and returned on every onCreateLayoutHelper call, so the
     * delegate always gets the same helper instance.
     */
    SingleLayoutHelper mHelper;
    ListHomeRootEntity mData;

    public VLatestActAdapter(ListHomeRootEntity data) {
        mData = data;
        mHelper = new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_active, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public int getItemCount() {
        // A null entity gives zero items, so no row is created and onBind never reads mData;
        // otherwise there is exactly one row.
        return mData != null ? 1 : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivHeadBg;
        ImageView ivMore;
        ConvenientBanner vpContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // All three ids must exist in item_latest_active, or the fields stay null and onBind
            // fails on vpContainer.
            ivHeadBg = itemView.findViewById(R.id.in_iv_bg);
            ivMore = itemView.findViewById(R.id.in_iv_more);
            vpContainer = itemView.findViewById(R.id.vp_active_container);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Each bind replaces the banner's pages; every page view is inflated from
            // item_latest_active_page and wrapped in a LatestActiveAdapter holder built on that
            // view.
            vpContainer.setPages(new CBViewHolderCreator() {

                @Override
                public Holder createHolder(View itemView) {
                    return new LatestActiveAdapter(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_latest_active_page;
                }
            }, mData.getDetails());
            // The indicator dots use these two drawables for their two states.
            vpContainer.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        }
    }
}
