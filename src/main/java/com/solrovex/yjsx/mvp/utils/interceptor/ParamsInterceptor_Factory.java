/*
 * Builds ParamsInterceptor instances for Dagger, taking a PreferencesHelper from the stored
 * provider; each get call constructs a new interceptor, and the factory keeps no instance.
 */
package com.solrovex.yjsx.mvp.utils.interceptor;

import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
    private final Provider<PreferencesHelper> helperProvider;

    public ParamsInterceptor_Factory(Provider<PreferencesHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public ParamsInterceptor get() {
        return new ParamsInterceptor(helperProvider.get());
    }

    public static ParamsInterceptor_Factory create(Provider<PreferencesHelper> helperProvider) {
        return new ParamsInterceptor_Factory(helperProvider);
    }
}
