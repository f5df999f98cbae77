/*
 * Declares the application-wide bindings: the Application and its context, the HTTP stack, and the
 * data, database and preferences helpers. The network chain runs from File to Cache to
 * OkHttpClient (with cookie jar and two interceptors) to Retrofit (with RxJava2 and Gson adapters)
 * to ApiServer. Each step receives the previous one as a parameter, so Dagger builds them in that
 * order. Methods marked @Singleton yield one instance per component, while unscoped ones such as
 * provideGson, provideCache and provideFile run again on each request for them.
 */
package com.solrovex.yjsx.mvp.di.module;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrovex.yjsx.mvp.data.AppDataManager;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.AppDbHelper;
import com.solrovex.yjsx.mvp.data.db.DbHelper;
import com.solrovex.yjsx.mvp.data.network.ApiServer;
import com.solrovex.yjsx.mvp.data.prefs.AppPreferencesHelper;
import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;
import com.solrovex.yjsx.mvp.di.ApplicationContext;
import com.solrovex.yjsx.mvp.di.DatabaseInfo;
import com.solrovex.yjsx.mvp.di.PreferenceInfo;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {
    /**
     * The Application passed in at construction backs both context bindings and the cookie
     * persistor.
     */
    private final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    ApiServer provideApiHelper(Retrofit retrofit) {
        // Retrofit turns the annotated ApiServer methods into HTTP calls. Being @Singleton, the
        // proxy is created once.
        return retrofit.create(ApiServer.class);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, GsonConverterFactory gsonConverterFactory) {
        // Relative paths in ApiServer resolve against this base URL, and Retrofit requires it to
        // end with a slash.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("http://203.0.113.66:7000/Interface/api/")
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    @Provides
    @Singleton
    public RxJava2CallAdapterFactory provideRxCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    public Gson provideGson() {
        // Plain Gson with no custom adapters. It is unscoped, but the singleton converter factory
        // keeps only the first instance it receives.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return  GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor logInterceptor, ParamsInterceptor paramsInterceptor) {
        // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor stores them in
        // SharedPreferences, so cookies survive app restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(mApplication));
        // Interceptors run in the order added: ParamsInterceptor handles the request first, and
        // the logging interceptor then logs the request it produced. Swapping them would log
        // requests before ParamsInterceptor changes them. Both timeouts share
        // AppConstants.HTTP_TIME_OUT, read as milliseconds.
        return new OkHttpClient().newBuilder()
                .cache(cache)
                //设置连接超时
                .connectTimeout(AppConstants.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(AppConstants.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(paramsInterceptor)//参数过滤器
                .addInterceptor(logInterceptor)//日志过滤器
                .build();
    }

    @Provides
    public Cache provideCache(File cacheFile) {
        // OkHttp's cache limit is in bytes, so 10000000L caps responses at about 10 MB inside the
        // directory from provideFile.
        return new Cache(cacheFile, 10000000L);
    }

    @Provides
    public File provideFile(@ApplicationContext Context context) {
        // The folder lives under the app's cache dir, which Android may clear when space runs low.
        // mkdirs returns false when the folder already exists, and that result is not checked.
        File cacheFile = new File(context.getCacheDir(),"http_cache");
        cacheFile.mkdirs();
        return cacheFile;
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Routes OkHttp log lines through AppLogger.i instead of the platform's default logger.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                AppLogger.i(message);
            }
        });
        // At BODY level, headers and full request and response bodies are logged for every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @DatabaseInfo
    @Provides
    String provideDatabaseName() {
        return "sxsk.db";
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return "sxsk_pref";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }
}
