/*
 * Shows one tour image and opens TourMapActivity when it is tapped. newInstance stores the image
 * URL, name and type code in the fragment arguments, and the other methods read them back from
 * there. onCreateView injects the presenter, binds the views and attaches the presenter only when
 * an activity component exists. setUp loads the stored URL into the image through BitmapUtil, and
 * onDestroyView detaches the presenter.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapActivity;
import com.solrovex.yjsx.util.BitmapUtil;

import javax.inject.Inject;

public class CultureTourFragment extends BaseFragment implements CultureTourMvpView {

    @Inject
    CultureTourMvpPresenter<CultureTourMvpView> mPresenter;

    @BindView(R.id.iv_tour_bg)
    RoundedImageView ivBg;

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_IMAGE_URL = "image";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_culture_tour, container, false);

        ActivityComponent component = getActivityComponent();
        // Without a component nothing is injected or bound, so ivBg and mPresenter stay null;
        // setUp and onDestroyView both allow for that.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    /**
     * The code is stored under EXTRA_TYPE and urlPath under EXTRA_IMAGE_URL; these are the keys
     * setUp and onImageClick read.
     */
    public static CultureTourFragment newInstance(String name, String code, String urlPath) {
        CultureTourFragment fragment = new CultureTourFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IMAGE_URL, urlPath);
        bundle.putString(EXTRA_NAME, name);
        bundle.putString(EXTRA_TYPE, code);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void setUp(View view) {
        // Returns early when binding was skipped in onCreateView because no activity component was
        // available.
        if (ivBg == null) {
            return;
        }
        String url = "";
        // Arguments are absent only if the fragment was not built through newInstance; the URL
        // then stays an empty string.
        if (getArguments() != null) {
            url = getArguments().getString(EXTRA_IMAGE_URL, "");
        }
        BitmapUtil.displayImage(ivBg.getContext(), ivBg, url);
    }

    @OnClick(R.id.iv_tour_bg)
    void onImageClick() {
        // Unlike setUp, this does not check for null arguments, so the fragment must have been
        // created by newInstance.
        Bundle bundle = getArguments();
        // The name falls back to an empty string, but a missing type is passed on as null, because
        // the one-argument getString has no default.
        startActivity(TourMapActivity.getStartIntent(getContext(), bundle.getString(EXTRA_NAME, ""), bundle.getString(EXTRA_TYPE)));
    }

    @Override
    public void onDestroyView() {
        // Null when injection was skipped in onCreateView; detaching here pairs with the onAttach
        // made there.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
