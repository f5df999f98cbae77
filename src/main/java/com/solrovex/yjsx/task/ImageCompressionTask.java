/*
 * Background task that downsamples a list of image files and posts the result to a Handler. With a
 * cache directory, it re-encodes each image as JPEG into that directory and overwrites the entry
 * in the passed list with the new file path. Without one, it turns each image into an encoded
 * string through BitmapUtil and returns a new list of those strings. onPostExecute sends whatever
 * doInBackground returned as msg.obj, under the configured what code.
 */
package com.solrovex.yjsx.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ConstantUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 异步图片压缩
 *
 */

public class ImageCompressionTask extends AsyncTask<List<String>, Void, List<String>> {

    public final static String LOG = ImageCompressionTask.class.getSimpleName();

    private Handler handler;
    private String externalCacheDir;
    /**
     * Message code used in onPostExecute; the directory-only constructor defaults it to 500.
     */
    private int what;

    public ImageCompressionTask(Handler handler, int what) {
        // No cache directory, so doInBackground takes the encoded-string branch.
        this(handler, null, what);
    }

    public ImageCompressionTask(Handler mHandler, String externalCacheDir) {
        this(mHandler, externalCacheDir, 500); //默认500

    }

    public ImageCompressionTask(Handler mHandler, String externalCacheDir, int what) {
        this.handler = mHandler;
        this.externalCacheDir = externalCacheDir;
        this.what = what;


    }

    @Override
    protected List<String> doInBackground(List<String>... params) {

        // Only the first list argument is read.
        List<String> listPath = params[0];


        // Null or empty input returns null, which onPostExecute forwards as msg.obj.
        if (listPath == null || listPath.size() == 0) {
            return null;
        }

        Log.d(LOG, "listPath=" + listPath.toString());

        if (!TextUtils.isEmpty(externalCacheDir)) {
            // 压缩后的文件路径直接写回传入的列表
            for (int i = 0; i < listPath.size(); i++) {
                File f = new File(externalCacheDir, getFilename(i));
                try {
                    FileOutputStream fos = new FileOutputStream(f, false);
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromPath(listPath.get(i), ConstantUtil.IMAGE_COMPRESS_WIDTH, ConstantUtil.IMAGE_COMPRESS_HEIGHT);
                    // JPEG quality 80; a failed decode yields a null bitmap and b false, so the
                    // original path stays in place.
                    boolean b = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.close();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (b) {
                        // An entry is replaced only after a successful compress, so failed items
                        // keep their source path.
                        listPath.set(i, f.getAbsolutePath());
                    }
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                }
            }
        } else {
            List<String> listTemp = new ArrayList<>();
            for (String str : listPath) {
                Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromPath(str, ConstantUtil.IMAGE_COMPRESS_WIDTH, ConstantUtil.IMAGE_COMPRESS_HEIGHT);
                String imageStr = BitmapUtil.getEncodeStringImage(bitmap);
                // Images that fail to encode are dropped, so the result can be shorter than the
                // input and its indices may not match it.
                if (imageStr != null) {
                    listTemp.add(imageStr);
                }

                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            return listTemp;
        }
        return null;
    }

    private String getFilename(int i) {
        // Current time plus the index, e.g. index 2 at time T gives "T-2.jpg", so files from one
        // run differ by index.
        return System.currentTimeMillis() + "-" + i + ".jpg";
    }

    @Override
    protected void onPostExecute(List<String> listPath) {
        // Runs on the main thread after doInBackground; the list, or null, becomes msg.obj for the
        // handler.
        Message msg = handler.obtainMessage(what, listPath);
        msg.sendToTarget();
    }

}
