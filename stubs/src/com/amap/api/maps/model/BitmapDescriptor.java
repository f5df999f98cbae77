// Plain stand-in for the AMap map SDK's BitmapDescriptor (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** A marker icon: a bitmap, or a drawable resource or asset path read when first drawn. */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;
    private final String assetPath;

    BitmapDescriptor(Bitmap bitmap, int resourceId, String assetPath) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.assetPath = assetPath;
    }

    /** The icon's bitmap, or null when it cannot be read. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        } else if (bitmap == null && assetPath != null) {
            try (InputStream in = context.getAssets().open(assetPath)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return bitmap;
    }
}
