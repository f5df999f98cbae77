/*
 * Dagger members injector that sets ComplaintActivity's mPresenter field from a provider.
 * injectMembers pulls one presenter per call and hands it to the static injectMPresenter, which
 * does the assignment. Writing the field directly works because mPresenter is package-private and
 * this class shares its package.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintActivity_MembersInjector implements MembersInjector<ComplaintActivity> {
    private final Provider<ComplaintMvpPresenter<ComplaintMvpView>> mPresenterProvider;

    public ComplaintActivity_MembersInjector(Provider<ComplaintMvpPresenter<ComplaintMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ComplaintActivity> create(Provider<ComplaintMvpPresenter<ComplaintMvpView>> mPresenterProvider) {
        return new ComplaintActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ComplaintActivity instance) {
        // A fresh value is taken from the provider on every injection.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ComplaintActivity instance, ComplaintMvpPresenter<ComplaintMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
