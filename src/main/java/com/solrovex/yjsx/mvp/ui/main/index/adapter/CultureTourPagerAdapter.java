/*
 * Pages through culture-tour items, building one CultureTourFragment per position from the item's
 * name, type and image; updateItems refills the list passed to the constructor in place, then
 * notifies the pager.
 */
package com.solrovex.yjsx.mvp.ui.main.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourFragment;

import java.util.List;

public class CultureTourPagerAdapter extends FragmentStatePagerAdapter {

  List<CultureTourBean> mItems;

  public CultureTourPagerAdapter(FragmentManager fm, List<CultureTourBean> items) {
    super(fm);
    this.mItems = items;
  }

  @Override public Fragment getItem(int i) {
    CultureTourBean item = mItems.get(i);
    return CultureTourFragment.newInstance(item.getName(), item.getType(), item.getImage());
  }

  @Override public int getCount() {
    return mItems != null ? mItems.size() : 0;
  }

  @Override public int getItemPosition(Object object) {
    // Reporting POSITION_NONE for every page makes notifyDataSetChanged discard and recreate all
    // fragments, so refreshed items replace the old pages.
    return POSITION_NONE;
  }

  public void updateItems(List<CultureTourBean> list) {
    if (list == null) {
      return;
    }
    mItems.clear();
    mItems.addAll(list);
    notifyDataSetChanged();
  }
}
