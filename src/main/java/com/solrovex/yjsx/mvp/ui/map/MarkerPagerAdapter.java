/*
 * Supplies one MarkerDetailFragment page for each MapItem to a ViewPager. updateItems swaps the
 * items and the category code in place and notifies the pager. Because getItemPosition always
 * answers POSITION_NONE, every page is then rebuilt from the new list.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailFragment;

import java.util.List;

public class MarkerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This is the very list passed to the constructor; updateItems clears and refills it, so the
     * caller sees the change.
     */
    List<MapItem> mMapList;
    /**
     * Stays null until updateItems runs, so pages created before then get a null type.
     */
    String type;

    public MarkerPagerAdapter(@NonNull FragmentManager fm, @NonNull List<MapItem> mapList) {
        super(fm);
        this.mMapList = mapList;
    }

    @Override
    public Fragment getItem(int i) {
        return MarkerDetailFragment.newInstance(mMapList.get(i), type);
    }

    @Override
    public int getCount() {
        return mMapList != null ? mMapList.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void updateItems(List<MapItem> list, String type) {
        // A null list leaves both the items and the type untouched.
        if (list == null) {
            return;
        }
        this.type = type;
        mMapList.clear();
        mMapList.addAll(list);
        notifyDataSetChanged();

    }
}
