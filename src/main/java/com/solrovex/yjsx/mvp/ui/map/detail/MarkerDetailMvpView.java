/*
 * Calls a marker detail presenter can make on its page: show a MapItem, open one of four detail
 * screens by id, or open the image viewer at an index.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface MarkerDetailMvpView extends MvpView {
    void updateUI(MapItem data);

    void openScenicDetail(String id);

    void openHotelDetail(String id);

    void openFoodDetail(String id);

    void openDisportDetail(String id);

    void openImagePagers(int index);
}
