/*
 * Fills CarlineActivity's @Inject presenter field for Dagger. injectMembers takes one presenter
 * from the provider and injectMPresenter writes it straight into the package-private field, which
 * is why this class sits in the activity's package.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarlineActivity_MembersInjector implements MembersInjector<CarlineActivity> {
    private final Provider<CarlineMvpPresenter<CarlineMvpView>> mPresenterProvider;

    public CarlineActivity_MembersInjector(
            Provider<CarlineMvpPresenter<CarlineMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarlineActivity> create(
            Provider<CarlineMvpPresenter<CarlineMvpView>> mPresenterProvider) {
        return new CarlineActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarlineActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            CarlineActivity instance, CarlineMvpPresenter<CarlineMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
