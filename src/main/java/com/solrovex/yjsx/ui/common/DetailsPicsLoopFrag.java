/*
 * Shows an auto-scrolling banner of HomePic items. setUpViews binds the pics list to a
 * ConvenientBanner with ConvenientBannerHolder pages. updatePics then changes that same list in
 * place and notifies the banner, so it needs setUpViews to have run first, or loopView is null.
 * Turning starts in each onResume at a 5000 ms interval and stops in onStop.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ConvenientBannerHolder;
import com.solrovex.yjsx.entity.HomePic;
import com.solrovex.yjsx.widget.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：界面滚动View显示
 */

public class DetailsPicsLoopFrag extends BaseFragment {

    public static final String PICS_LOOP_DATA = "PICS_LOOP_DATA";
    private ConvenientBanner<HomePic> loopView;
    /**
     * The banner holds this exact list instance, so updates must mutate it rather than assign a
     * new list, or the banner keeps showing the old one.
     */
    private List<HomePic> pics;
    private Context context;
    /**
     * This is captured in onAttach; setUpViews relies on it, which holds because onAttach runs
     * before onViewCreated.
     */
    private Resources resources;


    public DetailsPicsLoopFrag() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_details_pics_loop, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViews(view);
    }

    private void setUpViews(View rootView) {
        // The banner height uses the same dimension resource as the scenic header in
        // DetailsPicsFrag.
        int height = resources.getDimensionPixelSize(R.dimen.item_scenic_details_pics_height);
        if (pics == null) {
            pics = new ArrayList<>();
        }
        loopView = (ConvenientBanner<HomePic>) rootView.findViewById(R.id.details_pics_loop);
        loopView.getLayoutParams().height = height;
        loopView.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_loop_view;
            }
        }, pics);
        // Two drawables are passed as the page indicator's images.
        loopView.setPageIndicator(new int[]{
                R.drawable.home_point_0, R.drawable.home_point_1});
    }

    public void updatePics(List<HomePic> list) {
        if (pics == null) {
            pics = new ArrayList<>();
        }
        // A non-null list replaces the contents. A null list appends HomePic.getData() without
        // clearing, so the defaults are added after any items already present.
        if (list != null) {
            pics.clear();
            pics.addAll(list);
            loopView.notifyDataSetChanged();
        } else {
            pics.addAll(HomePic.getData());
            loopView.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        if (loopView != null) {
            // The pages advance every 5000 ms while the fragment is resumed.
            loopView.startTurning(5000);
        }
        super.onResume();
    }


    @Override
    public void onStop() {
        if (loopView != null) {
            // Stopping here pairs with the start in onResume, so the banner does not keep turning
            // while the fragment is not visible.
            loopView.stopTurning();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
