/*
 * Shows one map marker's details as a pager page, working through a presenter. newInstance puts
 * the item and category code into the arguments. onCreateView injects the presenter, binds the
 * views and attaches itself, and setUp hands the stored item to the presenter. The presenter
 * drives the page through the MarkerDetailMvpView methods: updateUI fills the name, score,
 * distance and three images and builds the image list, and the open methods start detail or image
 * screens. Taps are passed to the presenter rather than handled here.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarkerDetailFragment extends BaseFragment implements MarkerDetailMvpView {

    /**
     * Argument keys shared by newInstance and the readers in setUp and onDetailClick.
     */
    public static final String MARKER = "marker";
    public static final String TYPE = "type";
    @Inject
    MarkerDetailMvpPresenter<MarkerDetailMvpView> mPresenter;
    @BindView(R.id.tv_map_detail_name)
    TextView tvName;
    @BindView(R.id.rb_map_star)
    RatingBar rbStar;
    @BindView(R.id.tv_map_score)
    TextView tvScore;
    @BindView(R.id.tv_map_distance)
    TextView tvDistance;
    @BindView(R.id.tv_map_detail)
    TextView tvDetail;
    @BindView(R.id.iv_map_1)
    ImageView ivMap1;
    @BindView(R.id.iv_map_2)
    ImageView ivMap2;
    @BindView(R.id.iv_map_3)
    ImageView ivMap3;
    MapItem mEntity;
    /**
     * Built on the first updateUI and read by openImagePagers.
     */
    ArrayList<ImageDetailEntity> mImgDetailList;

    public static MarkerDetailFragment newInstance(MapItem itemEntity, String type) {
        MarkerDetailFragment fragment = new MarkerDetailFragment();
        Bundle bundle = new Bundle();
        // The item and type go into arguments so they are still present when the system recreates
        // the fragment; MapItem must be Serializable for this call.
        bundle.putSerializable(MARKER, itemEntity);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_map_detail, container, false);
        ActivityComponent mActivityComponent = getActivityComponent();
        // Injection, view binding and attaching all depend on the activity component being
        // available.
        if (mActivityComponent != null) {
            // inject must run first because it sets mPresenter, on which onAttach is then called;
            // binding before onAttach means the views are already set if the presenter calls back
            // during attach.
            mActivityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }


        return view;
    }

    @Override
    protected void setUp(View view) {
        // Reads back the item that newInstance stored under MARKER.
        mPresenter.onGetMarker((MapItem) getArguments().getSerializable(MARKER));
    }

    @NonNull
    protected ArrayList<ImageDetailEntity> getImgDetailList(List<CommonBean> imgEntity) {

        // Only the first call builds the list; later calls return it as it is, whatever imgEntity
        // holds.
        if (mImgDetailList == null) {
            mImgDetailList = new ArrayList<>();

            for (CommonBean img : imgEntity) {
                ImageDetailEntity detailEntity = new ImageDetailEntity();
                detailEntity.setImage_url(img.getUrl());
                mImgDetailList.add(detailEntity);
            }
        }
        return mImgDetailList;
    }

    /*标记点详情页点击事件*/
    @OnClick(R.id.tv_map_detail)
    void onDetailClick() {
        // The two-argument getString returns "" both when TYPE is absent and when it was stored as
        // null, as happens when the adapter had no type yet.
        String type = getArguments().getString(TYPE, "");
        // The id comes from the tag that updateUI set; before updateUI runs the tag is null and ""
        // is sent.
        String id = tvDetail.getTag() != null ? tvDetail.getTag().toString() : "";
        mPresenter.onDecideOpenActivity(type, id);
    }

    @OnClick({R.id.iv_map_1, R.id.iv_map_2, R.id.iv_map_3})
    void onImageClick(View view) {
        // All three images share this handler, so the resource id lets the presenter tell them
        // apart.
        mPresenter.onImageClick(view.getId());
    }

    @Override
    public void updateUI(MapItem data) {
        tvName.setText(data.getName());
        rbStar.setRating(data.getScore().floatValue());
        tvScore.setText(getString(R.string.score, Float.valueOf(data.getScore().floatValue())));
        MyTextUtils.setDistance(tvDistance, data.getDistance());
        tvDetail.setTag(data.getId());
        List<CommonBean> configList = data.getImage();
        // Same padding as for a card: one URL a becomes [a, a, a] and two URLs [a, b] become [a,
        // b, a], so configList.get(2) below exists whenever the list is not empty.
        if (configList.size() == 1) {
            String imgUrl = configList.get(0).getUrl();
            configList.add(new CommonBean(imgUrl));
            configList.add(new CommonBean(imgUrl));
        } else if (configList.size() == 2) {
            String imgUrl = configList.get(0).getUrl();
            configList.add(new CommonBean(imgUrl));
        }
        // An empty list hides the first image and clears all three drawables.
        if (!configList.isEmpty()) {
            ivMap1.setVisibility(View.VISIBLE);
            BitmapUtil.displayImage(getContext(), ivMap1, configList.get(0).getUrl());
            BitmapUtil.displayImage(getContext(), ivMap2, configList.get(1).getUrl());
            BitmapUtil.displayImage(getContext(), ivMap3, configList.get(2).getUrl());
        } else {
            ivMap1.setVisibility(View.INVISIBLE);
            ivMap1.setImageDrawable(null);
            ivMap2.setImageDrawable(null);
            ivMap3.setImageDrawable(null);
        }
        // Fills mImgDetailList for openImagePagers from the padded list, so the viewer can show
        // repeated URLs.
        getImgDetailList(configList);
    }

    @Override
    public void openScenicDetail(String id) {
        startActivity(ScenicDetailActivity.getStartIntent(getContext(), id));
    }

    @Override
    public void openHotelDetail(String id) {
        startActivity(HotelDetailActivity.getStartIntent(getContext(), id));
    }

    @Override
    public void openFoodDetail(String id) {
        startActivity(FoodDetailActivity.getStartIntent(getContext(), id));
    }

    @Override
    public void openDisportDetail(String id) {
        startActivity(DisportDetailActivity.getStartIntent(getContext(), id));
    }

    @Override
    public void openImagePagers(int position) {
        // position indexes mImgDetailList, whose order follows the padded image list.
        ActivityUtil.startImageDetail(getContext(), mImgDetailList, position);
    }
}
