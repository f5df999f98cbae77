/*
 * Fills LinePlanActivity.mPresenter from a Provider: injectMembers fetches one presenter and
 * delegates to the static injectMPresenter, which can also be called directly with any presenter
 * instance.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinePlanActivity_MembersInjector implements MembersInjector<LinePlanActivity> {
    private final Provider<LinePlanMvpPresenter<LinePlanMvpView>> mPresenterProvider;

    public LinePlanActivity_MembersInjector(Provider<LinePlanMvpPresenter<LinePlanMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LinePlanActivity> create(
            Provider<LinePlanMvpPresenter<LinePlanMvpView>> mPresenterProvider) {
        return new LinePlanActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LinePlanActivity instance) {
        // One provider.get() per injection call, so injecting the same activity twice requests a
        // presenter twice.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            LinePlanActivity instance, LinePlanMvpPresenter<LinePlanMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
