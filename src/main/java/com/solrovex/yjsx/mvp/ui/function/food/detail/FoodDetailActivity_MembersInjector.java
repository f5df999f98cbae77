/*
 * Supplies the presenter of FoodDetailActivity for dependency injection. injectMembers asks the
 * provider for a presenter at that moment and hands it to injectMPresenter, which writes the
 * package-visible mPresenter field directly. The provider is held rather than a presenter, so each
 * injection gets whatever the provider returns then; create only wraps the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailActivity_MembersInjector
        implements MembersInjector<FoodDetailActivity> {
    private final Provider<FoodDetailMvpPresenter<FoodDetailMvpView>> mPresenterProvider;

    public FoodDetailActivity_MembersInjector(
            Provider<FoodDetailMvpPresenter<FoodDetailMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FoodDetailActivity> create(
            Provider<FoodDetailMvpPresenter<FoodDetailMvpView>> mPresenterProvider) {
        return new FoodDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FoodDetailActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            FoodDetailActivity instance,
            FoodDetailMvpPresenter<FoodDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
