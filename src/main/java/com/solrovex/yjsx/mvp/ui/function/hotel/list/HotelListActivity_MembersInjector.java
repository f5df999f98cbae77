/*
 * Fills HotelListActivity.mPresenter from a Provider: injectMembers asks the provider for one
 * presenter and hands it to the static injectMPresenter, which writes it straight into the
 * activity's field.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelListActivity_MembersInjector implements MembersInjector<HotelListActivity> {
    private final Provider<HotelListMvpPresenter<HotelListMvpView>> mPresenterProvider;

    public HotelListActivity_MembersInjector(Provider<HotelListMvpPresenter<HotelListMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HotelListActivity> create(
            Provider<HotelListMvpPresenter<HotelListMvpView>> mPresenterProvider) {
        return new HotelListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HotelListActivity instance) {
        // Each call pulls a value from the provider, so a second injection asks the provider
        // again; whether that yields a new or shared presenter depends on how the provider is
        // bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            HotelListActivity instance, HotelListMvpPresenter<HotelListMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
