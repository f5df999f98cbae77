/*
 * Lazily creates one AdImageLoader, using double-checked locking on a volatile field so other
 * threads never see a partly built instance.
 */
package com.solrovex.yjsx.mvp.utils;

import com.nostra13.universalimageloader.core.ImageLoader;

public class AdImageLoader extends ImageLoader {
    private static volatile AdImageLoader instance = null;

    public static AdImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new AdImageLoader();
                }
            }
        }
        return instance;
    }
}
