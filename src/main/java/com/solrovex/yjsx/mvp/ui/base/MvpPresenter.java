/*
 * Presenter contract, implemented by BasePresenter, that ties a presenter's work to the life of
 * one attached view.
 */
package com.solrovex.yjsx.mvp.ui.base;

/**
 * Presenter 与界面的绑定：onAttach 时持有界面，onDetach 时释放并取消未完成的请求
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    /**
     * type names the page; loginOnly limits the upload to logged-in users.
     */
    void uploadAppInfo(String type, boolean loginOnly);
}
