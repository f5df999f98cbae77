/*
 * View operations the voice guide presenter can call: showing a new list of entries, and playing a
 * prepared translate animation on the list or an alpha animation on the header image.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import com.solrovex.yjsx.mvp.data.network.model.VoiceGuideEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface VoiceMvpView extends MvpView {

    void updateUI(List<VoiceGuideEntity> list);

    void startListAnimation(TranslateAnimation animation);

    void startHeadImageAnimation(AlphaAnimation animation);
}
