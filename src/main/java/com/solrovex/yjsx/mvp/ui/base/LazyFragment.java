/*
 * Lets a subclass load data once: loading starts when the page becomes visible after its view
 * exists, and only while data has not yet loaded.
 */
package com.solrovex.yjsx.mvp.ui.base;

/**
 * 懒加载：视图已建好且对用户可见时才加载数据，加载成功后不再重复
 */
public abstract class LazyFragment extends BaseFragment {

    //视图已创建（子类在 setUp 中置为 true）
    protected boolean isViewCreated = false;
    //数据已加载（子类在数据返回后置为 true）
    protected boolean isDataLoaded = false;

    //分页：页码与每页条数
    protected int pid = 1;
    /**
     * Default of 10 rows per page, used with pid when a subclass requests a page.
     */
    protected int psize = 10;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before setUp sets isViewCreated, this call loads nothing. Only a
        // later hint change would then trigger lazyLoadData.
        if (isVisibleToUser && isViewCreated && !isDataLoaded) {
            lazyLoadData();
        }
    }

    /**
     * 加载数据
     */
    public abstract void lazyLoadData();
}
