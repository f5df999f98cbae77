/*
 * Dagger module that holds the Service it was built with and declares no provider methods.
 */
package com.solrovex.yjsx.mvp.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service mService){
        this.mService = mService;
    }

}
