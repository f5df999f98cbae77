/*
 * Supplies one pager page per info type. getItem picks the fragment kind from the type's model:
 * "scenic" gives the scenic fragment for the area, "page" gives a web fragment for the type's URL,
 * and anything else gives a list fragment for the type id and area. Tab titles come from the type
 * names, and updateItems appends new types and refreshes the pager.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solrovex.yjsx.mvp.data.network.model.InfoTypeEntity;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListFragment;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicFragment;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebFragment;

import java.util.List;

public class InfoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the very list passed to the constructor, not a copy, and updateItems adds to it, so
     * it must be mutable.
     */
    private List<InfoTypeEntity.PolinfoTypesBean> mTypeList;
    private String mAreaId;

    public InfoPagerAdapter(FragmentManager fm, @NonNull List<InfoTypeEntity.PolinfoTypesBean> typeList, String areaId) {
        super(fm);
        mTypeList = typeList;
        mAreaId = areaId;
    }

    @Override
    public Fragment getItem(int position) {
        InfoTypeEntity.PolinfoTypesBean item = mTypeList.get(position);
        // Putting the constant on the left means a null model falls through to the list page
        // instead of throwing.
        if ("scenic".equals(item.getModel())) {//景点
            return InfoScenicFragment.newInstance(mAreaId);
        } else if ("page".equals(item.getModel())) {//网页
            return InfoWebFragment.newInstance(item.getUrl());
        }
        return InfoListFragment.newInstance(mTypeList.get(position).getType_id(), mAreaId);
    }

    @Override
    public int getCount() {
        // Reports 0 pages when the list is null.
        return mTypeList != null ? mTypeList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTypeList.get(position).getType_name();
    }

    public void updateItems(List<InfoTypeEntity.PolinfoTypesBean> typeList) {
        if (typeList == null) return;
        // Appends rather than replaces, so two calls with three types each give six pages.
        mTypeList.addAll(typeList);
        notifyDataSetChanged();
    }
}
