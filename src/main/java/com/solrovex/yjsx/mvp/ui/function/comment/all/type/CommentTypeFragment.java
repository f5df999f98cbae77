/*
 * Shows a paged, pull-to-refresh list of comments for one product, optionally filtered by a tag
 * id. The root view is inflated once and cached, then injected and bound. setUp reads the product
 * and tag from the arguments, wires the pull frame and the list, and starts the first load if the
 * fragment is visible. Every load goes through getData to the presenter, which answers with
 * updateUI on success or onRefreshComplete on failure. requestPid holds the page being asked for,
 * while pid only moves once a page arrives.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.LazyFragment;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentTypeFragment extends LazyFragment implements CommentTypeMvpView {

    @Inject
    CommentTypeMvpPresenter<CommentTypeMvpView> mPresenter;

    @BindView(R.id.info_list_ptr_layout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.info_list_recycler)
    RecyclerView mCommentRecycler;

    CommentAdapter mCommentAdapter;

    List<GZCommentEntity> mCommentList = new ArrayList<>();

    String sId;
    String mId;
    String proId;
    String proType;
    String tagId;
    /**
     * Page number of the request in flight. It is kept apart from pid so a failed load-more does
     * not advance the page, and the next attempt asks for the same page again.
     */
    private int requestPid = 1;

    View root;

    /**
     * Starts the frame's refresh animation, which calls onRefreshBegin and so loads page 1.
     */
    private Runnable pullRun = new Runnable() {
        @Override
        public void run() {
            mPtrFrame.autoRefresh(true);
        }
    };

    public static CommentTypeFragment newInstance(ProductDetailEntity entity, String tagId, String log) {
        CommentTypeFragment fragment = new CommentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", entity);
        bundle.putString("tag_id", tagId);
        bundle.putString("log", log);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the given bundle, which must carry a Serializable ProductDetailEntity under "product"
     * because setUp reads it without a check; "tag_id" may be absent.
     */
    public static CommentTypeFragment newInstance(Bundle bundle) {
        CommentTypeFragment fragment = new CommentTypeFragment();
        fragment.setArguments(new Bundle(bundle));
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is kept across view recreation, so a second onCreateView returns the same
        // hierarchy instead of inflating again.
        if (root == null) {
            root = inflater.inflate(R.layout.frag_info_list, container, false);
        }
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when an activity component
        // is available; otherwise the root is returned with none of them done.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, root));
            mPresenter.onAttach(this);
        }
        return root;
    }

    @Override
    protected void setUp(View view) {
        ProductDetailEntity product = (ProductDetailEntity) getArguments().getSerializable("product");
        sId = product.getS_id();
        mId = product.getM_id();
        proId = product.getPro_id();
        proType = product.getCoupon_no();
        tagId = getArguments().getString("tag_id");

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts in pull-down-only mode; updateUI enables load-more once a full page has arrived.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Asks for the page after the last one shown: after pages 1 and 2 have loaded, pid
                // is 2 and this requests 3.
                requestPid = pid + 1;
                getData();
            }
        });
        mCommentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommentAdapter = new CommentAdapter(mCommentList);
        mCommentRecycler.setAdapter(mCommentAdapter);

        mCommentRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getContext(), false));

        isViewCreated = true;
        // isViewCreated is set before this check to record that the frame and list are ready; if
        // the fragment is already visible, the first load starts now.
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    private void getData() {
        mPresenter.onGetComments(requestPid, psize, sId, mId, proId, proType, tagId);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown, so it no longer reports to this
        // view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void lazyLoadData() {
        // Posted to the frame with a 50 ms delay rather than calling autoRefresh directly, so the
        // refresh runs from the message queue after the current call returns.
        mPtrFrame.postDelayed(pullRun, 50);
    }

    @Override
    public void updateUI(List<GZCommentEntity> list) {
        isDataLoaded = true;
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        // A page shorter than psize means there is nothing more to load
        if (list.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Only here is the requested page accepted. Page 1 replaces the list, so a pull-down
        // discards appended pages; later pages are appended. Example with psize 10: page 1 with 10
        // rows switches to BOTH, then page 2 with 4 rows goes back to REFRESH and those 4 rows are
        // appended.
        pid = requestPid;
        if (pid == 1) {
            mCommentAdapter.updateItems(list);
        } else {
            mCommentAdapter.insertItems(list);
        }
    }

    @Override
    public void onRefreshComplete() {
        // The check means a failure that arrives while no refresh is running does nothing.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }
}
