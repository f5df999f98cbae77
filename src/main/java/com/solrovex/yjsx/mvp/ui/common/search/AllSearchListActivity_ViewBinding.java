/*
 * Binds the activity's annotated view fields and the back button's click handler, and undoes both
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView and after the search bar is added to the toolbar; otherwise the required lookups
 * throw. Each field is looked up by id with a type check. The back view is kept so its listener
 * can be cleared later. unbind works only once: it nulls target first, so a second call throws
 * IllegalStateException, and then it clears every bound field and the click listener.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.common.search.speech.SpeechPointerLayout;
import com.solrovex.yjsx.mvp.ui.common.search.speech.SpeechTextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AllSearchListActivity_ViewBinding implements Unbinder {
  private AllSearchListActivity target;

  private View view2131296319;

  @UiThread
  public AllSearchListActivity_ViewBinding(AllSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSearchListActivity_ViewBinding(final AllSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchet, "field 'searchET'", EditText.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_search_list, "field 'mRecycler'", RecyclerView.class);
    target.mCstrtLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mCstrtLayout'", ConstraintLayout.class);
    target.speechTextView = Utils.findRequiredViewAsType(source, R.id.tv_speech_search, "field 'speechTextView'", SpeechTextView.class);
    target.mSpeechPointer = Utils.findRequiredViewAsType(source, R.id.speech_pointer_layout, "field 'mSpeechPointer'", SpeechPointerLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131296319 = view;
    // Forwards a back click to onBackClick; the debouncing listener drops repeat clicks that
    // arrive before the next main-thread pass.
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
    AllSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.mRefresh = null;
    target.mRecycler = null;
    target.mCstrtLayout = null;
    target.speechTextView = null;
    target.mSpeechPointer = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
