/*
 * Binds VoiceActivity's views with ButterKnife. The constructor looks up each required view in the
 * given root (by default the window decor view), casting where a type is named, and wires the back
 * button to onBackClick through a debouncing click listener. unbind reverses this by nulling the
 * activity's fields and removing the listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view7f0b003b;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field, so a mismatched layout fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.vListRoot = Utils.findRequiredView(source, R.id.in_voice_list, "field 'vListRoot'");
    target.vListTitle = Utils.findRequiredView(source, R.id.in_voice_guide_title, "field 'vListTitle'");
    target.tvVoiceName = Utils.findRequiredViewAsType(source, R.id.tv_dest_name, "field 'tvVoiceName'", TextView.class);
    target.tvVoiceNameEn = Utils.findRequiredViewAsType(source, R.id.tv_dest_name_en, "field 'tvVoiceNameEn'", TextView.class);
    target.ivVoiceMore = Utils.findRequiredViewAsType(source, R.id.iv_dest_title_more, "field 'ivVoiceMore'", ImageView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'ivHeadBg'", ImageView.class);
    target.mGuideRec = Utils.findRequiredViewAsType(source, R.id.in_voice_guide_recycler, "field 'mGuideRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0b003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceActivity target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vListRoot = null;
    target.vListTitle = null;
    target.tvVoiceName = null;
    target.tvVoiceNameEn = null;
    target.ivVoiceMore = null;
    target.ivHeadBg = null;
    target.mGuideRec = null;

    view7f0b003b.setOnClickListener(null);
    view7f0b003b = null;
  }
}
