/*
 * Base for fragments that load data lazily: once visible, with the view created and data not yet
 * loaded, setUserVisibleHint calls lazyLoadData.
 */
package com.solrovex.yjsx.ui.info;

import com.solrovex.yjsx.widget.activity.BaseFragment;

public abstract class InfoBaseFragment extends BaseFragment {

    protected int pid = 1;
    protected int psize = 20;

    public abstract void lazyLoadData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint() && isViewCreated && !isDataLoaded) {
            lazyLoadData();
        }
    }
}
