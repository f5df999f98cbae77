/*
 * Sets MyApplication's mDataManager from a Provider: injectMembers asks the provider for a
 * DataManager on each call and passes it to injectMDataManager, which writes the package-private
 * field directly.
 */
package com.solrovex.yjsx.mvp;

import com.solrovex.yjsx.mvp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<DataManager> mDataManagerProvider) {
    return new MyApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(MyApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
