/*
 * Sets up shared services when the process starts. It initialises logging, builds the dependency
 * component and injects mDataManager, then calls AccountUtil.updateAppUser. Next it stores a UUID
 * if none exists and records the current version name. Last, it configures two image loaders, each
 * with its own settings. Injection must run before mDataManager is read, and getComponent hands
 * the same component to the rest of the app.
 */
package com.solrovex.yjsx.mvp;

import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.di.component.ApplicationComponent;
import com.solrovex.yjsx.mvp.di.component.DaggerApplicationComponent;
import com.solrovex.yjsx.mvp.di.module.ApplicationModule;
import com.solrovex.yjsx.mvp.utils.AdImageLoader;
import com.solrovex.yjsx.mvp.utils.AppLogger;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;
import com.solrovex.yjsx.util.AccountUtil;

/**
 * 启动
 */
public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication";
    /**
     * 用户信息
     */
    public static UserBean userBean = new UserBean();
    @Inject
    DataManager mDataManager;
    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.init();

        mApplicationComponent = DaggerApplicationComponent
                .builder().applicationModule(new ApplicationModule(this)).build();
        // Fills mDataManager; every use of it below depends on this call running first.
        mApplicationComponent.inject(this);
        AccountUtil.updateAppUser(this);

        // A UUID is written only when the stored one is null or empty, so later launches keep
        // whatever value DataManager returns.
        if (TextUtils.isEmpty(mDataManager.getUUID())) {
            mDataManager.setUUID(UUID.randomUUID().toString());
        }

        String packageName = getPackageName();
        try {
            String versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
            mDataManager.setVersionName(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        initImageLoader();
        initAdImageLoader();
    }

    /**
     * 初始化imageLoader
     */
    private void initImageLoader() {

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        builder.threadPriority(3);  //  加载图片的线程优先级
        builder.denyCacheImageMultipleSizesInMemory(); //  内存中不缓存同一图片的多种尺寸
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());  //  缓存文件名
        // 52428800 bytes is 50 × 1024 × 1024.
        builder.diskCacheSize(52428800);  //  可缓存的大小50mb
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);  //  任务处理顺序：后进先出

        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * 初始化广告图片的imageloader
     */
    private void initAdImageLoader() {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        builder.threadPriority(3);  //  加载图片的线程优先级
        builder.memoryCacheSize(5 * 1024 * 1024);//  设置内存大小，5M
        try {
            // Ad images get their own cache folder, "sx_ad", capped at 15 × 1024 × 1024 bytes and
            // 10 files. If creating it throws IOException, no disk cache is set here, and the
            // library builds its own from the size, count and naming settings that follow.
            builder.diskCache(new LruDiskCache(StorageUtils.getIndividualCacheDirectory(this, "sx_ad"), null,
                    new Md5FileNameGenerator(), 15 * 1024 * 1024, 10));//  缓存自定义目录
        } catch (IOException e) {
            e.printStackTrace();
        }
        builder.diskCacheSize(15 * 1024 * 1024);
        builder.diskCacheFileCount(10);  //  缓存文件个数
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());  //  缓存文件名
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);  //  任务处理顺序：后进先出
        // Unlike the main loader, the ad loader caches on disk and in memory by default, so
        // display calls need not pass their own options.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true).build();
        builder.defaultDisplayImageOptions(defaultOptions);

        // Receives the ad-specific configuration; the main loader set up above keeps its own.
        AdImageLoader.getInstance().init(builder.build());
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    /**
     * Changes what getComponent returns from now on. mDataManager, already injected in onCreate,
     * is not injected again.
     */
    public void setComponent(ApplicationComponent applicationComponent) {
        mApplicationComponent = applicationComponent;
    }
}
