/*
 * Shows the home page banner section as a single RecyclerView item inside a vlayout
 * DelegateAdapter. The constructor turns the root entity's parameter list into a ParamEntity. That
 * entity sets the layout helper's margins, aspect ratio and background color, and decides whether
 * pages show titles. When bound, the one ConvenientBanner item receives every detail entry as a
 * page and scrolls through them automatically. Tapping a page starts an action from that entry's
 * link URL.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ConvenientBannerHolder;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.entity.ListHomeParam;
import com.solrovex.yjsx.entity.ListHomeRootEntity;
import com.solrovex.yjsx.entity.ParamEntity;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.List;

public class VBannerAdapter extends DelegateAdapter.Adapter<VBannerAdapter.MyHolder> {

    private static final String TAG = "VBannerAdapter";

    @NonNull
    private LinearLayoutHelper mLayoutHelper;

    /**
     * Root entity: its params configure the layout and its details become the banner pages.
     */
    private ListHomeRootEntity mData;

    /**
     * Read by each page holder created in onBindViewHolder; it stays false when init returns
     * early.
     */
    private boolean hasTitle = false;

    public VBannerAdapter(@NonNull LinearLayoutHelper layoutHelper, ListHomeRootEntity mData) {
        this.mLayoutHelper = layoutHelper;
        this.mData = mData;
        init();
    }

    /**
     * Returns early when there is no root entity or the param list is null or empty, so the helper
     * keeps whatever margins and ratio it already had.
     */
    private void init() {
        if (mData == null) {
            return;
        }
        List<ListHomeParam> param = mData.getParam();
        if (param == null
                || param.isEmpty()) {
            return;
        }
        ParamEntity entity = new ParamEntity(mData.getParam());
        mLayoutHelper.setMargin(entity.getLeftMargin()
                , entity.getTopMargin()
                , entity.getRightMargin()
                , entity.getBottomMargin());
        mLayoutHelper.setAspectRatio(entity.getImgScale());
        mLayoutHelper.setBgColor(entity.getBgColor());
        hasTitle = entity.isHasTitle();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_convenient_banner, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder: ");
        final List<ListHomeDetail> bannerList = mData.getDetails();
        holder.mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView, hasTitle);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_loop_view;
            }
        }, bannerList);
        holder.mBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        // Checking first means a rebind does not restart an auto-scroll that is already running;
        // the 5000 passed in is the turn interval in milliseconds.
        if (!holder.mBanner.isTurning()) {
            holder.mBanner.startTurning(5000);
        }
        final Context context = holder.mBanner.getContext();
        holder.mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the page index within bannerList, the same list that was passed to
                // setPages.
                ListHomeDetail detial = bannerList.get(position);
                String actionUrl = detial.getLink_url();
                ActivityUtil.startSolrovexAction(context, actionUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole detail list fits in one banner, so the count is 1 when there is at least one
        // detail and 0 otherwise, which also keeps onBindViewHolder from reading null data.
        return (mData == null || mData.getDetails() == null || mData.getDetails().isEmpty()) ? 0 : 1;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ConvenientBanner<ListHomeDetail> mBanner;

        public MyHolder(View itemView) {
            super(itemView);
            // The inflated layout root is cast directly, so it must be a ConvenientBanner.
            mBanner = (ConvenientBanner<ListHomeDetail>) itemView;
        }
    }
}
