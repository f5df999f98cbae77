/*
 * Dialog that shows one TourMapInfoBean: its name, its intro text and a horizontal strip of its
 * images. newInstance stores the bean in the fragment arguments, and setUp reads it back to fill
 * the views. onCreateView injects the presenter, binds the views and attaches the presenter, and
 * onDestroyView detaches the presenter again. The "more" link opens the scenic detail screen for
 * the bean's id.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseDialog;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.util.ItemDividerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TourInfoDialog extends BaseDialog implements TourDialogMvpView {

    private static final String TAG = "TourInfoDialog";
    private static final String EXTRA_INFO_KEY = "info_key";

    @Inject
    TourDialogMvpPresenter<TourDialogMvpView> mPresenter;

    @BindView(R.id.tv_info_name)
    TextView tvName;

    @BindView(R.id.tv_info_desc)
    TextView tvDesc;

    @BindView(R.id.rec_info_img)
    RecyclerView mImgRec;

    TourMapInfoBean tourMapBean;

    List<TourMapInfoBean.ImageBean> mImgData = new ArrayList<>();

    TourImageAdapter mImgAdapter;

    /**
     * The bean travels as a Serializable argument, so it is restored along with the fragment's
     * arguments and is read back in setUp.
     */
    public static TourInfoDialog newInstance(TourMapInfoBean info) {
        TourInfoDialog dialog = new TourInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INFO_KEY, info);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tour_info, container, false);

        ActivityComponent component = getActivityComponent();

        // Injection, view binding and presenter attach all depend on the activity component;
        // without it, the view is returned with no views bound and no presenter.
        if(component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        tourMapBean = getArguments() != null ? (TourMapInfoBean) getArguments().getSerializable(EXTRA_INFO_KEY) : null;
        // With no bean in the arguments, the method stops here, so the text stays empty and no
        // adapter is set on the list.
        if (tourMapBean == null) {
            return;
        }
        tvName.setText(tourMapBean.getName());
        tvDesc.setText(tourMapBean.getIntro());
        List<TourMapInfoBean.ImageBean> imageBeans = tourMapBean.getImage();
        // A null image list keeps mImgData as it was; the adapter below is still created, possibly
        // over an empty list.
        if (imageBeans != null) {
            mImgData.clear();
            mImgData.addAll(imageBeans);
        }
        mImgAdapter = new TourImageAdapter(mImgData);
        // Lays the images out in one horizontal row.
        mImgRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mImgRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(getContext()));
        mImgRec.setItemAnimator(new DefaultItemAnimator());
        mImgRec.setAdapter(mImgAdapter);

        // Lets a touch outside the dialog window cancel it.
        this.getDialog().setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_info_more)
    void onInfoMoreClick() {
        // Uses the bean's id as the detail screen's tag, or an empty string when no bean was read.
        String tag = tourMapBean != null ? tourMapBean.getId() : "";
        // 进入景区详情
        startActivity(SxScenicDetailActivity.getStartIntent(getContext(), tag));
    }

    public void show(FragmentManager fragmentManager) {
        // Shows the dialog under TAG, the same tag that dismissDialog passes on.
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears the view down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
