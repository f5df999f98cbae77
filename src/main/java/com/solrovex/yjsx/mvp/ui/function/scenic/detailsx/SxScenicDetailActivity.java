/*
 * Shows one scenic spot's details, fetched through an injected presenter, along with an audio
 * guide player, video, tag and show lists, and a small map. onCreate binds the views, attaches the
 * presenter and creates the map view. It then runs setUp to build the player, map settings and
 * list adapters, and asks the presenter for the spot by the id extra. The presenter answers
 * through updateScenic, updateCollection, openLogin and openNavActivity, and the root layout stays
 * invisible until updateScenic has filled it. Audio state is shared by mPlayer, the play button's
 * selected flag and isPause, while a background AudioRunable posts a tick to the main-thread
 * handler once a second to refresh the progress text and bar.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ShowBean;
import com.solrovex.yjsx.mvp.data.network.model.index.SxScenicDetailBean;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SxScenicDetailActivity extends BaseActivity implements SxScenicDetailMvpView {


    private Drawable STARTD;
    private Drawable STOPD;
    /**
     * Builds the intent that opens this screen; setUp reads the id extra back as scenicId, and the
     * presenter calls and jump links use it.
     */
    public static Intent getStartIntent(Context context, String id) {
        Intent intent = new Intent(context, SxScenicDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Set by the members injector when onCreate calls inject, which happens before onAttach uses
     * it.
     */
    @Inject
    SxScenicDetailMvpPresenter<SxScenicDetailMvpView> mPresenter;
    @BindView(R.id.cl_scenic_root)
    protected ConstraintLayout mRootView;
    @BindView(R.id.iv_scenic_bg)
    protected ImageView ivBg;

    @BindView(R.id.toolbar_title)
    protected TextView tvTitle;
    @BindView(R.id.toolbar_right_image_one)
    protected ImageView ivCollect;

    @BindView(R.id.tv_scenic_name)
    protected TextView tvName;
    @BindView(R.id.tv_scenic_open_time)
    protected TextView tvTime;
    @BindView(R.id.tv_scenic_guide)
    protected TextView tvGuide;
    @BindView(R.id.tv_scenic_address)
    protected TextView tvAddress;
    @BindView(R.id.tv_scenic_star)
    protected TextView tvStar;
    @BindView(R.id.tv_scenic_people)
    protected TextView tvPeople;
    @BindView(R.id.in_scenic_audio)
    protected View vAudio;
    @BindView(R.id.in_scenic_video)
    protected View vVideo;
    @BindView(R.id.tv_scenic_comfort)
    protected TextView tvComfort;
    @BindView(R.id.in_scenic_tip)
    protected View vTip;
    @BindView(R.id.tv_guide_content)
    protected TextView tvInfo;
    @BindView(R.id.scenic_map)
    protected TextureMapView mMapView;
    @BindView(R.id.rec_scenic_video)
    protected RecyclerView videoRec;
    @BindView(R.id.rec_guide_tag)
    protected RecyclerView mTagRec;
    @BindView(R.id.tv_scenic_art)
    protected TextView tvArtName;
    @BindView(R.id.rec_art)
    protected RecyclerView mArtRec;
    @BindView(R.id.tv_tip_content)
    protected TextView tvTip;
    /**
     * Taken from mMapView once in setUp; updateScenic moves its camera and adds a marker, so setUp
     * must run before the presenter delivers a result.
     */
    AMap mMap;

    //音频播放
    @BindView(R.id.audio_button)
    ImageView ivControlSound;
    @BindView(R.id.progress_bar)
    ProgressBar audioPB;
    @BindView(R.id.audio_rimage)
    MRoundImageView abackIV;
    @BindView(R.id.audio_text2)
    TextView progressTime;
    @BindView(R.id.audio_text3)
    TextView totalTime;

    private MediaPlayer mPlayer;
    private boolean isPlaying = false;
    /**
     * True after a pause by the button or by onPause, so the next tap resumes with start instead
     * of preparing again.
     */
    private boolean isPause = false;
    private String soundUrl = "";
    /**
     * Playback position and duration in whole seconds, recomputed on each handler tick.
     */
    private int aprogress = 0;
    private int atotal = 0;
    /**
     * Interval in milliseconds between the ticks that AudioRunable posts.
     */
    private int AUDIO_THREAD_TIME = 1000;
    /**
     * The what value that the handler accepts as a progress tick.
     */
    public final int AUDIO_HANDLER_TAG = 100;
    /**
     * Current ticker; each play or resume creates a new one, and closeAudioThread stops it.
     */
    private AudioRunable runable = null;
    private AudioManager.OnAudioFocusChangeListener mFocusListener;

    VideoAdapter videoAdapter;
    List<VideoBean> videoData = new ArrayList<>();
    InfoTagAdapter mTagAdapter;
    List<SxScenicDetailBean.TagBean> mTagData = new ArrayList<>();
    ShowAdapter mArtAdapter;
    List<ShowBean> mArtData = new ArrayList<>();


    /**
     * Request code for the login screen; onActivityResult reloads the collection state only for
     * this code together with RESULT_OK.
     */
    public static final int REQ_LOGIN_CODE = 1010;

    @OnClick(R.id.toolbar_left_image)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_right_image_one)
    void onCollectClick() {
        // Sends the last flag set by updateCollection, which stays false until the presenter has
        // reported a state.
        mPresenter.onCollectionClick(isCollected, scenicId);
    }

    @OnClick(R.id.tv_scenic_uo)
    void onMapClick() {
        // Does nothing until updateScenic has stored the entity, because the coordinates come from
        // it.
        if (mEntity != null)
            startActivity(NearMapActivity.getStartIntent(SxScenicDetailActivity.this,
                    scenicId, mEntity.getLat(), mEntity.getLng()));
    }

    @OnClick(R.id.tv_guide_more)
    void onInfoMoreClick() {
        // The scenic id fills the first format argument and the type the second, and the opened
        // page is titled with the scenic name.
        ActivityUtil.startSolrovexAction(SxScenicDetailActivity.this, String.format(Locale.getDefault(),
                "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s", scenicId, "MTAG"), mEntity.getName());
    }

    @OnClick(R.id.tv_scenic_nav)
    void onNavClick() {
        // The presenter supplies the start point through openNavActivity, which routes to the
        // stored entity's coordinates.
        mPresenter.onNavClick();
    }

    @OnClick(R.id.tv_scenic_guide)
    void onGuideClick() {
        if (mEntity != null)
            ActivityUtil.startSolrovexAction(this, mEntity.getNavigation_url());
    }

    @OnClick(R.id.audio_button)
    void onAudioStatusClick() {
        playSound();
    }


    private boolean isCollected;
    private String scenicId;
    private SxScenicDetailBean mEntity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sx_scenic_detail);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater().inflate(R.layout.toolbar_title_right_two, toolbar, false);
        toolbar.addView(titleView);
        // Injection must come before onAttach so that mPresenter is set.
        getActivityComponent().inject(this);
        // Views are bound before setUp, which reads them.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The map view needs onCreate with the saved state before setUp calls getMap.
        mMapView.onCreate(savedInstanceState);
        setUp();
        // The request goes out last, once the adapters and the map exist to take the answer.
        getData();
    }



    @Override
    protected void setUp() {
        // The player is created here but has no data source until updateScenic calls
        // setPlayerData.
        setMediaPlayer();
        scenicId = getIntent().getStringExtra("id");
        tvTitle.setText("景点详情");
        // Hidden until updateScenic fills the fields, so half-empty content is never shown.
        mRootView.setVisibility(View.INVISIBLE);
        // With all gestures off the map acts as a static preview; onMapClick opens NearMapActivity
        // for the full map instead.
        if (mMap == null) {
            mMap = mMapView.getMap();
            mMap.getUiSettings().setZoomControlsEnabled(false);
            mMap.getUiSettings().setAllGesturesEnabled(false);
            mMap.getUiSettings().setScaleControlsEnabled(true);
        }
        videoAdapter = new VideoAdapter(videoData);
        videoRec.setAdapter(videoAdapter);
        videoRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoRec.setItemAnimator(new DefaultItemAnimator());
        videoRec.setNestedScrollingEnabled(false);
        videoRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(this, R.dimen.margin_16dp));
        videoRec.addOnItemTouchListener(new MyRecyclerItemClickListener(videoRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        TextView tvVideoMore = vVideo.findViewById(R.id.tv_video_name_desc);
        tvVideoMore.setOnClickListener(v -> {
        });

        mTagAdapter = new InfoTagAdapter(mTagData);
        // Tags are laid out three per row.
        mTagRec.setLayoutManager(new GridLayoutManager(this, 3));
        mTagRec.setAdapter(mTagAdapter);
        mTagRec.setItemAnimator(new DefaultItemAnimator());
        mTagRec.setNestedScrollingEnabled(false);
        mTagRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, R.dimen.margin_16dp));
        mTagRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mTagRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Looks up the tapped tag in mTagData by adapter position; the link carries the
                // scenic id plus the tag id as a third argument.
                int position = vh.getAdapterPosition();
                SxScenicDetailBean.TagBean tagBean = mTagData.get(position);
                String url = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s&tagId=%3$s",
                        scenicId, "MTAG", tagBean.getId());
                ActivityUtil.startSolrovexAction(SxScenicDetailActivity.this, url, mEntity.getName());
            }
        });

        mArtAdapter = new ShowAdapter(mArtData);
        mArtRec.setAdapter(mArtAdapter);
        mArtRec.setLayoutManager(new LinearLayoutManager(this));
        mArtRec.setItemAnimator(new DefaultItemAnimator());
        mArtRec.setNestedScrollingEnabled(false);
        mArtRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mArtRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Unlike the tag links, this link carries the show's own id and type rather than
                // the scenic id, and the page is titled with the show name.
                int position = vh.getAdapterPosition();
                ShowBean showBean = mArtData.get(position);
                String url = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s",
                        showBean.getId(), showBean.getType());
                ActivityUtil.startSolrovexAction(SxScenicDetailActivity.this, url, showBean.getName());
            }
        });
    }

    /**
     * Creates the player and wires its callbacks. Preparation finishes asynchronously and
     * onPrepared starts playback. Completion and errors both stop the ticker and reload soundUrl,
     * and audio focus is requested once as a transient gain on the music stream.
     */
    private void setMediaPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivControlSound.setSelected(false);
                // Resets the player and reloads the same source, so the next tap prepares again
                // from the start.
                setPlayerData();
                closeAudioThread();
            }


        });
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int What, int Extra) {
                ivControlSound.setSelected(false);
                // Clears isPause so the next tap prepares again rather than calling start on the
                // reset player.
                isPause = false;
                closeAudioThread();
                setPlayerData();
                progressTime.setText("播放失败");
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });

        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mMediaPlayer, int percent) {
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        audioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Brings the player back to the initialized state with soundUrl as its source; reset is needed
     * because setDataSource is only allowed while idle. An IOException is only printed, which
     * leaves the player idle, so the next prepareAsync throws the IllegalStateException that
     * playSound catches.
     */
    private void setPlayerData() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        mPlayer.reset();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(soundUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three cases by state. A selected button means audio is playing, so it pauses, stores
     * the position in seconds and stops the ticker. Otherwise isPause resumes with start, or else
     * prepareAsync is called and onPrepared starts playback; both start paths launch a new ticker
     * thread.
     */
    private void playSound() {
        if (ivControlSound.isSelected()) {
            mPlayer.pause();
            aprogress = mPlayer.getCurrentPosition() / 1000;
            ivControlSound.setSelected(false);
            isPause = true;
            closeAudioThread();
        } else {
            if (isPause) {
                mPlayer.start();
                ivControlSound.setSelected(true);
                isPause = false;
                runable = new AudioRunable();
                new Thread(runable).start();
            } else {
                ivControlSound.setSelected(true);
                try {
                    mPlayer.prepareAsync();
                    runable = new AudioRunable();
                    new Thread(runable).start();
                } catch (IllegalStateException e) {
                    ivControlSound.setSelected(false);
                    closeAudioThread();
                    e.printStackTrace();
                }
            }
        }

    }

    private void getData() {
        mPresenter.onGetScenic(scenicId);
    }

    /**
     * Background ticker: while open, it posts an empty message to the handler and then sleeps
     * AUDIO_THREAD_TIME ms. The open flag is volatile, so the loop sees setOpen(false) from the
     * main thread and ends within one sleep.
     */
    public class AudioRunable implements Runnable {
        private volatile boolean open = true;

        @Override
        public void run() {
            while (open) {
                handler.sendEmptyMessage(AUDIO_HANDLER_TAG);
                try {
                    Thread.sleep(AUDIO_THREAD_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isOpen() {
            return open;
        }
    }

    /**
     * Created on the main thread, so the ticks run where views and the player may be touched; the
     * null check skips ticks that arrive after onDestroy released the player.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUDIO_HANDLER_TAG && mPlayer != null) {
                updateAudioProgressBar();
            }
        }
    };

    /**
     * Example: a position of 75000 ms and a duration of 200000 ms give 75 and 200, shown as 1:15
     * and 3:20 with the bar at 75 of 200. Seconds are not zero-padded, so 65 s shows as 1:5. While
     * the position is still 0, the placeholder text is shown instead.
     */
    private void updateAudioProgressBar() {
        aprogress = mPlayer.getCurrentPosition() / 1000;
        atotal = mPlayer.getDuration() / 1000;
        if (aprogress > 0 && atotal > 0) {
            String progressStr = aprogress / 60 + ":" + aprogress % 60;
            progressTime.setText(progressStr);
            String totalStr = atotal / 60 + ":" + atotal % 60;
            totalTime.setText(totalStr);
            audioPB.setMax(atotal);
            audioPB.setProgress(aprogress);
        } else if (aprogress <= 0) {
            progressTime.setText("准备中...");
        }
    }

    /**
     * Only flips the flag, so the thread ends after its current sleep and may still post one more
     * tick.
     */
    private void closeAudioThread() {
        if (runable != null && runable.isOpen()) {
            runable.setOpen(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login started by openLogin, only the collection state is reloaded,
        // not the whole scenic detail.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_LOGIN_CODE) {
                mPresenter.onGetCollectState(scenicId);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Setting isPause lets a later tap resume from the same position; the ticker is stopped
        // even when nothing was playing.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                ivControlSound.setSelected(false);
                isPause = true;
            }
        }
        closeAudioThread();
    }

    @Override
    protected void onStart() {
        // Stops any leftover ticker before the activity becomes visible.
        closeAudioThread();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        mPresenter.onDetach();
        // The player is released and nulled so that late handler ticks skip their update, and the
        // audio focus requested in setMediaPlayer is given back.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mFocusListener != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(mFocusListener);
            mFocusListener = null;
        }
        closeAudioThread();
        super.onDestroy();
    }


    @Override
    public void updateCollection(boolean isCollect) {
        // Stores the flag that the next collect tap sends back to the presenter, and swaps the
        // toolbar icon to match.
        isCollected = isCollect;
        if (isCollect)
            ivCollect.setImageResource(R.drawable.main_toolbar_collect2);
        else
            ivCollect.setImageResource(R.drawable.main_toolbar_collect);
    }

    @Override
    public void updateScenic(SxScenicDetailBean entity) {
        // Fills the sections from the entity, hides those with empty data, and reveals the root
        // last.
        mEntity = entity;
        BitmapUtil.displayImage(this, ivBg, entity.getImage());
        tvName.setText(entity.getName());
        // tvTime, tvGuide and tvInfo are only ever hidden in this method and are never set back to
        // visible.
        if (TextUtils.isEmpty(entity.getOpen_time()))
            tvTime.setVisibility(View.GONE);
        else
            tvTime.setText(String.format(Locale.getDefault(), "开放时间：%s", entity.getOpen_time()));
        if (TextUtils.isEmpty(entity.getNavigation_url()))
            tvGuide.setVisibility(View.GONE);
        tvAddress.setText(entity.getAddress());
        MyTextUtils.setScenicStar(tvStar, entity.getGrade());
        if (TextUtils.isEmpty(entity.getPeople_num()))
            tvPeople.setVisibility(View.GONE);
        else {
            tvPeople.setVisibility(View.VISIBLE);
            tvPeople.setText(String.format(Locale.getDefault(), "实时人数：%s", entity.getPeople_num()));
        }
        //音频
        soundUrl = entity.getMp3url();
        // An empty mp3 url hides the audio panel; otherwise the player is loaded now so that the
        // first tap can prepare it.
        if (TextUtils.isEmpty(soundUrl))
            vAudio.setVisibility(View.GONE);
        else {
            vAudio.setVisibility(View.VISIBLE);
            BitmapUtil.displayImage(this, abackIV, entity.getImage());
            setPlayerData();
        }
        //视频
        List<VideoBean> videoBeans = entity.getVideoList();
        if (videoBeans == null || videoBeans.isEmpty())
            vVideo.setVisibility(View.GONE);
        else {
            vVideo.setVisibility(View.VISIBLE);
            videoAdapter.updateItems(videoBeans);
        }

        tvComfort.setText(entity.getTheme());
        if (!TextUtils.isEmpty(entity.getNotice())) {
            vTip.setVisibility(View.VISIBLE);
            tvTip.setText(entity.getNotice());
        } else
            vTip.setVisibility(View.GONE);

        if (TextUtils.isEmpty(entity.getDetails()))
            tvInfo.setVisibility(View.GONE);
        else
            tvInfo.setText(entity.getDetails());

        mTagAdapter.updateItems(entity.getTag());
        // Centers the map on the spot at zoom 15; each call adds a new marker that scales from 0
        // to 1 over 1000 ms.
        LatLng pointLocation = new LatLng(entity.getLat(), entity.getLng());
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointLocation, 15f));
        MarkerOptions options = new MarkerOptions();
        options.position(pointLocation);
        options.title(entity.getName());
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_scenic_map));
        options.draggable(false);
        Marker marker = mMap.addMarker(options);
        Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setDuration(1000);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
        List<ShowBean> artList = entity.getsXShow();
        // An empty show list hides only the heading, and the adapter is left without an update.
        if (artList == null || artList.isEmpty()) {
            tvArtName.setVisibility(View.GONE);
        } else {
            tvArtName.setVisibility(View.VISIBLE);
            mArtAdapter.updateItems(entity.getsXShow());
        }
        mRootView.setVisibility(View.VISIBLE);
    }


    @Override
    public void openLogin() {
        // The result returns through onActivityResult under REQ_LOGIN_CODE.
        startActivityForResult(LoginActivity.getStartIntent(SxScenicDetailActivity.this, true), REQ_LOGIN_CODE);
    }

    @Override
    public void openNavActivity(double startLat, double startLng) {
        // Routes from the start point given by the presenter to the stored entity's coordinates,
        // so updateScenic must already have run.
        ActivityUtil.startMapNavi(this, new LatLng(startLat, startLng),
                new LatLng(mEntity.getLat(), mEntity.getLng()), mEntity.getName());
    }
}
