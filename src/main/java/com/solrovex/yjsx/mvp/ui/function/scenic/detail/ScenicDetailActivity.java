/*
 * Shows the detail page for one scenic spot: it reads the spot id from the launching Intent, asks
 * the injected presenter to load it, and fills every section when the presenter calls back
 * updateScenic with the entity. onCreate injects and binds, attaches the presenter, then runs
 * initView, initData and setListener in that order, since each step uses views or the player made
 * by the one before, and only then requests data. A MediaPlayer plays the spot's audio guide,
 * while a background AudioRunable posts a message every second to the main-thread Handler, which
 * refreshes the progress text and bar until closeAudioThread ends the loop. Collecting, login and
 * navigation go through the presenter, which answers through updateCollection, openLogin and
 * openNavActivity.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.amap.api.maps2d.AMap;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ScenicInforTicketAdapter2;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.GZScenicInforEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.entity.PanoramaEntity;
import com.solrovex.yjsx.entity.RemoteImageEntity;
import com.solrovex.yjsx.entity.ScenicInforTicketEntity;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentAdapter;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ScenicDetailActivity extends BaseActivity implements View.OnClickListener, ScenicDetailMvpView {

    /**
     * Filled by getActivityComponent().inject in onCreate and null before that, so nothing that
     * uses the presenter may run before injection.
     */
    @Inject
    ScenicDetailMvpPresenter<ScenicDetailMvpView> mPresenter;

    /**
     * Request code for the login screen opened by openLogin; onActivityResult matches it to
     * refetch the collection state after a successful login.
     */
    public static final int REQ_LOGIN_CODE = 1010;
    /**
     * Intent extra key for the spot id; getStartIntent writes it and initData reads it back.
     */
    public static final String ID = "scenicId";
    public static final String CHECK_COLLECT = "check_collect";
    public static final int CHECK_COLLECT_FLAG = 12;

    public static final String LOG = "ScenicDetailActivity";
    private Context context;
    private SharedPreferencesUtil tool;
    private ImageView back, right, right2;
    private TextView title, priceTV, titleTV, nearTitle;
    private TextView image_countTV, phoneTV, distanceTV, nearDistance, addressTV;

    private View nearcenterV, nearV, titleV;
    private SListView list;
    private View listV;
    private MapView map;

    private FrameLayout buttonV;
    private LinearLayout audioRoot;
    private ProgressBar audioPB;
    private MRoundImageView abackIV;
    private ImageView ivControlSound;

    private RoundedImageView image1, image2, image3;

    private ImageView vrIV;

    private LinearLayout topimageV;

    private Intent come;

    private RadioGroup mBottomTab;
    private RadioButton rb1, rb2, rb3, rb4;
    private View rbV;

    /**
     * Set from the Intent in initData and passed to the presenter for loading and collecting, to
     * the ticket adapter and to the comment list screen.
     */
    private String scenicId = "";
    /**
     * Read from the "is_collect_list" and "item_position" extras in initData, falling back to
     * false and -1 when the extras are absent.
     */
    private boolean is_collect_list = false;
    private int item_position = -1;

    /**
     * Last collection state reported by updateCollection; the toolbar click hands it back to the
     * presenter so it knows which way to toggle.
     */
    private boolean isCollected = false;
    /**
     * Entity from the most recent updateScenic; null until data arrives, which is why the VR, map
     * and setPlayerData paths check it.
     */
    private GZScenicInforEntity infor;

    private TextView desTV, openTime;
    private View desSwitchV;
    private ImageView openTV;

    private RatingBar scoreRB;
    private TextView scoreTV;

    private TextView trafficTV;
    private View trafficSwitchV;
    private ImageView trafficOpen;

    private ImageView mapGuide;

    /**
     * The three images drawn into the top tiles, chosen in updateScenic from the entity's image
     * list.
     */
    private RemoteImageEntity rimg1, rimg2, rimg3;

    private Drawable STARTD, STOPD;
    private MediaPlayer mPlayer;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    private NestedScrollView root;

    private Drawable DOPEN;
    private Drawable DCLOSE;
    private Drawable DTOPEN;
    private Drawable DTCLOSE;

    /**
     * Number of entries in show; the tile click handlers compare against it to pick an index that
     * exists.
     */
    private int imagecount = 0;
    private int SCREEN_WIDTH = 0;
    /**
     * The top image strip is sized to screen width times this weight plus 24 px; a 1080 px wide
     * screen gives 1080 * 0.43 + 24 = 488.4, truncated to 488.
     */
    private float topweight = 0.43f;
    private int toppanding = 0;
    private List<PanoramaEntity> panorama = null;

    /**
     * isPause is true after a pause, telling playSound to resume with start() instead of preparing
     * again.
     */
    private boolean isPlaying = false;
    private boolean isPause = false;
    /**
     * Empty until updateScenic stores the entity's audio URL; the audio button only plays when it
     * is non-empty.
     */
    private String soundUrl = "";

    /**
     * Position and duration in whole seconds, from the player's millisecond values divided by
     * 1000.
     */
    private int aprogress = 0;
    private int atotal = 0;

    private AMap mBaiduMap;
    double lat, lng;

    /**
     * Milliseconds AudioRunable sleeps between progress messages.
     */
    private int AUDIO_THREAD_TIME = 1000;
    public final int AUDIO_HANDLER_TAG = 100;

    /**
     * Current polling task; closeAudioThread stops it, and a new one is made on each play or
     * resume.
     */
    private AudioRunable runable = null;

    /**
     * Description state: 1 means expanded to OPEN_LINE lines, 0 collapsed to CLOSE_LINE lines;
     * openDes flips it.
     */
    private int opne_status = 0;
    private final int OPEN_LINE = 20;
    private final int CLOSE_LINE = 2;

    private RecyclerView commentList;
    private CommentAdapter commentadapter;
    private List<GZCommentEntity> commentData;

    private View commentV;
    private TextView commentCountTV;
    private ImageView commentMore;

    private ScenicInforTicketAdapter2 ticketAdapter;
    private List<ScenicInforTicketEntity> ticketData;

    /**
     * Max lines for the expanded traffic text; traffic_status follows the same 1 expanded / 0
     * collapsed rule as opne_status.
     */
    private final int TRAFFIC_OPEN = 50;
    private int traffic_status = 0;

    private OtherEntity other = null;
    String type;
    private String MTAG = "该产品由携程提供";



    /**
     * Total comment count from the entity; the more-comments button opens the full list only when
     * it is positive.
     */
    private int commentCount = 0;
    private List<ListCouponEntity> mCouponData;

    private Map<String, Object> params = new HashMap<>();
    /**
     * pics copies the entity's images and show holds the same images in the same order as
     * ImageDetailEntity for the image viewer, so viewer index i is image i.
     */
    private List<RemoteImageEntity> pics = new ArrayList<RemoteImageEntity>();
    final ArrayList<ImageDetailEntity> show = new ArrayList<>();
    /**
     * Id of the first ticket, set in updateScenic when the entity has tickets.
     */
    private String pro_id = "";
    private String url;

    /**
     * Only the ID extra is set, so the collect-list extras read in initData take their defaults
     * when started this way.
     */
    public static Intent getStartIntent(Context context, String scenicId) {
        Intent intent = new Intent(context, ScenicDetailActivity.class);
        intent.putExtra(ID, scenicId);
        return intent;
    }

    /**
     * The content view must exist before ButterKnife binds and initView finds views, injection
     * must come before onAttach, and getData comes last because presenter callbacks write into
     * views and lists created in setUp.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenic_home_infor_activity);
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(ScenicDetailActivity.this);

        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    /**
     * Looks up every view; the toolbar's title and buttons come from a layout inflated into the
     * toolbar, so they are searched inside it.
     */
    protected void initView() {
        root = (NestedScrollView) findViewById(R.id.pScrollView);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = getLayoutInflater().inflate(R.layout.toolbar_title_right_two, toolbar, false);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        right = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_one);
        right2 = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_two);

        title.setTextColor(getResources().getColor(android.R.color.white));
        // INVISIBLE keeps the first right icon's space in the layout; right2 acts as the collect
        // button and starts with the not-collected icon until updateCollection runs.
        right.setVisibility(View.INVISIBLE);
        right2.setImageResource(R.drawable.main_toolbar_collect);
        right2.setVisibility(View.VISIBLE);

        topimageV = (LinearLayout) findViewById(R.id.top_image_linearlayout);
        // The image strip, audio block and ticket list start hidden and are shown by updateScenic
        // only when the entity has content for them.
        topimageV.setVisibility(View.GONE);
        image1 = (RoundedImageView) topimageV.findViewById(R.id.list_item_rimg);
        image2 = (RoundedImageView) topimageV.findViewById(R.id.list_item_rimg2);
        image3 = (RoundedImageView) topimageV.findViewById(R.id.list_item_rimg3);
        image_countTV = (TextView) topimageV.findViewById(R.id.top_image_count);

        titleTV = (TextView) findViewById(R.id.scenic_infor_title);

        scoreTV = (TextView) findViewById(R.id.scenic_infor_score);
        scoreRB = (RatingBar) findViewById(R.id.ratingBar);
        vrIV = (ImageView) findViewById(R.id.scenic_infor_vr);

        audioRoot = (LinearLayout) findViewById(R.id.container_audio);
        audioRoot.setVisibility(View.GONE);
        buttonV = (FrameLayout) findViewById(R.id.audio_framelayout);
        abackIV = (MRoundImageView) findViewById(R.id.audio_rimage);
        ivControlSound = (ImageView) findViewById(R.id.audio_button);
        // progressTime and totalTime are declared further down, beside updateAudioProgressBar.
        progressTime = (TextView) findViewById(R.id.audio_text2);
        totalTime = (TextView) findViewById(R.id.audio_text3);
        audioPB = (ProgressBar) findViewById(R.id.progress_bar);

        desTV = (TextView) findViewById(R.id.scenic_des);
        desSwitchV = findViewById(R.id.des_switch_view);
        openTV = (ImageView) findViewById(R.id.des_open);
        openTime = (TextView) findViewById(R.id.scenic_time);

        phoneTV = (TextView) findViewById(R.id.scenic_phone);

        trafficTV = (TextView) findViewById(R.id.scenic_traffic);
        trafficSwitchV = findViewById(R.id.traffic_switch_view);
        trafficOpen = (ImageView) findViewById(R.id.traffic_open);

        priceTV = (TextView) findViewById(R.id.scenic_ticket);

        addressTV = (TextView) findViewById(R.id.scenic_address);
        distanceTV = (TextView) findViewById(R.id.scenic_distance1);
        mapGuide = (ImageView) findViewById(R.id.scenic_guide_button);

        listV = findViewById(R.id.ticket_list_layout);
        list = (SListView) findViewById(R.id.slistview);
        listV.setVisibility(View.GONE);

        nearV = findViewById(R.id.root_near_constraint);
        map = (MapView) findViewById(R.id.baidumap);

        nearcenterV = findViewById(R.id.constraintlayout_map_search);
        nearTitle = (TextView) findViewById(R.id.map_search_title);
        nearDistance = (TextView) findViewById(R.id.map_search_distance);
        rbV = findViewById(R.id.near_map_radiogroup);
        rb1 = (RadioButton) rbV.findViewById(R.id.in_rb_1);
        // The first radio button starts checked.
        rb1.setChecked(true);
        rb2 = (RadioButton) rbV.findViewById(R.id.in_rb_2);
        rb3 = (RadioButton) rbV.findViewById(R.id.in_rb_3);
        rb4 = (RadioButton) rbV.findViewById(R.id.in_rb_4);

        commentV = findViewById(R.id.comment_linearlayout);
        commentCountTV = (TextView) findViewById(R.id.scenic_comment_count);
        commentList = (RecyclerView) findViewById(R.id.slistview2);
        commentMore = (ImageView) findViewById(R.id.image_more);
    }


    /**
     * Must run after initView, since it sizes and configures views found there; the adapters it
     * attaches start empty and updateScenic fills them.
     */
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        come = getIntent();
        scenicId = come.getStringExtra(ID);
        is_collect_list = come.getBooleanExtra("is_collect_list", false);
        item_position = come.getIntExtra("item_position", -1);

        title.setText(R.string.scenic_detail);

        SCREEN_WIDTH = Util.getWindowWidth(context);
        LinearLayout.LayoutParams imgly = (LinearLayout.LayoutParams) topimageV.getLayoutParams();
        imgly.height = (int) (SCREEN_WIDTH * topweight + 24.0f);
        topimageV.setLayoutParams(imgly);

        soundUrl = "";
        isPause = false;
        STARTD = context.getResources().getDrawable(R.drawable.audio_play_logo);
        STOPD = context.getResources().getDrawable(R.drawable.audio_stop_logo);

        //初始化MediaPlayer
        mPlayer = new MediaPlayer();

        DOPEN = context.getResources().getDrawable(R.drawable.arrow_up2);
        DCLOSE = context.getResources().getDrawable(R.drawable.arrow_down2);
        // Setting the status to 1 and then calling openDes flips it to 0, so the description
        // starts collapsed; the traffic section uses the same trick just below.
        opne_status = 1;
        openDes();

        DTOPEN = context.getResources().getDrawable(R.drawable.arrow_up);
        DTCLOSE = context.getResources().getDrawable(R.drawable.arrow_down);
        traffic_status = 1;
        openTraffic();

        ticketData = new ArrayList<>();
        // The adapter is handed ticketData itself, so updateScenic adds to that list and then
        // notifies the adapter.
        ticketAdapter = new ScenicInforTicketAdapter2(context, ticketData, scenicId, mPresenter);
        list.setAdapter(ticketAdapter);

        commentData = new ArrayList<GZCommentEntity>();
        commentadapter = new CommentAdapter(commentData);
        commentList.setAdapter(commentadapter);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
        // Nested scrolling is turned off so the comment list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        commentList.setNestedScrollingEnabled(false);
    }


    /**
     * Routes clicks to onClick and wires the player callbacks; audio focus for the music stream is
     * requested here at setup rather than on play, and onDestroy abandons it with the same
     * listener.
     */
    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        right2.setOnClickListener(this);

        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);

        vrIV.setOnClickListener(this);

        ivControlSound.setOnClickListener(this);
        desSwitchV.setOnClickListener(this);
        trafficSwitchV.setOnClickListener(this);
        mapGuide.setOnClickListener(this);
        commentMore.setOnClickListener(this);

        //播放完成
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // After completion the button is deselected, setPlayerData resets the player and
                // reloads the same URL so the next tap prepares from the start, and polling stops.
                ivControlSound.setSelected(false);
                setPlayerData();
                closeAudioThread();
            }
        });
        //准备完成
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback actually starts here, because a first play in playSound only calls
                // prepareAsync.
                mediaPlayer.start();
            }
        });
        //播放发生错误
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // called too; isPause is cleared so the next tap prepares from scratch rather than
                // resuming.
                Log.e(LOG, "mediaPlayer onError what=" + what + ", extra="
                        + extra);
                ivControlSound.setSelected(false);
                isPause = false;
                closeAudioThread();
                setPlayerData();
                return true;
            }
        });
        //缓冲进度更新
        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });

        // The focus request uses a listener that only logs changes, so focus loss does not pause
        // playback.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                Log.w(LOG, "onAudioFocusChange focusChange=" + focusChange);
            }
        };
        //获取媒体音频焦点
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        nearcenterV.setOnClickListener(this);
    }

    private void getData() {
        // The loaded spot comes back through updateScenic.
        mPresenter.onGetScenic(scenicId);
    }

    @Override
    protected void onPause() {
        // A playing track is paused and marked with isPause, so a later tap resumes from the same
        // position; polling stops whether or not audio was playing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            ivControlSound.setSelected(false);
            isPause = true;
        }

        closeAudioThread();

        super.onPause();
    }

    @Override
    protected void onStart() {
        if (mPlayer != null && isPause) {

        }

        // Stops any progress loop still running before the screen starts.
        closeAudioThread();

        super.onStart();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * A non-zero status collapses the description to 2 lines with the down arrow; zero expands it
     * to 20 lines with the up arrow. Starting from 1, one call gives 0 and collapsed.
     */
    private void openDes() {
        if (opne_status != 0) {
            opne_status = 0;
            desTV.setMaxLines(CLOSE_LINE);
            openTV.setBackground(DCLOSE);
        } else {
            opne_status = 1;
            desTV.setMaxLines(OPEN_LINE);
            openTV.setBackground(DOPEN);
        }
    }

    /**
     * Same toggle as openDes for the traffic text, but it expands to 50 lines and uses the other
     * arrow pair.
     */
    private void openTraffic() {
        if (traffic_status != 0) {
            traffic_status = 0;
            trafficTV.setMaxLines(CLOSE_LINE);
            trafficOpen.setBackground(DTCLOSE);
        } else {
            traffic_status = 1;
            trafficTV.setMaxLines(TRAFFIC_OPEN);
            trafficOpen.setBackground(DTOPEN);
        }
    }

    /**
     * reset() returns the player to its idle state so setDataSource may be called again; a player
     * released earlier is replaced by a new one first. An IOException from setDataSource is only
     * logged and not passed on.
     */
    private void setPlayerData() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        mPlayer.reset();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        if (infor != null) {
            String mp3url = infor.getMp3url();
            try {
                mPlayer.setDataSource(mp3url);
            } catch (IOException e) {
                Log.e(LOG, "setDataSource e.message=" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * The button's selected state tells which case applies: selected means playing, so pause,
     * record the second and stop polling; not selected with isPause set means resume with start();
     * otherwise prepare asynchronously and let onPrepared start playback. An IllegalStateException
     * from prepareAsync deselects the button and shows a toast.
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

                // A fresh runnable and thread are made on each resume, since closeAudioThread
                // ended the previous loop.
                runable = new AudioRunable();
                new Thread(runable).start();
            } else {
                ivControlSound.setSelected(true);
                try {
                    mPlayer.prepareAsync();
                    runable = new AudioRunable();
                    new Thread(runable).start();
                } catch (IllegalStateException e) {
                    ToastTools.showToast(context, "该歌曲暂不能播放，请稍后再试");
                    ivControlSound.setSelected(false);
                    closeAudioThread();
                    Log.e(LOG, "prepareAsync() IllegalStateException =" + e.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }

    private TextView progressTime, totalTime;

    /**
     * Runs on the main thread through the handler. 125000 ms becomes 125 s and is shown as "2:5",
     * as seconds are not zero-padded; the bar's max is the total in seconds. While the position is
     * still 0 the preparing text is shown instead.
     */
    private void updateAudioProgressBar() {
        aprogress = mPlayer.getCurrentPosition() / 1000;
        atotal = mPlayer.getDuration() / 1000;
        if (aprogress > 0 && atotal > 0) {
            String currentA = aprogress / 60 + ":" + (aprogress % 60);
            progressTime.setText(currentA);
            String totalA = atotal / 60 + ":" + (atotal % 60);
            totalTime.setText(totalA);
            audioPB.setMax(atotal);
            audioPB.setProgress(aprogress);
        } else if (aprogress <= 0) {
            progressTime.setText("准备中...");
        }
    }

    /**
     * Posts AUDIO_HANDLER_TAG every AUDIO_THREAD_TIME ms while open is true. The flag is volatile
     * so a setOpen(false) from the main thread is seen by the loop thread, which exits after its
     * current sleep; an interrupt is only logged and the loop goes on.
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
     * Only clears the flag and does not wait for the thread, so one more progress message may
     * still arrive after this returns.
     */
    private void closeAudioThread() {
        if (runable != null) {
            if (runable.isOpen()) {
                runable.setOpen(false);
            }
        }
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch views; the null check skips messages that arrive after onDestroy released the player.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUDIO_HANDLER_TAG:
                    if (mPlayer != null) {
                        updateAudioProgressBar();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login screen refetches the collection state; other
        // results are ignored.
        if (resultCode == RESULT_OK && requestCode == REQ_LOGIN_CODE) {
            mPresenter.onGetCollectState(scenicId);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown: detach the presenter, give up audio focus, drop queued progress messages,
        // release and null the player, then stop the polling loop.
        mPresenter.onDetach();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        handler.removeMessages(AUDIO_HANDLER_TAG);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        closeAudioThread();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_image_two:
                // The presenter gets the current state and answers with updateCollection or
                // openLogin.
                mPresenter.onCollectionClick(isCollected, scenicId);
                break;
            case R.id.list_item_rimg:
                // Each tile branch picks an index below imagecount, so the viewer always gets a
                // start position that exists; with 2 images the third tile opens index 1.
                if (imagecount > 0) {
                    ActivityUtil.startImageDetail(context, show, 0);
                }
                break;
            case R.id.list_item_rimg2:
                if (imagecount == 1) {
                    ActivityUtil.startImageDetail(context, show, 0);
                } else if (imagecount > 1) {
                    ActivityUtil.startImageDetail(context, show, 1);
                }
                break;
            case R.id.list_item_rimg3:
                if (imagecount == 1) {
                    ActivityUtil.startImageDetail(context, show, 0);
                } else if (imagecount == 2) {
                    ActivityUtil.startImageDetail(context, show, 1);
                } else if (imagecount > 2) {
                    ActivityUtil.startImageDetail(context, show, 2);
                }
                break;
            case R.id.des_switch_view:
                openDes();
                break;
            case R.id.traffic_switch_view:
                openTraffic();
                break;
            case R.id.scenic_infor_vr:
                // Opens the first panorama; updateScenic stores null for an empty list, so either
                // check covers that case.
                if (infor != null && panorama != null && !panorama.isEmpty()) {
                    PanoramaEntity entity = panorama.get(0);
                    ActivityUtil.startSolrovexAction(context, entity.getUrl(), entity.getName());
                } else {
                    ToastTools.show(context, "缺少VR资源", 1000);
                }
                break;
            case R.id.audio_button:
                // soundUrl stays empty until updateScenic finds a non-empty audio URL.
                if (TextUtils.isEmpty(soundUrl)) {
                    ToastTools.show(context, "无可播放资源", 1000);
                } else {
                    playSound();
                }
                break;
            case R.id.scenic_guide_button:
                // The presenter handles navigation and may call back openNavActivity with
                // coordinates.
                mPresenter.onNavClick();
                break;
            case R.id.constraintlayout_map_search:
                if (infor != null) {
                    // Opens the map screen with the "M105" code and the entity's longitude and
                    // latitude, in that argument order.
                    startActivity(MapActivity.getStartIntent(context, "M105", infor.getLng(), infor.getLat()));
                }
                break;
            case R.id.image_more:
                // The full comment list opens only when the entity reported at least one comment.
                if (commentCount > 0) {
                    startActivity(CommentActivity.getStartIntent(this, "", scenicId, "", "1"));
                } else {
                    ToastTools.show(context, "无更多相关评论", 1500);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateCollection(boolean isCollected) {
        this.isCollected = isCollected;
        if (isCollected) {
            right2.setImageResource(R.drawable.main_toolbar_collect2);
        } else {
            right2.setImageResource(R.drawable.main_toolbar_collect);
        }
    }

    @Override
    public void updateScenic(GZScenicInforEntity infor) {
        this.infor = infor;
        soundUrl = this.infor.getMp3url();
        // A non-empty audio URL shows the audio block with the cover image and loads the player's
        // data source; otherwise the block stays hidden.
        if (!TextUtils.isEmpty(soundUrl)) {
            audioRoot.setVisibility(View.VISIBLE);
            BitmapUtil.displayImage(context, abackIV, this.infor.getImage(), BitmapUtil.getDisplayImageOptions2());
            setPlayerData();
        } else {
            audioRoot.setVisibility(View.GONE);
        }

        List<RemoteImageEntity> images = this.infor.getImages();
        if (images != null && images.size() > 0) {
            topimageV.setVisibility(View.VISIBLE);
            pics.clear();
            pics.addAll(images);
            show.clear();
            for (RemoteImageEntity temp : pics) {
                show.add(new ImageDetailEntity(temp.getUrl(), temp.getName()));
            }
            imagecount = show.size();
            image_countTV.setVisibility(View.GONE);
            // Tiles are chosen by count: 1 image fills all three tiles, 2 images give images 0, 1,
            // 0, and 3 or more show the first three, with the extra count shown beyond three, so 5
            // images show "+ 2张".
            if (imagecount == 1) {
                rimg1 = pics.get(0);
                rimg2 = pics.get(0);
                rimg3 = pics.get(0);
            } else if (imagecount == 2) {
                rimg1 = pics.get(0);
                rimg2 = pics.get(1);
                rimg3 = pics.get(0);
            } else if (imagecount >= 3) {
                rimg1 = pics.get(0);
                rimg2 = pics.get(1);
                rimg3 = pics.get(2);
                if (imagecount > 3) {
                    image_countTV.setVisibility(View.VISIBLE);
                    image_countTV.setText("+ " + (imagecount - 3) + "张");
                }
            }
            BitmapUtil.displayImage(context, image1, rimg1.getUrl(), BitmapUtil.getDisplayImageOptions2());
            BitmapUtil.displayImage(context, image2, rimg2.getUrl(), BitmapUtil.getDisplayImageOptions2());
            BitmapUtil.displayImage(context, image3, rimg3.getUrl(), BitmapUtil.getDisplayImageOptions2());
        } else {
            topimageV.setVisibility(View.GONE);
        }

        String name = this.infor.getName();
        if (TextUtils.isEmpty(name)) {
            titleTV.setText("");
            nearTitle.setText("");
        } else {
            titleTV.setText(name);
            nearTitle.setText(name);
        }

        float score = this.infor.getScore();
        // Five stars in half steps; a score of 0 or below is shown as 0 on both the bar and the
        // text.
        scoreRB.setMax(6);
        scoreRB.setNumStars(5);
        scoreRB.setStepSize(0.5f);
        if (score > 0) {
            scoreTV.setText(score + "分");
            scoreRB.setRating(score);
        } else {
            scoreRB.setRating(0);
            scoreTV.setText("0分");
        }

        String details = this.infor.getDetails();
        if (TextUtils.isEmpty(details)) {
            desTV.setText("");
        } else {
            desTV.setText(Html.fromHtml(details));
        }

        MyTextUtils.showText(this.infor.getOpen_time(), openTime);
        MyTextUtils.showText(this.infor.getPhone(), phoneTV);

        String traffic = this.infor.getTraffic();
        if (TextUtils.isEmpty(traffic)) {
            trafficTV.setText("");
        } else {
            trafficTV.setText(Html.fromHtml(traffic));
        }

        TextView priceTAG = (TextView) findViewById(R.id.scenic_ticket_tag);
        // The price row is hidden when the price is null or zero; otherwise it is formatted into
        // "¥%s起" using the value's toString.
        if (this.infor.getTicketPrice() == null || this.infor.getTicketPrice() == 0) {
            priceTAG.setVisibility(View.GONE);
            priceTV.setVisibility(View.GONE);
        } else {
            priceTAG.setVisibility(View.VISIBLE);
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(String.format(Locale.getDefault(), "¥%s起", this.infor.getTicketPrice().toString()));
        }

        MyTextUtils.showText(this.infor.getAddress(), addressTV);

        // A positive distance is formatted by Util.handleDistance from the entity's raw value;
        // otherwise the distance shows "0" and the nearby-distance text is cleared.
        int distance = this.infor.getDistance();
        if (distance > 0) {
            distance = distance / 1000;
            String km = Util.handleDistance(this.infor.getDistance());
            distanceTV.setText("" + km);
            nearDistance.setText("距您:" + km + "公里");
        } else {
            distanceTV.setText("0");
            nearDistance.setText("");
        }

        List<ScenicInforTicketEntity> ticket = this.infor.getTicket();
        if (ticket != null && ticket.size() > 0) {
            // The first ticket's id becomes pro_id before all tickets are added to the shared
            // list.
            pro_id = ticket.get(0).getId();
            ticketData.addAll(ticket);
            ticketAdapter.setOpen_time(this.infor.getOpen_time());
            ticketAdapter.notifyDataSetChanged();
        }

        other = this.infor.getOther();
        // The entity's other product is appended as one more row of type 1, after the regular
        // tickets.
        if (other != null) {
            ScenicInforTicketEntity temp = new ScenicInforTicketEntity();
            temp.setType(1);
            temp.setPro_name(other.getPro_name());
            temp.setUrl(other.getUrl());
            temp.setPrice(other.getPrice());
            ticketData.add(temp);
            ticketAdapter.notifyDataSetChanged();
        }

        // The ticket section is shown whenever at least one row, regular or other, was added.
        if (ticketData.size() > 0) {
            listV.setVisibility(View.VISIBLE);
        } else {
            listV.setVisibility(View.GONE);
        }

        panorama = this.infor.getPanoramas();
        // An empty panorama list is stored as null, so the VR click only has to handle one "no VR"
        // form.
        if (panorama == null || panorama.isEmpty()) {
            panorama = null;
        }


        List<GZCommentFlagEntity> commentflag = this.infor.getCommentTag();
        if (commentflag != null && commentflag.size() > 0) {

        }

        // The comment block's visibility depends on commentData, the list handed to the comment
        // adapter in initData.
        commentadapter.updateItems(this.infor.getCommentTop());
        commentCount = this.infor.getCommentCount();
        if (commentCount > 0) {
            commentCountTV.setText(commentCount + "");
        } else {
            commentCountTV.setText(0 + "");
        }

        if (commentData.size() > 0) {
            commentV.setVisibility(View.VISIBLE);
        } else {
            commentV.setVisibility(View.GONE);
        }

        mCouponData = this.infor.getCoupon();
        //设置这个就不会使其中一个子View获取焦点了
        commentList.setFocusable(false);

        // Focus goes to the scroll view and it is moved to the top, so the page opens at its
        // header after the content is filled.
        root.requestFocus();
        root.fullScroll(View.FOCUS_UP);
        root.scrollTo(0, 0);
    }

    @Override
    public void openLogin() {
        // The result returns to onActivityResult under REQ_LOGIN_CODE.
        startActivityForResult(LoginActivity.getStartIntent(this, true), REQ_LOGIN_CODE);
    }

    @Override
    public void openNavActivity(double lat, double lng) {
    }
}
