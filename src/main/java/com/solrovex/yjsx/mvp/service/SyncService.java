/*
 * Runs as a started background Service that gets its DataManager injected from the application
 * component in onCreate. It logs when started and stopped, asks the system to recreate it if
 * killed, and offers no binding.
 */
package com.solrovex.yjsx.mvp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.AppLogger;

import javax.inject.Inject;

/**
 * 后台同步服务
 */
public class SyncService extends Service {

    private static final String TAG = "SyncService";

    @Inject
    DataManager mDataManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncService.class);
    }

    /**
     * mDataManager stays null until injection runs right after super.onCreate, so it must not be
     * used before that.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ((MyApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.d(TAG + " started");
        // START_STICKY asks the system to recreate the service after its process is killed. In
        // that case onStartCommand may receive a null intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        AppLogger.d(TAG + " stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
