/*
 * Pages through top images, creating one ImagePageFragment per entry; updateItems refills the
 * constructor's list in place and notifies the pager.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageFragment;

import java.util.List;

public class TopPageAdapter extends FragmentStatePagerAdapter {

    List<TopImgEntity> mItems;

    public TopPageAdapter(FragmentManager fm, List<TopImgEntity> items) {
        super(fm);
        this.mItems = items;
    }

    @Override public Fragment getItem(int i) {
        return ImagePageFragment.newInstance(mItems.get(i));
    }

    @Override public int getCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager destroy and recreate each
        // fragment after notifyDataSetChanged, so new images replace the old pages.
        return POSITION_NONE;
    }

    public void updateItems(List<TopImgEntity> list) {
        if (list == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }
}
