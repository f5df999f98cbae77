/*
 * Shows one scenic spot's detail page: the id from the launching intent drives a network fetch,
 * and the Handler passes the result to showInfor, which fills the header, tickets, comments,
 * images, coupon button and an optional audio guide. Views are looked up in initView, adapters and
 * sample list data are built in initData, and listeners are wired in setListener, so each step
 * relies on fields set by the one before. One MediaPlayer is shared by the play button, the
 * lifecycle callbacks and the completion and error listeners. ivControlSound's selected flag and
 * isPause together record whether audio is playing, paused or stopped.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.adapter.ScenicInforTicketAdapter;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.GZScenicInforEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.entity.PanoramaEntity;
import com.solrovex.yjsx.entity.RemoteImageEntity;
import com.solrovex.yjsx.entity.ScenicGroupProEntity;
import com.solrovex.yjsx.entity.ScenicInforFlagEntity;
import com.solrovex.yjsx.entity.ScenicInforNearEntity;
import com.solrovex.yjsx.entity.ScenicInforTicketEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.recycle.adapter.GroupTicketAdapter;
import com.solrovex.yjsx.recycle.adapter.ScenicInforFlagAdapter;
import com.solrovex.yjsx.recycle.adapter.ScenicInforNearAdapter;
import com.solrovex.yjsx.recycle.decoration.HomeMainItemDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the one click listener for every tappable view, and onClick dispatches on the
 * view id.
 */
public class ScenicInforActivity extends BaseAppCompatActivity implements
		View.OnClickListener {

	private Context context;
	public static final String LOG = "ScenicInforActivity";
	private LayoutInflater layoutInflater;

	/**
	 * Intent extra key under which the caller passes the scenic id that initData reads.
	 */
	public static final String ID = "id";

	/**
	 * Replaced in initData by the intent extra, which is null when the extra is absent;
	 * TextUtils.isEmpty covers both null and empty before any fetch.
	 */
	private String id = "";
	private Toolbar toolbar;
	private View titleV, parkingV, guidebar2, guidebar3, guidebar4, guidebar5,
			otherV, otherTicketV, commentV,
			scenicV, travelV, passengerV, weatherV, addressV,
			feeadbackV;
	private ImageView back, topIV, right, addRoute;
	private TextView title, guide2TV1, guide2TV2, countTV, countTV2, countTV3,
			titleTV, scoreTV, scoreTV2, guide3TV1, guide3TV2, oTV1, oTV2, oTV3,
			oTV4, guide4TV1, addressT, guide5TV1, couponTV;
	private SharedPreferencesUtil tool;
	private Intent come;
	private List<ListCouponEntity> mCouponData;

	private PullToRefreshScrollView root;
	private SListView list;
	private List<ScenicInforTicketEntity> data;
	private ScenicInforTicketAdapter adapter;

	private SListView commentList;
	private List<ListCommentEntity> commentData;
	private List<GZCommentEntity> comment;
	private GZCommentAdapter commentadapter;

	private RecyclerView thList, flagList, nearPlayRecycler;
	private List<ScenicGroupProEntity> thData;
	private GroupTicketAdapter thAdapter;

	private List<ScenicInforFlagEntity> flagData;
	private ScenicInforFlagAdapter flagAdapter;
	private LinearLayoutManager flagLM;

    private List<ScenicInforNearEntity> nearData;
    private ScenicInforNearAdapter nearPlayAdapter;

	private View vSound;
	private ImageView ivSoundAction, ivControlSound;
	private RatingBar scoreRB;
	/**
	 * Null until a successful fetch; click handlers that need loaded details check it first, and
	 * setPlayerData reads its audio address from it.
	 */
	private GZScenicInforEntity infor;
	/**
	 * Looping animation built only when the entity has audio, so every start and stop call checks
	 * it for null.
	 */
	private AnimationDrawable mSoundDrawable;
	private OtherEntity other = null;

	private MediaPlayer mPlayer;
	/**
	 * True between a pause and the next resume; it makes playSound call start instead of preparing
	 * again, and makes onStart resume playback.
	 */
	private boolean isPause;
	private AudioManager.OnAudioFocusChangeListener afChangeListener;

	private String url;
	/**
	 * Fixed label shown on the second line of the other-product row.
	 */
	private String MTAG = "该产品由携程提供";
	private int itemWidth = 0;
	/**
	 * Index of the one selected flag chip, or -1 before the first tap.
	 */
	private int flagPosition = -1;

	/**
	 * pics keeps the raw image entries and show holds the viewer entries built from them; a tap on
	 * the header image opens show at index 0.
	 */
	private List<RemoteImageEntity> pics = new ArrayList<>();
	final ArrayList<ImageDetailEntity> show = new ArrayList<>();

	/**
	 * Id of the first ticket in the loaded entity; the comment row needs it before it can open the
	 * full comment list.
	 */
	private String pro_id = "";

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		// Created here because setListener attaches callbacks to it and showInfor loads a source
		// into it through setPlayerData.
		mPlayer = new MediaPlayer();

		// setUpToolbar inflates with layoutInflater, so that field has to be assigned first.
		setUpToolbar();
		root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
		// Pull-to-refresh is turned off; the view serves only as a scroll container, scrolled back
		// to the top once content is loaded.
		root.setMode(PullToRefreshBase.Mode.DISABLED);
		topIV = (ImageView) findViewById(R.id.image);
		titleTV = (TextView) findViewById(R.id.tv_title);
		scoreTV = (TextView) findViewById(R.id.tv_score);
		scoreTV2 = (TextView) findViewById(R.id.tv_score2);
		countTV = (TextView) findViewById(R.id.tv_count);
		countTV2 = (TextView) findViewById(R.id.tv_count2);
		addRoute = (ImageView) findViewById(R.id.add_route);
		addressV = findViewById(R.id.address);
		addressT = (TextView) findViewById(R.id.textview3);

		scenicV = findViewById(R.id.mView1);
		travelV = findViewById(R.id.mView2);
		weatherV = findViewById(R.id.mView3);
		passengerV = findViewById(R.id.mView4);
		parkingV = findViewById(R.id.mView5);

		guidebar2 = findViewById(R.id.guide2);
		guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
		guide2TV1.setText("门票");
		guide2TV2 = (TextView) guidebar2.findViewById(R.id.guide_text2);
		guide2TV2.setText("官");
		guide2TV2.setVisibility(View.VISIBLE);

		list = (SListView) findViewById(R.id.slistview);

		guidebar3 = findViewById(R.id.guide3);
		commentV = findViewById(R.id.commentV);
		scoreRB = (RatingBar) findViewById(R.id.ratingBar);
		countTV3 = (TextView) findViewById(R.id.countTV3);

		guide3TV1 = (TextView) guidebar3.findViewById(R.id.guide_text1);
		guide3TV1.setText("更多票型");
		guide3TV2 = (TextView) guidebar3.findViewById(R.id.guide_text2);
		guide3TV2.setText("代");
		guide3TV2.setVisibility(View.VISIBLE);
		otherV = findViewById(R.id.otherV);
		otherTicketV = otherV.findViewById(R.id.otherTicketV);
		oTV1 = (TextView) otherTicketV.findViewById(R.id.list_item_tv1);
		oTV2 = (TextView) otherTicketV.findViewById(R.id.list_item_tv2);
		oTV3 = (TextView) otherTicketV.findViewById(R.id.list_item_tv3);
		oTV4 = (TextView) otherTicketV.findViewById(R.id.list_item_tv4);
		// The other-product row stays hidden until showInfor finds an other entry in the entity.
		otherV.setVisibility(View.GONE);

		commentList = (SListView) findViewById(R.id.slistview2);

		guidebar4 = findViewById(R.id.guide4);
		guide4TV1 = (TextView) guidebar4.findViewById(R.id.guide_text1);
		guide4TV1.setText("门票+酒店");
		thList = (RecyclerView) findViewById(R.id.details_recycler_ticket_hotel);

		Resources re = getResources();
		int main_horizontal_margin = re.getDimensionPixelSize(R.dimen.main_horizontal_margin);
		int margin_12dp = re.getDimensionPixelSize(R.dimen.margin_12dp);

		// Two cards share the screen width with three margins: left, middle and right. With a
		// 1080-pixel screen and a 30-pixel margin, blank is 90 and each card is (1080 - 90) / 2 =
		// 495 pixels wide.
		int blank = main_horizontal_margin * 3;
		itemWidth = (Util.SCREEN_WIDTH - blank) / 2;
		thData = new ArrayList<>();
		thAdapter = new GroupTicketAdapter(thData, itemWidth);
		thList.setAdapter(thAdapter);
		thList.setLayoutManager(new LinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL, false));
		HomeMainItemDecoration itemDecoration = new HomeMainItemDecoration(main_horizontal_margin,
				0, margin_12dp, main_horizontal_margin, main_horizontal_margin);
		thList.addItemDecoration(itemDecoration);

		guidebar5 = findViewById(R.id.guide5);
		guide5TV1 = (TextView) guidebar5.findViewById(R.id.guide_text1);
		guide5TV1.setText("周边推荐");
		flagList = (RecyclerView) findViewById(R.id.flagList);
		nearPlayRecycler = (RecyclerView) findViewById(R.id.details_recycler_near_play);

		couponTV = (TextView) findViewById(R.id.get_coupon);
		// Hidden until showInfor finds a non-empty coupon list.
		couponTV.setVisibility(View.GONE);
		feeadbackV = findViewById(R.id.shop_infor_feeadback_root);
	}

	private void setUpToolbar() {
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);

		// Inflated with the toolbar as parent only for layout parameters and attached by addView,
		// so the back and title views can then be found inside the toolbar.
		titleV = layoutInflater.inflate(R.layout.toolbar_title_scenic_info,
				toolbar, false);
		toolbar.addView(titleV);

		back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
		title = (TextView) toolbar.findViewById(R.id.toolbar_title);
		// The sound views belong to the main layout, not the toolbar, so they are looked up on the
		// activity.
		ivControlSound = (ImageView) findViewById(R.id.sound_control);
		ivSoundAction = (ImageView) findViewById(R.id.sound_action);
		vSound = findViewById(R.id.sound_layout);
	}

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.scenic_infor_activity);
	}

	@Override
	protected void initData() {
		context = this;

		tool = SharedPreferencesUtil.instance(context);
		come = getIntent();
		id = come.getStringExtra(ID);
		// Only a non-empty id starts a fetch; otherwise infor stays null and the page keeps its
		// sample lists.
		if (!TextUtils.isEmpty(id)) {
			getData();
		}
		title.setText(R.string.scenic_detail);
		data = new ArrayList<>();
		// The ticket adapter is given the same id, which may be null when the extra was missing.
		adapter = new ScenicInforTicketAdapter(context, data, id);
		list.setAdapter(adapter);

		// thAdapter was created over thData in initView, so filling the list and notifying is
		// enough to show the sample cards.
		thData.addAll(ScenicGroupProEntity.getData());
		thAdapter.notifyDataSetChanged();

		commentData = new ArrayList<>();
		// Sample comments stay on screen until showInfor replaces them with the entity's top
		// comments.
		commentData.addAll(GZCommentEntity.getData());
		commentadapter = new GZCommentAdapter(context, commentData);
		commentList.setAdapter(commentadapter);

		flagData = new ArrayList<>();
		// The flag chips come only from static sample data and scroll horizontally.
		flagData.addAll(ScenicInforFlagEntity.getData());
		flagAdapter = new ScenicInforFlagAdapter(context, flagData);
		flagLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		flagList.setLayoutManager(flagLM);
		flagList.setAdapter(flagAdapter);

        nearData = new ArrayList<>();
        nearData.addAll(ScenicInforNearEntity.getData());
        nearPlayAdapter = new ScenicInforNearAdapter(context, nearData);
        nearPlayRecycler.setAdapter(nearPlayAdapter);
        nearPlayRecycler.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		ivControlSound.setOnClickListener(this);
		topIV.setOnClickListener(this);
		addRoute.setOnClickListener(this);
		addressV.setOnClickListener(this);

		scenicV.setOnClickListener(this);
		travelV.setOnClickListener(this);
		weatherV.setOnClickListener(this);
		passengerV.setOnClickListener(this);
		parkingV.setOnClickListener(this);

		commentV.setOnClickListener(this);
		couponTV.setOnClickListener(this);
		oTV4.setOnClickListener(this);
		feeadbackV.setOnClickListener(this);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ScenicInforTicketEntity en = data.get(position);
			}
		});
		thList.addOnItemTouchListener(new MyRecyclerItemClickListener(thList) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder holder) {
				// Shows the tapped card's layout position; a tap on the third card reads pos=2.
				ToastTools.showToast(getBaseContext(), "pos=" + holder.getLayoutPosition());
			}
		});
		flagAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
			@Override
			public void onItemClick(View view, int position) {
				ScenicInforFlagEntity en = flagData.get(position);
				if (en != null) {
					// Keeps exactly one chip selected. From -1, a tap on chip 2 selects it; a
					// later tap on chip 4 clears 2, selects 4 and redraws both rows; tapping 4
					// again changes nothing, so a chip cannot be deselected.
					if (flagPosition == -1) {
						flagPosition = position;
						en.setSelected(true);
						flagAdapter.notifyItemChanged(flagPosition);
					} else {
						if (flagPosition != position) {
							ScenicInforFlagEntity old = flagData.get(flagPosition);
							old.setSelected(false);
							flagAdapter.notifyItemChanged(flagPosition);
							flagPosition = position;
							en.setSelected(true);
							flagAdapter.notifyItemChanged(flagPosition);
						}
					}
				}
			}
		});
        nearPlayAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Playback ran to its end, so the button and animation return to the stopped look.
				ivControlSound.setSelected(false);
				if (mSoundDrawable != null && mSoundDrawable.isRunning()) {
					mSoundDrawable.stop();
				}
				// Resets and reloads the same source so that the next tap, with isPause still
				// false, prepares again and plays from the start.
				setPlayerData();
			}
		});
		mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Playback starts only when asynchronous preparation in playSound has finished.
				mp.start();
			}
		});
		mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e(LOG, "mediaPlayer onError what=" + what + ", extra=" + extra);
				ivControlSound.setSelected(false);
				isPause = false;
				if (mSoundDrawable != null && mSoundDrawable.isRunning()) {
					mSoundDrawable.stop();
				}
				setPlayerData();
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener; the player is reset and reloaded as after completion.
				return true;
			}
		});
		mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) { }
		});

		AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
			public void onAudioFocusChange(int focusChange) {
				Log.w(LOG, "onAudioFocusChange focusChange=" + focusChange);
			}
		};

		// Focus is requested once, when listeners are set; the listener only logs changes, and
		// onDestroy abandons focus with the same listener object.
		am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}

	/**
	 * Puts the player back into a state where prepareAsync is allowed. It does nothing once
	 * onDestroy has released the player. Without infor it stays reset with no source.
	 */
	private void setPlayerData() {
		if (mPlayer == null) {
			return;
		}
		// reset returns the player to the idle state from any state, which allows setDataSource to
		// be called again.
		mPlayer.reset();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		if (infor != null) {
			String url = infor.getMp3url();
			try {
				// If this throws, the error is only logged and the player is left with no source.
				mPlayer.setDataSource(url);
			} catch (IOException e) {
				Log.e(LOG, "setDataSource e.message=" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Toggles playback in three cases: playing goes to paused, paused resumes with start, and
	 * stopped begins an asynchronous prepare.
	 */
	private void playSound() {
		if (ivControlSound.isSelected()) {
			mPlayer.pause();
			if (mSoundDrawable != null && mSoundDrawable.isRunning()) {
				mSoundDrawable.stop();
			}
			ivControlSound.setSelected(false);
			// Marks the pause so the next tap, or onStart, resumes with start instead of preparing
			// again.
			isPause = true;
		} else {
			if (isPause) {
				mPlayer.start();
				if (mSoundDrawable != null && !mSoundDrawable.isRunning()) {
					mSoundDrawable.start();
				}
				ivControlSound.setSelected(true);
				isPause = false;
			} else {
				// The button shows the playing state before preparation finishes; onPrepared
				// starts the sound.
				ivControlSound.setSelected(true);
				try {
					mPlayer.prepareAsync();
					if (mSoundDrawable != null && !mSoundDrawable.isRunning()) {
						mSoundDrawable.start();
					}
				} catch (IllegalStateException e) {
					ToastTools.showToast(context, "该歌曲暂不能播放，请稍后再试");
					ivControlSound.setSelected(false);
					Log.e(LOG, "prepareAsync() IllegalStateException =" + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	private void getData() {
		// The scenic id goes into the request as the m_id query parameter.
		url = "http://203.0.113.10:7000/Interface/api/showScenic?m_id=" + id + "&ishave=1";

		// The task is given the handler and the entity class; the Handler below treats message
		// codes 1, 2 and 3.
		new MOneEntityTask<GZScenicInforEntity>(url, context, handler,
				GZScenicInforEntity.class).getData(LOG);
	}

	/**
	 * Runs only from the Handler after infor has been checked for null.
	 */
	private void showInfor() {
		String mp3Title = infor.getMp3url();
		// The audio row is shown and the player loaded only when the entity has an audio address;
		// otherwise the row is hidden and mSoundDrawable stays null.
		if (!TextUtils.isEmpty(mp3Title)) {
			vSound.setVisibility(View.VISIBLE);
			// 开始准备音频播放歌曲
			setPlayerData();
			mSoundDrawable = new AnimationDrawable();
			mSoundDrawable.addFrame(ContextCompat.getDrawable(this,R.drawable.sound_action_1), 800);
			mSoundDrawable.addFrame(ContextCompat.getDrawable(this,R.drawable.sound_action_2), 800);
			mSoundDrawable.addFrame(ContextCompat.getDrawable(this,R.drawable.sound_action_3), 800);
			mSoundDrawable.addFrame(ContextCompat.getDrawable(this,R.drawable.sound_action_4), 800);
			// Four frames of 800 ms each make one 3.2-second cycle, repeated until stopped.
			mSoundDrawable.setOneShot(false);
			ivSoundAction.setImageDrawable(mSoundDrawable);
		} else {
			vSound.setVisibility(View.GONE);
		}
		BitmapUtil.displayImage(context, topIV, infor.getImage(), BitmapUtil.getDisplayImageOptions2());
		// Concatenating with an empty string shows the text null instead of throwing when the name
		// is missing.
		titleTV.setText("" + infor.getName());
		int count = infor.getImagescount();
		// A count of 12 shows 12张; zero or a negative count hides the label.
		if (count > 0) {
			countTV.setText(count + "张");
			countTV.setVisibility(View.VISIBLE);
		} else {
			countTV.setVisibility(View.GONE);
		}

		float score = infor.getScore();
		// A score of 4.5 shows 4.5分 in both labels and 4.5 stars with half-star steps; a whole
		// score such as 4 shows as 4.0分 because it is a float.
		if (score > 0) {
			String unit = "分";
			scoreTV.setText(score + unit);
			scoreRB.setNumStars(5);
			scoreRB.setMax(6);
			scoreRB.setStepSize(0.5F);
			scoreRB.setRating(score);
			scoreTV2.setText(score + unit);
		} else {
			// INVISIBLE keeps the label's space in the layout, unlike GONE.
			scoreTV.setVisibility(View.INVISIBLE);
			scoreTV2.setText("0分");
		}

		addressT.setText("  " + infor.getAddress());
		View v = findViewById(R.id.panoramas_layout);
		View v2 = findViewById(R.id.panoramas_line);
		List<PanoramaEntity> l = infor.getPanoramas();
		// Without panoramas both the row and its divider are hidden; the click listener is
		// attached only when the list has entries, so onClick's get(0) always finds one.
		if (l == null || l.isEmpty()) {
			v.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.VISIBLE);
			v2.setVisibility(View.VISIBLE);
			v.setOnClickListener(this);
		}

		List<ScenicInforTicketEntity> temp = infor.getTicket();
		// Tickets are added to the list and the first ticket's id is saved for the comment row.
		if (temp != null && temp.size() > 0) {
			pro_id = temp.get(0).getId();
			data.addAll(temp);
			adapter.setOpen_time(infor.getOpen_time());
			adapter.notifyDataSetChanged();
		}

		other = infor.getOther();
		if (other != null) {
			otherV.setVisibility(View.VISIBLE);
			oTV1.setText(other.getPro_name());
			oTV2.setText(MTAG);
			oTV3.setText("￥" + other.getPrice());
		} else {
			otherV.setVisibility(View.GONE);
		}


		int commentCount = infor.getCommentCount();
		// A count of 8 shows 8条评论 in both labels; with zero the first label is hidden but keeps
		// its space and the second says there are no comments.
		if (commentCount > 0) {
			countTV2.setText(commentCount + "条评论");
			countTV3.setText(commentCount + "条评论");
		} else {
			countTV2.setVisibility(View.INVISIBLE);
			countTV3.setText("暂无评论");
		}
		List<GZCommentFlagEntity> commentFlage = infor.getCommentTag();
		if (commentFlage != null) {
			commentFlage.size();
		}

		comment = infor.getCommentTop();
		// The sample comments are replaced only when the entity has top comments; otherwise they
		// stay.
		if (comment != null && comment.size() > 0) {
			commentData.clear();
			commentData.addAll(comment);
			commentadapter.notifyDataSetChanged();
		}

		List<RemoteImageEntity> imgs = infor.getImages();
		// show is rebuilt from pics so the image viewer gets one url and name entry per remote
		// image.
		if (imgs != null && imgs.size() > 0) {
			pics.clear();
			pics.addAll(imgs);
			show.clear();
			for (RemoteImageEntity r : pics) {
				show.add(new ImageDetailEntity(r.getUrl(), r.getName()));
			}
		}

		mCouponData= infor.getCoupon();
		if (mCouponData != null && mCouponData.size()>0) {
			couponTV.setVisibility(View.VISIBLE);
		} else {
			couponTV.setVisibility(View.GONE);
		}

		// Moves the inner scroll view back to the top after the content has been filled in.
		root.getRefreshableView().scrollTo(0, 0);
	}

	/**
	 * Created without a looper argument, so it uses the looper of the thread that constructs the
	 * activity, and handleMessage runs there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

				case 1:
					// Code 1 means the request failed; a 1500 ms toast asks the user to check the
					// network.
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 2:
					// Code 2 carries the parsed entity, which is shown only when it is not null.
					infor = (GZScenicInforEntity) msg.obj;
					if (infor != null) {
						showInfor();
					}
					break;
				case 3:
					// Code 3 carries a message string that is shown as a toast.
					String temp = (String) msg.obj;
					ToastTools.show(context, temp, 1500);
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected void onPause() {
		// Pausing through playSound sets isPause, so onStart can resume the same position.
		if (mPlayer != null && mPlayer.isPlaying()) {
			playSound();
		}
		super.onPause();
	}

	@Override
	protected void onStart() {
		// isPause is also true after the user paused by hand, so coming back to the screen resumes
		// playback in that case too.
		if (mPlayer != null && isPause) {
			playSound();
		}
		super.onStart();
	}

	/**
	 * Releases the native player. Any later setPlayerData call leaves it released.
	 */
	@Override
	protected void onDestroy() {
		((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocus(afChangeListener);
		if (mPlayer != null) {
			mPlayer.release();
			// Cleared so that setPlayerData and the lifecycle checks see no player after release.
			mPlayer = null;
		}
		if (mSoundDrawable != null) {
			mSoundDrawable = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
            case R.id.panoramas_layout:
                // This branch runs only when the listener was attached, which needs a non-empty
                // panorama list.
                PanoramaEntity e = infor.getPanoramas().get(0);
                ActivityUtil.startSolrovexAction(context, e.getUrl(), e.getName());
                break;
			case R.id.toolbar_back:
				finish();
				break;
			case R.id.shop_infor_feeadback_root: {
				Intent intent = new Intent(context, ComplaintActivity.class);
				// The complaint screen gets type 1 and the scenic id as M_ID, and the intent goes
				// through ActivityUtil.goLogin instead of being started here.
				intent.putExtra("type", "1");
				intent.putExtra("M_ID", id);
                ActivityUtil.goLogin(context, intent);
				break;
			}
			case R.id.sound_control:
				// 播放音频资源
				playSound();
				break;
			case R.id.image:
				// 打开一个相册
				if (show.size() > 0) {
					ActivityUtil.startImageDetail(context, show, 0);
				}
				break;
			// Opens the introduction HTML in the web view screen, or shows a toast when the entity
			// is missing or has no introduction.
			case R.id.mView1 :
				if(infor!=null){
					String str = infor.getDetails();
					if(!TextUtils.isEmpty(str)){
						Intent i = new Intent(context, WebViewActivity.class);
						i.putExtra("HTML_TITLE", "景区简介");
						i.putExtra("HTML_CONTENT", str);
						startActivity(i);
					}else{
						ToastTools.show(context, "无简介相关信息", 1500);
					}
				}else{
					ToastTools.show(context, "无简介相关信息", 1500);
				}
				break;
			// Same pattern as the introduction row, using the traffic HTML with its own title and
			// toast.
			case R.id.mView2 :
				if(infor!=null){
					String str = infor.getTraffic();
					if(!TextUtils.isEmpty(str)){
						Intent i = new Intent(context, WebViewActivity.class);
						i.putExtra("HTML_TITLE", "如何到达");
						i.putExtra("HTML_CONTENT", str);
						startActivity(i);
					}else{
						ToastTools.show(context, "无简景区交通相关信息", 1500);
					}
				}else{
					ToastTools.show(context, "无简景区交通相关信息", 1500);
				}
				break;
			// The weather, passenger and parking rows have click listeners but do nothing when
			// tapped.
			case R.id.mView3 :
				break;
			case R.id.mView4 :
				break;
			case R.id.mView5 :
				break;
			case R.id.address :
				// the scenic details may not have been loaded yet
				if (infor != null) {
					// Opens the map with one marker built from the entity's coordinates, address
					// and name.
					ArrayList<MapMarkerItemEntity> markers = new ArrayList<>();
					MapMarkerItemEntity me = new MapMarkerItemEntity();
					me.setLng(new LatLng(infor.getLat(), infor.getLng()));
					me.setAddress(infor.getAddress());
					me.setName(infor.getName());
					markers.add(me);
					ActivityUtil.startMapActivity(context, infor.getName(), markers);
				}
				break;
			case R.id.list_item_tv4 :
				// other is set only in showInfor, so the tap does nothing until the entity with an
				// other product has loaded.
				if(other!=null){
					ActivityUtil.startSolrovexAction(context, other.getUrl());
				}
				break;
			case R.id.commentV :
				// Opening the full comment list needs both top comments from the entity and a
				// first ticket id; missing either shows the same toast.
				if(comment!=null&&comment.size()>0){
					if (!TextUtils.isEmpty(pro_id)) {
						Intent intent = new Intent(context, CommentActivity.class);
						ProductDetailEntity pro = new ProductDetailEntity();
						pro.setS_id("");
						pro.setPro_id(pro_id);
						pro.setM_id(id);
						// The product passed to the comment screen has an empty shop id and a
						// fixed coupon number of 1, along with the ticket and scenic ids.
						pro.setCoupon_no("1");
						intent.putExtra("product", pro);
						startActivity(intent);
					} else {
						ToastTools.show(context, "无更多相关评论", 1500);
					}
				}else{
					ToastTools.show(context, "无更多相关评论", 1500);
				}
				break;
			case R.id.get_coupon:
				//优惠券跳转
				ActivityUtil.startGetCouponActivity(context, id);
				break;
		}
	}

}
