/*
 * Sets the index fragment's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectMPresenter, which does
 * the plain field assignment and can also be called directly.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
    private final Provider<IndexMvpPresenter<IndexMvpView>> mPresenterProvider;

    public IndexFragment_MembersInjector(
            Provider<IndexMvpPresenter<IndexMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IndexFragment> create(
            Provider<IndexMvpPresenter<IndexMvpView>> mPresenterProvider) {
        return new IndexFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IndexFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            IndexFragment instance, IndexMvpPresenter<IndexMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
