/*
 * Callbacks the presenter uses to drive the ad screen: show seconds left and images, play audio
 * from a link, and open the main screen.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface AdPagerMvpView extends MvpView {
    void updateTime(Long aLong);

    void updateUI(List<AdImageEntity.ImageBean> list);

    void startMediaPlayer(String link);

    void openMainActivity();

    void openMainUrlActivity(String url);
}
