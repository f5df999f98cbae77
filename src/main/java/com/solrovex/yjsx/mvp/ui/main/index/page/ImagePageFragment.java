/*
 * Shows one top image as a pager page and opens its link on tap. newInstance copies the entity's
 * image, title, link and link type into the fragment arguments, so they come back when the
 * framework recreates the fragment. setUp loads the image from those arguments and onPageClick
 * reads the link from them. onCreateView injects the presenter, binds views and attaches the
 * presenter, and onDestroyView detaches it.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import javax.inject.Inject;

/**
 * One top image page. A click opens the image's link, except for link_type 1 (不跳转).
 */
public class ImagePageFragment extends BaseFragment implements ImagePageMvpView {

    /**
     * The keys newInstance writes under and setUp and onPageClick read back. Both sides must use
     * the same constants.
     */
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_LINK = "link";
    public static final String EXTRA_LINK_TYPE = "link_type";

    @Inject
    ImagePageMvpPresenter<ImagePageMvpView> mPresenter;

    @BindView(R.id.iv_page_bg)
    ImageView ivBg;

    /**
     * Only values from the entity are stored, not the entity itself, so each field it needs later
     * must be added here.
     */
    public static ImagePageFragment newInstance(TopImgEntity entity) {
        ImagePageFragment fragment = new ImagePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IMAGE, entity.getImage());
        bundle.putString(EXTRA_TITLE, entity.getTitle());
        bundle.putString(EXTRA_LINK, entity.getLink());
        bundle.putInt(EXTRA_LINK_TYPE, entity.getLink_type());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_image_page, container, false);

        // Injection, view binding and presenter attach all depend on an activity component.
        // onDestroyView calls onDetach and assumes they ran.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // The unbinder is handed to the base class, which holds it for the fragment.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Missing arguments, or a missing image key, give an empty string rather than null.
        String url = "";
        if (getArguments() != null) {
            url = getArguments().getString(EXTRA_IMAGE, "");
        }
        BitmapUtil.displayImage(ivBg.getContext(), ivBg, url);
    }

    @OnClick(R.id.iv_page_bg)
    void onPageClick() {
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is missing, so a page without a link type counts as
        // clickable.
        if (bundle != null && bundle.getInt(EXTRA_LINK_TYPE) != 1) {
            ActivityUtil.startSolrovexAction(getContext(), bundle.getString(EXTRA_LINK), bundle.getString(EXTRA_TITLE));
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base-class teardown runs.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
