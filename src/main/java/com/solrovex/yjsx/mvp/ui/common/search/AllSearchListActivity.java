/*
 * Runs a keyword search screen: typed, spoken or submitted text becomes the keyword, and getData
 * sends it to the presenter with the requested page, the page size, and the type and area extras
 * from the launching intent. The presenter answers through the AllSearchMvpView callbacks. These
 * fill three stacked adapters in one DelegateAdapter: a destination header, destination category
 * entries and the paged result rows. requestPid holds the page being asked for, and pid moves to
 * it only when updateList receives rows, so a failed request leaves the shown page unchanged. A
 * global layout listener infers whether the keyboard is up and swaps ConstraintSets, while
 * SpeechTextView callbacks drive the speech pointer overlay.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.iflytek.cloud.SpeechUtility;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DestType;
import com.solrovex.yjsx.mvp.data.network.model.index.AllSearchBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.common.search.adapter.SearchDestAdapter;
import com.solrovex.yjsx.mvp.ui.common.search.adapter.SearchListAdapter;
import com.solrovex.yjsx.mvp.ui.common.search.adapter.SearchTypeAdapter;
import com.solrovex.yjsx.mvp.ui.common.search.speech.SpeechPointerLayout;
import com.solrovex.yjsx.mvp.ui.common.search.speech.SpeechTextView;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.Marshmallow.MarshmallowPermission;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class AllSearchListActivity extends BaseActivity
    implements SpeechTextView.StateCallback, AllSearchMvpView {

  public static final String TAG = "AllSearchListActivity";

  /**
   * Read each time the search action fires; the type and area extras are likewise read from the
   * intent on every getData call.
   */
  public static final String EXTRA_ONLY_EDIT_INPUT = "ONLY_EDIT_INPUT";
  public static final String EXTRA_SEARCH_TYPE = "SEARCH_TYPE";
  public static final String EXTRA_SEARCH_ID_AREA = "SEARCH_AREA";
  public static final String EXTRA_KEY_WORD = "KEY_WORD";

  public static final int REQUEST_SEARCH_CODE = 431;

  @Inject
  AllSearchMvpPresenter<AllSearchMvpView>
      mPresenter;

  @BindView(R.id.searchet)
  EditText searchET;
  @BindView(R.id.in_ptr_container)
  PtrClassicFrameLayout mRefresh;
  @BindView(R.id.rec_search_list)
  RecyclerView mRecycler;
  @BindView(R.id.search_layout)
  ConstraintLayout mCstrtLayout;
  @BindView(R.id.tv_speech_search)
  SpeechTextView speechTextView;
  @BindView(R.id.speech_pointer_layout)
  SpeechPointerLayout mSpeechPointer;

  private DelegateAdapter mAdapter;
  private VirtualLayoutManager mManager;

  private SearchDestAdapter mDestTitleAdapter;
  private List<DestType> mDestTitleData;
  private SearchTypeAdapter mDestTypeAdapter;
  private List<DestType> mDestTypeData;
  private SearchListAdapter mSearchAdapter;
  /**
   * Last keyword sent; startSearch ignores text equal to it. It starts empty, so clearing the
   * field after a search sends a request with no name filter.
   */
  private String keyword = "";
  private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();
  private List<AllSearchBean> mSearchData = new ArrayList<>();

  /**
   * Both sets are cloned from the layout's starting constraints in setUp. mShowSet gathers the
   * visibility edits for the keyboard and pointer, while mHideSet is never edited, so applying it
   * restores the starting layout.
   */
  private ConstraintSet mShowSet = new ConstraintSet();
  private ConstraintSet mHideSet = new ConstraintSet();

  /**
   * Makes show and hide animate only on a real change across repeated layout passes, and lets
   * onBackPressed close the keyboard before leaving.
   */
  private boolean isKeyboardShow = false;
  private int mKeyboardHeight = 0;

  /**
   * pid is the last page shown and requestPid is the page being requested. With pid 2, load-more
   * sets requestPid to 3; if rows arrive, updateList sets pid to 3 and appends them; if the
   * request fails, pid stays 2 and the next load-more asks for 3 again.
   */
  private int pid = 1;
  private int psize = 20;
  private int requestPid = 1;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 初始化讯飞语音
    SpeechUtility.createUtility(AllSearchListActivity.this, "appid=YOUR_IFLYTEK_APP_ID");
    setContentView(R.layout.all_search_activity);
    Toolbar topToolBar = findViewById(R.id.my_toolbar);
    // The search bar is inflated into the toolbar before ButterKnife.bind, so the searchet and
    // back views exist when the binder looks them up.
    topToolBar.addView(getLayoutInflater().inflate(R.layout.android_title_search, topToolBar, false));
    // Injection must come before onAttach and setUp, since both use mPresenter.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(AllSearchListActivity.this);
    setUp();
  }

  @Override
  protected void setUp() {
    searchET.setHint("关键字");
    mShowSet.clone(mCstrtLayout);
    mHideSet.clone(mCstrtLayout);
    speechTextView.setStateCallback(this);
    setupRefresh();
    setupRecycler();
    setListener();
  }

  private void setupRefresh() {
    mRefresh.disableWhenHorizontalMove(true);
    mRefresh.setLastUpdateTimeRelateObject(this);
    // Starts refresh-only; updateList switches to BOTH once a full page arrives, which turns
    // load-more on.
    mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
    mRefresh.setPtrHandler(new PtrDefaultHandler2() {
      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {
        // The next page reuses the current keyword, type and area; pid advances when it arrives.
        requestPid = pid + 1;
        getData();
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts at page 1 with the current keyword.
        requestPid = 1;
        getData();
      }
    });
  }

  private void setupRecycler() {
    mManager = new VirtualLayoutManager(this);
    mRecycler.setLayoutManager(mManager);

    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    // View type 0 may keep up to 10 recycled views in the pool.
    viewPool.setMaxRecycledViews(0, 10);
    mRecycler.setRecycledViewPool(viewPool);

    mAdapter = new DelegateAdapter(mManager);
    // mAdapterList is still empty at this point; the three adapters added below become part of the
    // DelegateAdapter when updateList calls setAdapters.
    mAdapter.addAdapters(mAdapterList);
    mRecycler.setAdapter(mAdapter);


    mDestTitleData = new ArrayList<>();
    mDestTitleAdapter = new SearchDestAdapter(mDestTitleData);
    mAdapterList.add(mDestTitleAdapter);

    mDestTypeData = new ArrayList<>();
    mDestTypeAdapter = new SearchTypeAdapter(mDestTypeData);
    mAdapterList.add(mDestTypeAdapter);

    mSearchAdapter = new SearchListAdapter(this, mPresenter, mSearchData);
    mAdapterList.add(mSearchAdapter);
  }

  @OnClick(R.id.back)
  void onBackClick() {
    onBackPressed();
  }

  private void setListener() {
    searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // In input-only mode the typed word goes back to the caller (request 431) instead.
          if (getIntent().getBooleanExtra(EXTRA_ONLY_EDIT_INPUT, false)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_WORD, searchET.getText().toString().trim()));
            finish();
            return true;
          }
          // startSearch always returns true, so the IME action is consumed even when the keyword
          // has not changed.
          return startSearch(searchET.getText().toString().trim());
        }
        return false;
      }
    });
    searchET.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i(TAG, "beforeTextChanged: s=" + s + ", start = " + start + ", count = " + count + ", after = " + after);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i(TAG, "onTextChanged: s=" + s + ", start = " + start + ", count = " + count);
      }

      @Override
      public void afterTextChanged(Editable s) {
        Log.i(TAG, "afterTextChanged: s=" + s);
        // Every edit starts a search, including setText from a speech result; startSearch drops it
        // when the trimmed text equals the current keyword, for example after typing a trailing
        // space.
        String sT = s.toString().trim();
        startSearch(sT);
      }
    });

    // 监听键盘状态
    final int sHeight = getResources().getDisplayMetrics().heightPixels;
    final Window window = getWindow();
    // 监听window页面发生变化时,被键盘顶上去时的高度
    window.getDecorView().findViewById(android.R.id.content).getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {

            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            // keyHeight is the screen height minus the bottom of the visible frame. On a
            // 1920-pixel screen whose visible frame ends at 1100, it is 820, so the keyboard
            // counts as shown; a gap of 100 pixels or less counts as hidden.
            int keyHeight = sHeight - rect.bottom;
            Log.i(TAG, "onGlobalLayout: keyHeight = " + keyHeight);

            if (keyHeight > 100) {
              mKeyboardHeight = keyHeight;
              onKeyboardShow();
            } else {
              mKeyboardHeight = 0;
              onKeyboardHide();
            }
          }
        });
  }

  private void onKeyboardShow() {
    if (!isKeyboardShow) {
      isKeyboardShow = true;
      // The delayed transition animates the constraint change applied right after it.
      TransitionManager.beginDelayedTransition(mCstrtLayout);
      mShowSet.setVisibility(R.id.speech_search_layout, View.VISIBLE);
      mShowSet.applyTo(mCstrtLayout);
    }
  }

  private void onKeyboardHide() {
    if (isKeyboardShow) {
      isKeyboardShow = false;
      // Restores the untouched starting constraints without animation; mShowSet keeps its edits
      // for the next show.
      mHideSet.applyTo(mCstrtLayout);
    }
  }

  private void onPointerShow(int state) {
    TransitionManager.beginDelayedTransition(mCstrtLayout);
    // This edits mShowSet, so the pointer's visibility carries into later keyboard-show
    // transitions until onPointerHide resets it.
    mShowSet.setVisibility(R.id.speech_pointer_layout, View.VISIBLE);
    mShowSet.applyTo(mCstrtLayout);
  }

  private void onPointerHide() {
    TransitionManager.beginDelayedTransition(mCstrtLayout);
    mShowSet.setVisibility(R.id.speech_pointer_layout, View.INVISIBLE);
    mShowSet.applyTo(mCstrtLayout);
  }

  private boolean startSearch(String s) {
    // A null or unchanged keyword does nothing; a new keyword resets the request to page 1.
    if (s != null && !s.equals(keyword)) {
      keyword = s;
      requestPid = 1;
      getData();
    }
    return true;
  }

  protected void getData() {
    // Either extra may be absent; the presenter then leaves searchtype or id_area out of the
    // query.
    String type = getIntent().getStringExtra(EXTRA_SEARCH_TYPE);
    String idArea = getIntent().getStringExtra(EXTRA_SEARCH_ID_AREA);
    mPresenter.onGetSearch(requestPid, psize, keyword, type, idArea);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // 检查录音权限
    if (MarshmallowPermission.isMustPermission(this,
        android.Manifest.permission.RECORD_AUDIO))
      MarshmallowPermission.requestRecordPermission(this);
  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // While the keyboard is up, back only hides it; a second press leaves the screen.
    if (isKeyboardShow) {
      hideKeyboard();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onUpdateState(int state) {
    Log.i(TAG, "onUpdateState: state: " + state);
    // State 1 updates and reveals the pointer; states 2 to 5 reach it only while it is visible;
    // any other value is ignored.
    switch (state) {
      case 1:
        mSpeechPointer.updateState(state);
        onPointerShow(state);
        break;
      case 2:
      case 3:
      case 4:
      case 5:
        if (mSpeechPointer.getVisibility() == View.VISIBLE) {
          mSpeechPointer.updateState(state);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onUpdateSound(int sound) {
    if (mSpeechPointer.getVisibility() == View.VISIBLE) {
      mSpeechPointer.updateSound(sound);
    }
  }

  @Override
  public void onSpeechCancel() {
    // Hides the pointer after 200 ms, posted to the decor view so that it runs on the UI thread.
    getWindow().getDecorView().postDelayed(new Runnable() {
      @Override
      public void run() {
        onPointerHide();
      }
    }, 200);
  }

  @Override
  public void onSpeechResults(String result) {
    int length = result.length();
    // An empty result shows state 4 before the delayed hide. A non-empty result fills the field,
    // which starts a search through the text watcher, and puts the cursor at the end.
    if (length == 0) {
      onUpdateState(4);
      onSpeechCancel();
    } else {
      searchET.setText(result);
      searchET.setSelection(length);
      onPointerHide();
    }
  }

  @Override
  public void updateDest(DestType destType) {
    mDestTitleAdapter.updateItem(destType);
  }

  @Override
  public void removeDest() {
    mDestTitleAdapter.remove();
  }

  @Override
  public void updateDestType(List<DestType> destTypes) {
    mDestTypeAdapter.updateItems(destTypes);
  }

  @Override
  public void removeDestType() {
    mDestTypeAdapter.remove();
  }

  @Override
  public void onRefreshComplete() {
    if (mRefresh != null && mRefresh.isRefreshing()) {
      mRefresh.refreshComplete();
    }
  }

  @Override
  public void updateList(List<AllSearchBean> dataList) {
    // A short page means no more data. For example, 20 rows keep load-more on, while 7 rows, or
    // none, switch back to refresh-only.
    if (dataList.size() < psize) {
      mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
    } else {
      mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
    }

    // Page 1 replaces the rows and scrolls to the top if anything is showing; later pages append.
    pid = requestPid;
    if (pid == 1) {
      if (mManager.findFirstVisibleItemPosition() != -1) {
        mManager.scrollToPosition(0);
      }
      mSearchAdapter.updateItems(dataList);
    } else {
      mSearchAdapter.insertItems(dataList);
    }

    // Registering the adapter list here is what attaches the three adapters created in
    // setupRecycler.
    mAdapter.setAdapters(mAdapterList);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void openDestActivity(String destName, String destId) {
    startActivity(MainActivity.getStartNewIntent(this,destName,destId));
  }

  @Override
  public void openUrlActivity(String url) {
    ActivityUtil.startSolrovexAction(this, url);
  }
}
