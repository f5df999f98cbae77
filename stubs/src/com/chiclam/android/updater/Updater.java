// Stand-in for the Updater library's Updater (not served): written from this app's calls.
package com.chiclam.android.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

/** Hands a file download to Android's DownloadManager, saved in the app's external Download folder. */
public class Updater {

    private static final String TAG = "Updater";
    private static final Updater INSTANCE = new Updater();

    private boolean showLog;

    public static Updater get() {
        return INSTANCE;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    /** Starts the download and returns its DownloadManager id. */
    public long download(UpdaterConfig config) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.fileUrl));
        request.setTitle(config.title);
        request.setDescription(config.description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, config.filename);
        if (config.canMediaScanner) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        if (showLog) {
            Log.d(TAG, "download " + config.fileUrl + " as " + config.filename + ", id " + id);
        }
        return id;
    }
}
