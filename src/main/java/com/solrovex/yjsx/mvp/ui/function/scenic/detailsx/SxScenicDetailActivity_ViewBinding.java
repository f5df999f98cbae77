/*
 * Finds the scenic detail screen's views in a view tree and stores them in the activity's fields.
 * It also attaches click listeners that forward taps to the activity's handler methods. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set or the required lookups fail. The seven private View fields keep only the clickable
 * views, so unbind can detach their listeners. unbind may run once: it nulls the activity's fields
 * and removes the listeners, and a second call throws.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

public class SxScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SxScenicDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the other six View fields below serve the
   * same purpose for their views.
   */
  private View ivCollectView;

  private View tvGuideView;

  private View ivControlSoundView;

  private View backView;

  private View ctlMapView;

  private View guideMoreView;

  private View navView;

  @UiThread
  public SxScenicDetailActivity_ViewBinding(SxScenicDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SxScenicDetailActivity_ViewBinding(final SxScenicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the found view
    // is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.toolbar_right_image_one, "field 'ivCollect' and method 'onCollectClick'");
    target.ivCollect = Utils.castView(view, R.id.toolbar_right_image_one, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onCollectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.cl_scenic_root, "field 'mRootView'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_open_time, "field 'tvTime'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_scenic_star, "field 'tvStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_guide, "field 'tvGuide' and method 'onGuideClick'");
    target.tvGuide = Utils.castView(view, R.id.tv_scenic_guide, "field 'tvGuide'", TextView.class);
    tvGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuideClick();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_scenic_address, "field 'tvAddress'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_scenic_people, "field 'tvPeople'", TextView.class);
    target.tvComfort = Utils.findRequiredViewAsType(source, R.id.tv_scenic_comfort, "field 'tvComfort'", TextView.class);
    // vAudio is bound as a plain View, while the audio controls below are looked up separately
    // from the same source rather than inside vAudio.
    target.vAudio = Utils.findRequiredView(source, R.id.in_scenic_audio, "field 'vAudio'");
    target.abackIV = Utils.findRequiredViewAsType(source, R.id.audio_rimage, "field 'abackIV'", MRoundImageView.class);
    // The play/pause control is both a field and a click target, following the same find, cast and
    // listener steps as ivCollect.
    view = Utils.findRequiredView(source, R.id.audio_button, "field 'ivControlSound' and method 'onAudioStatusClick'");
    target.ivControlSound = Utils.castView(view, R.id.audio_button, "field 'ivControlSound'", ImageView.class);
    ivControlSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioStatusClick();
      }
    });
    target.progressTime = Utils.findRequiredViewAsType(source, R.id.audio_text2, "field 'progressTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.audio_text3, "field 'totalTime'", TextView.class);
    target.audioPB = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'audioPB'", ProgressBar.class);
    target.vVideo = Utils.findRequiredView(source, R.id.in_scenic_video, "field 'vVideo'");
    target.videoRec = Utils.findRequiredViewAsType(source, R.id.rec_scenic_video, "field 'videoRec'", RecyclerView.class);
    target.vTip = Utils.findRequiredView(source, R.id.in_scenic_tip, "field 'vTip'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTip'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_guide_content, "field 'tvInfo'", TextView.class);
    target.mTagRec = Utils.findRequiredViewAsType(source, R.id.rec_guide_tag, "field 'mTagRec'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.scenic_map, "field 'mMapView'", TextureMapView.class);
    target.tvArtName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_art, "field 'tvArtName'", TextView.class);
    target.mArtRec = Utils.findRequiredViewAsType(source, R.id.rec_art, "field 'mArtRec'", RecyclerView.class);
    // The back button, map trigger, guide-more icon and navigation icon get listeners only; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_uo, "method 'onMapClick'");
    ctlMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_more, "method 'onInfoMoreClick'");
    guideMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scenic_nav, "method 'onNavClick'");
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first while the rest of the method still
    // reaches the activity.
    SxScenicDetailActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCollect = null;
    target.mRootView = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStar = null;
    target.tvGuide = null;
    target.tvAddress = null;
    target.tvPeople = null;
    target.tvComfort = null;
    target.vAudio = null;
    target.abackIV = null;
    target.ivControlSound = null;
    target.progressTime = null;
    target.totalTime = null;
    target.audioPB = null;
    target.vVideo = null;
    target.videoRec = null;
    target.vTip = null;
    target.tvTip = null;
    target.tvInfo = null;
    target.mTagRec = null;
    target.mMapView = null;
    target.tvArtName = null;
    target.mArtRec = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the activity reachable after unbind.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
    ivControlSoundView.setOnClickListener(null);
    ivControlSoundView = null;
    backView.setOnClickListener(null);
    backView = null;
    ctlMapView.setOnClickListener(null);
    ctlMapView = null;
    guideMoreView.setOnClickListener(null);
    guideMoreView = null;
    navView.setOnClickListener(null);
    navView = null;
  }
}
