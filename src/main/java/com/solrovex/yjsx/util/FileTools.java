/*
 * Static helpers for the local file system, bitmaps and image-picking intents. The file helpers
 * check, create, delete and copy paths. The bitmap helpers save a Bitmap as JPEG shrunk toward 100
 * KB, decode a downsampled Bitmap from a file, and crop a Bitmap to a circle. The intent builders
 * open a gallery picker, the camera or a cropper. No state is kept between calls. `closeQuietly`
 * closes the streams in the `finally` blocks of the copy and save methods, so an exception partway
 * through still releases them.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileTools {

    public static final String LOG = "FileTools";

    /**
     * The context argument is not used. Only the exact `MEDIA_MOUNTED` state counts, so a
     * read-only mount or a missing card gives false.
     */
    public static boolean isValidSD(Context context) {

        boolean isSdExist = false;

        isSdExist = android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED) ? true : false;

        return isSdExist;
    }

    /**
     * 判断文件夹是否存在
     *
     * @param strFolder
     * @return
     */
    public static boolean directoryIsExist(String strFolder) {

        boolean isFolder = false;
        File file = new File(strFolder);
        // This is true for any existing path, whether it is a directory or a regular file.
        if (file.exists()) {
            isFolder = true;
        } else {
            isFolder = false;
        }
        return isFolder;
    }

    /**
     * 判断文件是否存在
     *
     * @param strFullPath
     * @return
     */
    public static boolean fileExsit(String strFullPath) {

        boolean isFile = false;

        File file = new File(strFullPath);
        // A directory at this path also counts as existing.
        if (file.exists()) {

            isFile = true;
        } else {
            isFile = false;
        }
        return isFile;
    }

    /**
     * 建立文件夹
     *
     * @param strFolder
     */
    public static void createDirectory(String strFolder) {
        File file = new File(strFolder);
        // `mkdirs` also creates every missing parent. It returns false if the folder already
        // exists or cannot be created, and that result is not passed back.
        file.mkdirs();
    }

    /**
     * 删除文件
     *
     * @param strFileFullPath
     */
    public static void deleteFile(String strFileFullPath) {
        File file = new File(strFileFullPath);
        // A missing path is simply a no-op.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 替换文件
     *
     * @param strNewFileFullPath
     * @param strTargetFileFullPath
     */
    public static void replaceFile(String strNewFileFullPath,
                                   String strTargetFileFullPath) {

        // 源文件
        File sourceFile = new File(strNewFileFullPath);

        // The target is deleted only after the source has been opened, so a missing source leaves
        // the target in place.
        File file = new File(strTargetFileFullPath);

        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            // 创建文件输入流对象
            input = new FileInputStream(sourceFile);
            if (file.exists()) {

                file.delete();
            }
            // 创建文件输出流对象
            output = new FileOutputStream(file);

            int b;
            byte[] buff = new byte[1024];
            // Copies in 1024-byte chunks. `read` returns -1 at end of stream, which ends the loop.
            while ((b = input.read(buff)) > 0) {
                output.write(buff, 0, b);
            }

            // The streams are closed here on success and again in `finally`. The second close is
            // harmless for file streams, and the `finally` covers an exception thrown mid-copy.
            input.close();
            // 刷新缓冲区
            output.flush();
            // 关闭流
            output.close();

        } catch (FileNotFoundException e) {

            // Failures are only printed, so the method returns normally either way.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /**
     * Null is accepted because a stream may never have been opened when an exception occurred.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存位图到文件
     * @param bmp
     * @param file
     */
    public static void saveBitmapToFile(Bitmap bmp, File file) {

        Log.i(LOG, "saveBitmapToFile");

        // The bitmap is compressed into memory first, so its size can be checked before anything
        // is written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 第二个参数表示图片压缩后的质量，范围0～100，100表示原质量。第三个参数接收一个输出流。
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        // 压缩文件大小直到合适为止
        int options = 80;

        boolean bCanOpt = true;
        // The KB count uses integer division, so up to 102399 bytes passes. Each pass clears the
        // buffer and recompresses 10 quality points lower: 70, 60 and so on down to 10. The next
        // step gives 0, which is clamped to 1. So there are at most 8 recompressions.
        while ((baos.toByteArray().length) / 1024 > 100 && bCanOpt) // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        {

            // 重置baos即清空baos
            baos.reset();

            // 每次都减少10
            options -= 10;
            if (options <= 0) {

                // Quality 1 is the floor. The flag ends the loop after this last pass whatever the
                // resulting size.
                options = 1;
                bCanOpt = false;
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        FileOutputStream fos = null;
        try {

            // This creates or truncates the file. Its parent directory must already exist, or the
            // exception is only printed.
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * 保存位图到文件,然后释放bitmap资源
     * @param bmp
     * @param file
     */
    public static void saveBitmapToFile2(Bitmap bmp, File file) {

        Log.i(LOG, "saveBitmapToFile");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 第二个参数表示图片压缩后的质量，范围0～100，100表示原质量。第三个参数接收一个输出流。
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        // 压缩文件大小直到合适为止
        int options = 80;

        boolean bCanOpt = true;
        // Same shrinking loop as `saveBitmapToFile`: 80 down to 10 in steps of 10, then a final
        // pass at 1.
        while ((baos.toByteArray().length) / 1024 > 100 && bCanOpt) // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        {

            // 重置baos即清空baos
            baos.reset();

            // 每次都减少10
            options -= 10;
            if (options <= 0) {

                options = 1;
                bCanOpt = false;
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

            // The bitmap is recycled only after a successful write; if writing throws, it stays
            // usable. After success, callers must not draw it again.
            bmp.recycle();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * 从文件读取图片
     * @param path
     * @return
     */
    public static Bitmap readImageFromFile(String path) {

        Log.i(LOG, "readImageFromFile");

        BitmapFactory.Options option = new BitmapFactory.Options();
        // A bounds-only decode fills in `outWidth` and `outHeight` without allocating pixels.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, option);

        option.inJustDecodeBounds = false;

        int be = 1;
        int w = option.outWidth;
        int h = option.outHeight;
        // A landscape image wider than 480 px is scaled by its truncated width/480: 1920x1080
        // gives 4. A portrait image taller than 800 px uses height/800: 1080x2400 gives 3. Square
        // images keep 1. So do unreadable files, whose sizes stay at -1.
        if (w > h && w > 480) {

            be = (int) (option.outWidth / (float) 480);
        } else if (w < h && h > 800) {

            be = (int) (option.outHeight / (float) 800);
        }

        if (be <= 0) {
            be = 1;
        }
        // The decoder rounds a sample size down to a power of two, so 3 decodes at 1/2 scale and 4
        // at 1/4.
        option.inSampleSize = be;

        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        option.inPurgeable = true;
        option.inInputShareable = true;
        return BitmapFactory.decodeFile(path, option);
    }

    /**
     * 从文件读取图片
     * @param path
     * @return
     */
    public static Bitmap readImageFromFile2(String path) {

        Log.i(LOG, "readImageFromFile");

        // Same steps and result as `readImageFromFile`.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, option);

        option.inJustDecodeBounds = false;

        int be = 1;
        int w = option.outWidth;
        int h = option.outHeight;
        if (w > h && w > 480) {

            be = (int) (option.outWidth / (float) 480);
        } else if (w < h && h > 800) {

            be = (int) (option.outHeight / (float) 800);
        }

        if (be <= 0) {
            be = 1;
        }
        option.inSampleSize = be;

        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        option.inPurgeable = true;
        option.inInputShareable = true;

        return BitmapFactory.decodeFile(path, option);
    }

    public static Bitmap toRoundBitmap(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // A portrait or square source uses its top square. A landscape source uses a horizontally
        // centred square. For example, 300x200 gives left 50, right 250 and radius 100. The radius
        // comes from integer division, so a width of 201 gives 100.
        if (width <= height) {
            left = 0;
            right = width;
            top = 0;
            bottom = width;
            roundPx = width / 2;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;

        } else {
            top = 0;
            bottom = height;
            left = (width - height) / 2;
            right = width - left;
            roundPx = height / 2;

            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
            // `width` now holds the shorter side, so the output below is a square of that size.
            width = height;
        }

        // 输出为边长较短一边的正方形
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The canvas is cleared to fully transparent, so everything outside the circle stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A rounded rect whose radius is half its side draws a circle. Only the paint's alpha
        // matters for the mask, not its grey colour.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // `SRC_IN` keeps the bitmap's pixels only where the circle mask was drawn.
        canvas.drawBitmap(bitmap, src, dst, paint);

        return output;
    }

    /**
     * The picker is asked for any image type, with crop extras for a 1:1 crop at 250x250. The
     * result is returned inline as data rather than as a file.
     */
    public static Intent getImageClipIntent() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);

        return intent;
    }

    public static Intent getImageIntent() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The camera writes its full-size photo to the given uri instead of returning a thumbnail.
     */
    public static Intent getPhotoIntent(Uri uri) {

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    public static Intent getCutImageIntent(Uri uri) {

        // Runs the crop action on the given image with the same 1:1, 250x250 inline-result extras
        // as `getImageClipIntent`.
        Intent intent2 = new Intent("com.android.camera.action.CROP");
        intent2.setDataAndType(uri, "image/*");
        intent2.putExtra("crop", "true");
        intent2.putExtra("aspectX", 1);
        intent2.putExtra("aspectY", 1);
        intent2.putExtra("outputX", 250);
        intent2.putExtra("outputY", 250);
        intent2.putExtra("return-data", true);
        return intent2;
    }

    public static boolean isFileSize(File file, int compSize){
        boolean isSize = false;
        // The size is truncated to whole KB. For example, 1500 bytes counts as 1, so it passes a
        // limit of 1. A missing path or a directory gives false.
        if (file.exists() && file.isFile() && (int)(file.length()/1024) <= compSize) {//判断文件是否不超过规定大小(KB)
            isSize = true;
        }

        return isSize;
    }

}
