/*
 * Builds the application-wide object graph from one ApplicationModule. initialize wires a chain of
 * providers: context and names feed the database and preferences helpers, those feed an OkHttp
 * client, Retrofit and the API server, and all of them meet in the DataManager. Most providers are
 * wrapped in DoubleCheck, so each of those objects is created lazily on its first get() and then
 * reused. As a result, MyApplication, SyncService and getDataManager() all share one DataManager.
 * The Builder must receive the module before build(), and every field is set once, inside
 * initialize.
 */
package com.solrovex.yjsx.mvp.di.component;

import android.app.Application;
import android.content.Context;

import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.MyApplication_MembersInjector;
import com.solrovex.yjsx.mvp.data.AppDataManager;
import com.solrovex.yjsx.mvp.data.AppDataManager_Factory;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.AppDbHelper;
import com.solrovex.yjsx.mvp.data.db.AppDbHelper_Factory;
import com.solrovex.yjsx.mvp.data.db.DbHelper;
import com.solrovex.yjsx.mvp.data.db.DbOpenHelper;
import com.solrovex.yjsx.mvp.data.db.DbOpenHelper_Factory;
import com.solrovex.yjsx.mvp.data.network.ApiServer;
import com.solrovex.yjsx.mvp.data.prefs.AppPreferencesHelper;
import com.solrovex.yjsx.mvp.data.prefs.AppPreferencesHelper_Factory;
import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideApplicationFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideCacheFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideContextFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideFileFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideGsonConverterFactoryFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideGsonFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideHttpLoggingInterceptorFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule_ProvideRxCallAdapterFactoryFactory;
import com.solrovex.yjsx.mvp.service.SyncService;
import com.solrovex.yjsx.mvp.service.SyncService_MembersInjector;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fields typed as Provider hold DoubleCheck-wrapped, memoizing providers; fields typed as a
   * concrete ApplicationModule_* factory class are not memoized here, so each get() on them goes
   * back to the factory.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ParamsInterceptor> paramsInterceptorProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiServer> provideApiHelperProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxCallAdapterFactoryProvider;

  /**
   * Kept only so context() and application() can call the module directly; it is assigned last in
   * initialize and read nowhere else in this class.
   */
  private ApplicationModule applicationModule;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private ApplicationModule_ProvideCacheFactory provideCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private ApplicationModule_ProvideGsonFactory provideGsonProvider;

  private ApplicationModule_ProvideFileFactory provideFileProvider;

  private ApplicationModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * The constructor is private; callers go through builder(), whose build() checks that the module
   * is present before initialize runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call captures the provider
   * objects it is handed at that moment; moving the Retrofit step above the OkHttp step, for
   * example, would pass a still-null field into it. The DoubleCheck wrappers call nothing until
   * their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    // DbOpenHelper is memoized, so one instance built from the context and database name backs
    // AppDbHelper, which is itself memoized and then exposed as DbHelper.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(
                builder.applicationModule, appDbHelperProvider));
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // One AppPreferencesHelper, built from the context and preference name, backs
    // providePreferencesHelperProvider, which feeds both ParamsInterceptor and AppDataManager, so
    // both see the same preferences helper.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // The file and cache providers are left without DoubleCheck, so each get() on them runs the
    // factory again; in this class only the OkHttp client factory receives the cache provider.
    this.provideFileProvider =
        ApplicationModule_ProvideFileFactory.create(builder.applicationModule, provideContextProvider);
    this.provideCacheProvider =
        ApplicationModule_ProvideCacheFactory.create(builder.applicationModule, provideFileProvider);
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.applicationModule));
    this.paramsInterceptorProvider =
        DoubleCheck.provider(ParamsInterceptor_Factory.create(providePreferencesHelperProvider));
    // The client combines the cache, the logging interceptor and ParamsInterceptor; because it is
    // memoized, Retrofit, and through it the API server, reuse this one client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideCacheProvider,
                provideHttpLoggingInterceptorProvider,
                paramsInterceptorProvider));
    this.provideRxCallAdapterFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRxCallAdapterFactoryFactory.create(builder.applicationModule));
    this.provideGsonProvider = ApplicationModule_ProvideGsonFactory.create(builder.applicationModule);
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGsonConverterFactoryFactory.create(
                builder.applicationModule, provideGsonProvider));
    // Retrofit is assembled from the memoized client, the RxJava2 call adapter factory and a Gson
    // converter factory that was built from the unmemoized Gson provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder.applicationModule,
                provideOkHttpClientProvider,
                provideRxCallAdapterFactoryProvider,
                provideGsonConverterFactoryProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Trace of a first getDataManager() call: provideDataManagerProvider asks
    // appDataManagerProvider, which pulls in the context, the DbHelper chain (DbOpenHelper, then
    // AppDbHelper), the preferences helper and the API server (client, then Retrofit, then
    // ApiServer). A second call returns the same DataManager without touching any of them.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideApiHelperProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    this.applicationModule = builder.applicationModule;
  }

  /**
   * Sets the DataManager member on the application; because its provider is memoized, this is the
   * same instance that injectSyncService and getDataManager hand out.
   */
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  @Override
  public void inject(SyncService service) {
    injectSyncService(service);
  }

  @Override
  public void inject(ParamsInterceptor paramsInterceptor) {
    // ParamsInterceptor has no injected members; it is built through its factory
  }

  /**
   * Each call goes straight to the module's context method rather than through
   * provideContextProvider, so nothing is cached here.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  /**
   * Like context(), this reads the module directly on every call.
   */
  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Returns the instance it was given; inject(MyApplication) ignores that value.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private SyncService injectSyncService(SyncService instance) {
    SyncService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when applicationModule(...) was never called, since
     * every factory wired in initialize needs the module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module is rejected here, at the call site, rather than later at build(); calling this
     * twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
