/*
 * Supplies the comment screen's tab fragments and titles. Each page is a CommentTypeFragment
 * created from the activity's extras, with a "tag_id" string chosen by position. getCount returns
 * zero until setTabCount is called, so no pages exist before then.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeFragment;

public class CommentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This is the Bundle instance passed in by the activity, and getItem writes tag_id into it
     * directly.
     */
    Bundle mExtra;
    int tabCount;

    public CommentPagerAdapter(FragmentManager fm, Bundle extra) {
        super(fm);
        mExtra=extra;
        tabCount=0;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 sets "all", 1 sets "have_img" and 2 sets "time_sort". Any other position
        // leaves tag_id as it was last written.
        switch (position) {
            case 0:
                mExtra.putString("tag_id","all");
                break;
            case 1:
                mExtra.putString("tag_id","have_img");
                break;
            case 2:
                mExtra.putString("tag_id","time_sort");
                break;
        }
        return CommentTypeFragment.newInstance(mExtra);
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * notifyDataSetChanged makes the ViewPager, and the TabLayout set up on it, read getCount and
     * the page titles again.
     */
    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "全部";
            case 1:
                return "晒图";
            case 2:
                return "时间排序";
        }

        // Positions outside 0 to 2 fall back to the first tab's title.
        return "全部";
    }

}
