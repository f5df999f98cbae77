package com.solrovex.yjsx.mvp.ui.function.share.publish;

import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks the publish presenter drives on its screen: closing it, replacing or removing selected
 * images, and opening the image picker.
 */
public interface PublishShareMvpView extends MvpView {
    void finishActivity();

    void updateSelectImages(ArrayList<String> paths, List<SelectImgEntity> pathGroup);

    void removeSelectImage(int position);

    void openSelectImageActivity();
}
