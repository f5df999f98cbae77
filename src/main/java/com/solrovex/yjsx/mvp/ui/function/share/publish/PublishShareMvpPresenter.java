package com.solrovex.yjsx.mvp.ui.function.share.publish;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions the publish view forwards to its presenter: opening the image picker, receiving the
 * picked paths, deleting one image, and publishing text together with image paths.
 */
public interface PublishShareMvpPresenter<V extends PublishShareMvpView>
        extends MvpPresenter<V> {
    void onStartImageSelect();

    void onImagesSelected(ArrayList<String> paths);

    void onImageDelete(int position, int itemCount);

    void onPublishClick(String content, List<String> paths);
}
