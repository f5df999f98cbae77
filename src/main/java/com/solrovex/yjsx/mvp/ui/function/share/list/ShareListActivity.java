/*
 * Shows a pull-to-refresh list of shares and lets the user comment on them and open the publish
 * screen, while the injected presenter makes the network calls and reports back through the
 * ShareListMvpView methods. onCreate injects the presenter, binds the views, attaches the view,
 * runs setUp and then asks for the first page. setUp has to run before getData because it reads
 * shareType from the intent, and the request sends that value. The paging fields (pid, psize) and
 * the comment target (commentId, commentPosition) are shared by the refresh handler, the click
 * handlers and the presenter callbacks. A bottom comment bar is shown or hidden by measuring how
 * much of the screen the soft keyboard covers.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ShareBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareActivity;
import com.solrovex.yjsx.mvp.utils.AppLogger;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareListActivity extends BaseActivity implements ShareListMvpView {

    /**
     * Extra key for the optional share type; an empty or absent value gives the general title and
     * a request with no type filter.
     */
    private static final String SHARE_TYPE = "SHARE_TYPE";

    @Inject
    ShareListMvpPresenter<ShareListMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_image_one)
    ImageView ivPublish;

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.in_recycler_view)
    RecyclerView mShareRec;

    @BindView(R.id.ctl_share_input)
    ConstraintLayout vInput;
    @BindView(R.id.et_input_comment)
    EditText etComment;
    @BindView(R.id.btn_send_comment)
    Button btnSend;

    ShareAdapter mShareAdapter;
    private List<ShareBean> mShareData;
    /**
     * Page number sent as pid, starting at 1: a pull-down resets it to 1, load-more increments it
     * before requesting, and each page holds psize rows.
     */
    private int pid = 1;
    private int psize = 20;
    private String shareType;
    /**
     * Set only by showKeyboardOnComment and read by the send click, so a send before any comment
     * tap passes a null id and position 0.
     */
    private String commentId;//点击的评论ID或者点击的shareID
    private int commentPosition;

    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null);
    }

    public static Intent getStartIntent(Context context, String type) {
        Intent intent = new Intent(context, ShareListActivity.class);
        intent.putExtra(SHARE_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Adding the toolbar layout before ButterKnife.bind means any views it holds already exist
        // when the required lookups run; a required id missing at bind time throws.
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_right_two, toolbar, false));

        // Injection has to come before onAttach, which would otherwise be called on a null
        // presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    private void getData() {
        mPresenter.onGetShareList(pid, psize, shareType);
    }

    @Override
    protected void setUp() {
        setupRefresh();
        shareType = getIntent().getStringExtra(SHARE_TYPE);
        if (TextUtils.isEmpty(shareType)) {
            tvTitle.setText(R.string.title_share_list);
        } else {
            tvTitle.setText(R.string.title_my_share);
        }

        vInput.setVisibility(View.GONE);

        mShareData = new ArrayList<>();
        mShareAdapter = new ShareAdapter(mPresenter, mShareData);
        mShareRec.setAdapter(mShareAdapter);
        mShareRec.setLayoutManager(new LinearLayoutManager(this));
        mShareRec.setItemAnimator(new DefaultItemAnimator());

        // The delayed requestFocus in showKeyboardOnComment arrives here and opens the keyboard.
        etComment.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
            }
        });

        int sHeight = getResources().getDisplayMetrics().heightPixels;
        getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取View可视区域的高度
                        Rect rect = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        // Example: a screen height of 1920 with a visible frame ending at 1000
                        // gives 920, which is above 400, so the bar shows; a closed keyboard
                        // leaves the difference small and hides the bar again, even after
                        // showKeyboardOnComment made it visible.
                        int keyHeight = sHeight - rect.bottom;
                        AppLogger.i("onGlobalLayout: keyHeight = "+keyHeight);
                        if (keyHeight > 400) {
                            // 键盘可视
                            vInput.setVisibility(View.VISIBLE);
                        } else {
                            // 键盘不可视
                            vInput.setVisibility(View.GONE);
                        }
                    }
        });
    }

    private void setupRefresh() {
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced before the request so the presenter receives the next pid.
                pid++;
                getData();
            }

        });
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_right_image_one)
    void onPublishClick() {
        mPresenter.onPublishClick();
    }

    @OnClick(R.id.btn_send_comment)
    void onSendCommentClick() {
        // Posts whatever text is in the input to the target stored by showKeyboardOnComment; the
        // presenter rejects empty text.
        mPresenter.onSendCommentClick(commentId, etComment.getText().toString(), commentPosition);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onRefreshComplete() {
        // The presenter calls this after both successful and failed list requests; the checks skip
        // a null field after unbinding and skip calls when no pull is in progress, such as the
        // first load from onCreate.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateUI(List<ShareBean> list) {
        mShareAdapter.updateItems(list);
    }

    @Override
    public void updateClickGoodForItem(boolean isGood, String userName, int position) {
        mShareAdapter.updateGoodPosition(isGood, userName, position);
    }

    @Override
    public void updateCommentForItem(String content, String userName, int position) {
        // The input is cleared only once the server has accepted the comment, so a failed send
        // keeps the typed text.
        etComment.setText("");
        mShareAdapter.addComment(content, userName, position);
    }

    @Override
    public void updateDeleteCommentForItem(int sharePosition, int commentPosition) {
        mShareAdapter.deleteComment(sharePosition, commentPosition);
    }

    @Override
    public void updateDeleteShareForItem(int position) {
        mShareAdapter.deleteShare(position);
    }

    @Override
    public void showKeyboardOnComment(String commentId, int commentPosition) {
        this.commentId = commentId;
        this.commentPosition = commentPosition;
        vInput.setVisibility(View.VISIBLE);
        ShareListActivity activity = this;
        // Focus is requested 50 ms later so that the input bar made visible above has been laid
        // out first.
        getWindow().getDecorView().postDelayed(() -> activity.etComment.requestFocus(), 50);
    }

    @Override
    public void openPublishShareActivity() {
        startActivity(PublishShareActivity.getStartIntent(ShareListActivity.this));
    }

}
