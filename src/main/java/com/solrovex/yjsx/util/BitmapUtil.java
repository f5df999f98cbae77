/*
 * Image helpers built on Universal Image Loader and BitmapFactory. They provide display-option
 * presets with a random placeholder color, two-pass subsampled decoding from a file path, JPEG and
 * Base64 encoding of bitmaps, aspect-ratio height calculation and resource URI building.
 * displayImage falls back to getDisplayImageOptions when no options are given.
 * decodeSampledBitmapFromPath depends on calculateInSampleSize reading the bounds that its first
 * decode fills in.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovex.yjsx.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BitmapUtil {

    /**
     * Five placeholder drawables; the presets choose among them with nextInt(5), so the array
     * length and that bound must change together.
     */
    private static final ColorDrawable LOAD_COLORS[] = {new ColorDrawable(-4329989), new ColorDrawable(
            -10318), new ColorDrawable(-2232900),
            new ColorDrawable(-2433540), new ColorDrawable(
            -3673616)};
    /**
     * One generator shared by all calls; each preset draws a new index, so successive images can
     * get different placeholder colors.
     */
    private static Random randomColor = new Random();
    private static DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public static void displayImage(Context mContext, ImageView imageView,
                                    String iamgUrl) {
        // Passing null selects the random-color preset, which caches in memory and on disk.
        displayImage(mContext, imageView, iamgUrl, null);
    }

    public static void displayImage(Context mContext, ImageView imageView,
                                    String imgUrl, DisplayImageOptions displayImageOptions) {
        DisplayImageOptions option = displayImageOptions == null ? BitmapUtil
                .getDisplayImageOptions() : displayImageOptions;
        ImageLoader.getInstance().displayImage(imgUrl, imageView, option);
    }

    public static void cancelImageTask(ImageView imageView) {
        ImageLoader.getInstance().cancelDisplayTask(imageView);
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four and keeps no alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 启用新的内存回收
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }

    public static DisplayImageOptions getDisplayImageOptions() {
        // Builds new options on every call; the loading, empty-URI and failure states all show the
        // same randomly chosen color, and the view is reset before each load.
        int colorIndex = randomColor.nextInt(5);
        @SuppressWarnings("deprecation") ColorDrawable loadColor = LOAD_COLORS[colorIndex];
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadColor)
                .showImageForEmptyUri(loadColor).showImageOnFail(loadColor)
                .cacheInMemory(true).cacheOnDisk(true)
                .resetViewBeforeLoading(true).considerExifParams(true);
        return builder.build();
    }

    /**
     * Produces the same settings as getDisplayImageOptions.
     */
    public static DisplayImageOptions getDisplayImageOptions2() {
        int colorIndex = randomColor.nextInt(5);
        @SuppressWarnings("deprecation") ColorDrawable loadColor = LOAD_COLORS[colorIndex];
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadColor)
                .showImageForEmptyUri(loadColor).showImageOnFail(loadColor)
                .cacheInMemory(true).cacheOnDisk(true)
                .resetViewBeforeLoading(true).considerExifParams(true);
        return builder.build();
    }

    /**
     * Unlike the two presets above, it skips the memory cache and does not set
     * resetViewBeforeLoading.
     */
    public static DisplayImageOptions optionNew() {
        int colorIndex = randomColor.nextInt(5);
        @SuppressWarnings("deprecation") ColorDrawable loadColor = LOAD_COLORS[colorIndex];
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadColor)
                .showImageForEmptyUri(loadColor).showImageOnFail(loadColor)
                .cacheOnDisk(true).considerExifParams(true);
        return builder.build();
    }

    /**
     * Uses one fixed drawable resource, not a random color, for the loading, empty-URI and failure
     * states.
     */
    public static DisplayImageOptions headOptions() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        int default_head = R.drawable.user_a;
        builder.showImageOnLoading(default_head)
                .showImageForEmptyUri(default_head)
                .showImageOnFail(default_head)
                .cacheOnDisk(true).considerExifParams(true);
        return builder.build();
    }

    /**
     * Picks a power-of-two sample size from the bounds already in options, and doubles it only
     * while both halved sides would still exceed their targets. Example: 3000 tall by 2000 wide,
     * reqWidth 1024, reqHeight 768: no swap, 3000 > 1024, so the halves are 1500 and 1000; at 1
     * both exceed their targets, giving 2; at 2, 750 is not above 1024, so the result is 2 and the
     * image decodes at 1500 by 1000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Swap the requested size for images that are not taller than wide
        if (height <= width) {
            // After this swap the image's longer side is compared with the caller's reqWidth and
            // its shorter side with reqHeight. For example, 3000 wide by 2000 tall with 1024 and
            // 768 also gives 2: the targets become 768 and 1024, and the halves 1000 and 1500 pass
            // once and then fail at 500.
            int temp = reqHeight;
            reqHeight = reqWidth;
            reqWidth = temp;
        }

        // Starts at 1, meaning no subsampling, and only ever doubles, so the result is always a
        // power of two.
        int inSampleSize = 1;

        // If neither side exceeds its target, the image is decoded at full size.
        if (height > reqWidth || width > reqHeight) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Keep doubling while both halved dimensions stay above the requested size
            while (halfHeight / inSampleSize > reqWidth && halfWidth / inSampleSize > reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromPath(String path, int reqWidth,
                                                     int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap but fills in outWidth and
        // outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Runs after inJustDecodeBounds has been cleared; otherwise this call would also return no
        // bitmap.
        return BitmapFactory.decodeFile(path, options);
    }

    public static String getEncodeStringImage(Bitmap bitmap) {
        // A null bitmap gives a null result.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80, which drops any alpha.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        byte[] byteArrayImage = byteArrayOutputStream.toByteArray();
        String encodedImage = null;
        try {
            // DEFAULT flags insert line breaks into the output; an exception here leaves the
            // result null.
            encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        } catch (Exception e) {
        }
        if (bitmap != null) {
            // The bitmap is recycled here, so the caller must not draw or reuse it after this
            // call.
            bitmap.recycle();
        }
        return encodedImage;
    }

    public static byte[] getEncodeByte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        // Gives the same JPEG bytes as getEncodeStringImage, but the bitmap stays with the caller
        // and is not recycled.
        return byteArrayOutputStream.toByteArray();
    }

    public static int calculateHeight(float width, float height, float destWidth) {
        // The ratio is width over height, so the result keeps the source aspect ratio at the new
        // width.
        return calculateHeight(width / height, destWidth);
    }

    public static int calculateHeight(float rate, float destWidth) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. Example:
        // 1920 by 1080 scaled to width 720 gives 720 / 1.7778 = 405.0, so the result is 405.
        return (int) (destWidth / rate + 0.5f);
    }

    /**
     * 根据resourceId获取drawable路径
     */
    public static String getDrawablePath(@NonNull Context context, @DrawableRes int resourceId) {
        Resources resources = context.getResources();
        String path = Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + "/"
                + resources.getResourceTypeName(resourceId) + "/"
                + resources.getResourceEntryName(resourceId)).toString();
        // The full resource name is only logged next to the URI; the method returns the URI
        // string.
        String pathTest = resources.getResourceName(resourceId);
        Log.i("path", "getDrawablePath: " + path + ", pathTest: " + pathTest);
        return path;
    }
}
