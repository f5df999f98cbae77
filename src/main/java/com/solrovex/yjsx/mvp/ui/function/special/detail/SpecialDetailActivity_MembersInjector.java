/*
 * Sets the activity's @Inject presenter field. Each injectMembers call takes a fresh value from
 * the provider and hands it to the static injectMPresenter. That method assigns the field
 * directly, so mPresenter must stay non-private and in this package for it to compile.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SpecialDetailActivity_MembersInjector
        implements MembersInjector<SpecialDetailActivity> {
    private final Provider<SpecialDetailMvpPresenter<SpecialDetailMvpView>> mPresenterProvider;

    public SpecialDetailActivity_MembersInjector(
            Provider<SpecialDetailMvpPresenter<SpecialDetailMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SpecialDetailActivity> create(
            Provider<SpecialDetailMvpPresenter<SpecialDetailMvpView>> mPresenterProvider) {
        return new SpecialDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SpecialDetailActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            SpecialDetailActivity instance,
            SpecialDetailMvpPresenter<SpecialDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
