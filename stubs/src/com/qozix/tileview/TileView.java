// Stand-in for the TileView library's TileView (not served): written from this app's calls.
package com.qozix.tileview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Shows a large image cut into 256-pixel tiles read from the app's assets (path pattern with the
 * column and row as its two integers); drag to pan, pinch to zoom, never smaller than fits the view.
 */
public class TileView extends View {

    private static final int TILE_SIZE = 256;

    private final LruCache<String, Bitmap> mCache;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private final Rect mSrc = new Rect();
    private final RectF mDst = new RectF();
    private int mImageWidth;
    private int mImageHeight;
    private String mPattern;
    private float mScale = 1f;
    private float mScrollX;
    private float mScrollY;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int cacheBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, 32L * 1024 * 1024);
        mCache = new LruCache<String, Bitmap>(cacheBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleAround(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                mScrollX += dx;
                mScrollY += dy;
                constrain();
                invalidate();
                return true;
            }
        });
    }

    /** Sets up a TileView's image size and tile path pattern; build() applies them. */
    public static class Builder {
        private final TileView mTileView;
        private int mWidth;
        private int mHeight;
        private String mPattern;

        public Builder(TileView tileView) {
            mTileView = tileView;
        }

        public Builder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** pattern: an asset path with the tile's column and row as %1$d and %2$d. */
        public Builder defineZoomLevel(String pattern) {
            // Each call replaces the last pattern, so this stub has one tile level and scales it
            // down by decoding with inSampleSize. The library keeps a separate pattern for each
            // zoom level.
            mPattern = pattern;
            return this;
        }

        public TileView build() {
            mTileView.mImageWidth = mWidth;
            mTileView.mImageHeight = mHeight;
            mTileView.mPattern = mPattern;
            mTileView.mCache.evictAll();
            mTileView.constrain();
            mTileView.invalidate();
            return mTileView;
        }
    }

    private float minScale() {
        if (mImageWidth <= 0 || mImageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return 0f;
        }
        return Math.min(1f, Math.max((float) getWidth() / mImageWidth, (float) getHeight() / mImageHeight));
    }

    private void constrain() {
        mScale = Math.max(minScale(), Math.min(mScale, 1f));
        float maxX = Math.max(0, mImageWidth * mScale - getWidth());
        float maxY = Math.max(0, mImageHeight * mScale - getHeight());
        mScrollX = Math.max(0, Math.min(mScrollX, maxX));
        mScrollY = Math.max(0, Math.min(mScrollY, maxY));
    }

    private void scaleAround(float scale, float focusX, float focusY) {
        float imageX = (mScrollX + focusX) / mScale;
        float imageY = (mScrollY + focusY) / mScale;
        mScale = Math.max(minScale(), Math.min(scale, 1f));
        mScrollX = imageX * mScale - focusX;
        mScrollY = imageY * mScale - focusY;
        constrain();
        invalidate();
    }

    /** Animates the scale (kept between fitting the view and 1) about the view's centre. */
    public void smoothScaleFromCenter(float scale) {
        ValueAnimator animator = ValueAnimator.ofFloat(mScale, Math.max(minScale(), Math.min(scale, 1f)));
        animator.addUpdateListener(a -> scaleAround((Float) a.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constrain();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPattern == null || mImageWidth <= 0) {
            return;
        }
        int sample = 1;
        while (mScale * sample * 2 <= 1f && sample < 32) {
            sample *= 2;
        }
        float tileOnScreen = TILE_SIZE * mScale;
        int firstCol = (int) (mScrollX / tileOnScreen);
        int firstRow = (int) (mScrollY / tileOnScreen);
        int lastCol = Math.min((int) ((mScrollX + getWidth()) / tileOnScreen), (mImageWidth - 1) / TILE_SIZE);
        int lastRow = Math.min((int) ((mScrollY + getHeight()) / tileOnScreen), (mImageHeight - 1) / TILE_SIZE);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                Bitmap tile = getTile(col, row, sample);
                if (tile == null) {
                    continue;
                }
                mSrc.set(0, 0, tile.getWidth(), tile.getHeight());
                float left = col * tileOnScreen - mScrollX;
                float top = row * tileOnScreen - mScrollY;
                mDst.set(left, top, left + tile.getWidth() * sample * mScale, top + tile.getHeight() * sample * mScale);
                canvas.drawBitmap(tile, mSrc, mDst, null);
            }
        }
    }

    private Bitmap getTile(int col, int row, int sample) {
        String path = String.format(Locale.US, mPattern, col, row);
        String key = path + "@" + sample;
        Bitmap bitmap = mCache.get(key);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                bitmap = null;
            }
            if (bitmap != null) {
                mCache.put(key, bitmap);
            }
        }
        return bitmap;
    }
}
