/*
 * Root @Singleton Dagger graph built from ApplicationModule. It injects three non-screen types and
 * exposes a Context, the Application and a DataManager as provisions that dependent components
 * such as ActivityComponent can draw on.
 */
package com.solrovex.yjsx.mvp.di.component;

import android.app.Application;
import android.content.Context;

import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.di.ApplicationContext;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule;
import com.solrovex.yjsx.mvp.service.SyncService;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MyApplication application);

    void inject(SyncService service);

    void inject(ParamsInterceptor interceptor);

    /**
     * The qualifier must match a qualified Context binding in this graph, or Dagger reports a
     * missing binding at compile time.
     */
    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();
}
