/*
 * Shows a full-screen pager of ad images with a countdown "skip" label and optional background
 * audio, then moves on to the main screen. onCreate injects the presenter, binds views, attaches
 * itself, builds the banner and player in setUp, and then asks the presenter for the image list.
 * The presenter answers through updateUI. updateUI refills adData, the same list the banner
 * renders, starts the countdown and may start audio. The presenter then drives updateTime once a
 * second and finally openMainActivity. onSkipClick ends the countdown early, and onStop and
 * onDestroy stop the player, with onDestroy also releasing it.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdPagerActivity extends BaseActivity implements AdPagerMvpView {

    /**
     * Countdown length in seconds: the label counts down from 10 to 0, which is eleven ticks.
     */
    private static final Long HOLD_TIME = 10L;
    @BindView(R.id.cb_ad_pager)
    ConvenientBanner<AdImageEntity.ImageBean> adPager;
    @BindView(R.id.count_down)
    TextView tvTime;
    @Inject
    AdPagerMvpPresenter<AdPagerMvpView> mPresenter;
    /**
     * The banner is given this exact list instance in setUp, so the list is never reassigned.
     * updateUI changes it in place and then notifies the banner. The instance initializer makes it
     * non-null before onCreate runs.
     */
    List<AdImageEntity.ImageBean> adData;
    private MediaPlayer mPlayer;
    private String mMusicUrl;

    {
        adData = new ArrayList<>();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AdPagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_pager);

        // Injection must come before onAttach, since mPresenter stays null until then. Binding
        // must come before setUp, which touches tvTime and adPager.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        StatusbarUtils.translucentStatusBar(this, true);
        // setUp runs before getData so the banner and player already exist when the presenter
        // calls updateUI.
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        tvTime.setText(R.string.skip);
        adPager.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new AdViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ad_page;
            }
        }, adData);
        // Turns off looping, so the first and last pages do not wrap around.
        adPager.setCanLoop(false);
        adPager.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        adPager.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        adPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AppLogger.i("adPager ==> newState: %s", newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AppLogger.i("adPager ==> onScrolled: dx=%d, dy=%d", dx, dy);
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // The click position indexes adData, which holds the same entries the banner shows.
        adPager.setOnItemClickListener((position) -> {
            AdImageEntity.ImageBean bean = adData.get(position);
            mPresenter.onAdItemClick(bean.getLink());
        });

        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // startMediaPlayer calls prepareAsync, and playback begins only when this listener reports
        // that preparation has finished.
        mPlayer.setOnPreparedListener(MediaPlayer::start);
    }

    private void getData() {
        mPresenter.onGetImageList(this);
    }

    @OnClick(R.id.count_down)
    void onSkipClick() {
        // The presenter cancels its work and opens the main screen.
        mPresenter.stopTimer();
    }

    @Override
    protected void onStop() {
        // Playback is stopped here but the player is kept; it is released only in onDestroy.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void updateTime(Long time) {
        tvTime.setText(getString(R.string.skip_time, time));
    }

    @Override
    public void updateUI(List<AdImageEntity.ImageBean> list) {
        // Returns before the countdown starts, so the countdown only runs once at least one ad is
        // present.
        if (list == null || list.isEmpty()) return;
        // Indicator dots appear only when there is more than one page to swipe between.
        if (list.size() > 1) {
            adPager.setPointViewVisible(true);
        } else {
            adPager.setPointViewVisible(false);
        }
        adData.clear();
        adData.addAll(list);
        adPager.notifyDataSetChanged();
        mPresenter.startTimer(HOLD_TIME);
        // A first entry linking to an mp3 is played as background audio
        if (adData.size() > 0) {
            String link = adData.get(0).getLink();
            if (!TextUtils.isEmpty(link) && link.endsWith(".mp3")) {
                startMediaPlayer(link);
            }
        }
    }

    @Override
    public void startMediaPlayer(String url) {
        // A playing player is stopped and reset to idle before a new source is set.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.reset();
        }
        Uri uri = Uri.parse(url);
        // Each failure to set the source or prepare is logged, and the method returns without
        // playing.
        try {
            mPlayer.setDataSource(this, uri);
            mPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            AppLogger.e(e, "mediaPlayer %s", e.getMessage());
        } catch (SecurityException e) {
            AppLogger.e(e, "mediaPlayer %s", e.getMessage());
        } catch (IllegalStateException e) {
            AppLogger.e(e, "mediaPlayer %s", e.getMessage());
        } catch (IOException e) {
            AppLogger.e(e, "mediaPlayer %s", e.getMessage());
        }
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
    }

    @Override
    public void openMainUrlActivity(String url) {
        // The clicked ad's link is passed on to the main screen.
        startActivity(MainActivity.getStartIntent(this, url));
    }
}
