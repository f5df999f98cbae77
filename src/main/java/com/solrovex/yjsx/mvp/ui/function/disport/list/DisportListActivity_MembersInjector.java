/*
 * Fills the @Inject presenter field of DisportListActivity from a Dagger Provider. create wraps
 * the provider, and injectMembers gets one presenter from it and hands it to injectMPresenter,
 * which writes the field directly. Writing the field directly works because the field is
 * package-visible and this class is in the same package.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisportListActivity_MembersInjector implements MembersInjector<DisportListActivity> {
    private final Provider<DisportListMvpPresenter<DisportListMvpView>> mPresenterProvider;

    public DisportListActivity_MembersInjector(Provider<DisportListMvpPresenter<DisportListMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DisportListActivity> create(Provider<DisportListMvpPresenter<DisportListMvpView>> mPresenterProvider) {
        return new DisportListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DisportListActivity instance) {
        // Calls get on each injection, so whether activities share a presenter depends on the
        // provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DisportListActivity instance, DisportListMvpPresenter<DisportListMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
