/*
 * Sets the activity's @Inject mPresenter field from a Provider. injectMembers takes a presenter
 * from the provider on each call and passes it to the static injectMPresenter. That method writes
 * the field directly, which works because the activity declares the field without private access.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisportDetailActivity_MembersInjector implements MembersInjector<DisportDetailActivity> {
    private final Provider<DisportDetailMvpPresenter<DisportDetailMvpView>> mPresenterProvider;

    public DisportDetailActivity_MembersInjector(
            Provider<DisportDetailMvpPresenter<DisportDetailMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DisportDetailActivity> create(
            Provider<DisportDetailMvpPresenter<DisportDetailMvpView>> mPresenterProvider) {
        return new DisportDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DisportDetailActivity instance) {
        // A fresh provider lookup is made on every injection, so the injected instance depends on
        // the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            DisportDetailActivity instance,
            DisportDetailMvpPresenter<DisportDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
