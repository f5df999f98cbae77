/*
 * Shows a tab strip above a pager of info categories for one area. The static factories store the
 * data type, a back-button flag and an area id in the fragment arguments. onCreateView injects the
 * presenter and binds the views, and setUp installs an empty adapter before asking the presenter
 * for the category list. The presenter answers through updateInfoTypes, which fills the adapter
 * and opens the tab whose type id matches the data type argument. onDestroyView detaches the
 * presenter again.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.InfoTypeEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GZInfoPagerFragment extends BaseFragment
        implements InfoPagerMvpView {

    /**
     * Argument key under which getInstance stores the back-button flag.
     */
    private static final String SHOW_BACK = "SHOW_BACK";

    @Inject
    InfoPagerMvpPresenter<InfoPagerMvpView> mPresenter;
    @BindView(R.id.info_tab_layout)
    TabLayout mTab;
    @BindView(R.id.info_viewpager)
    ViewPager infoPager;
    private InfoPagerAdapter infoAdapter;

    private String mAreaId;

    public static GZInfoPagerFragment getInstance(String datatype) {
        return getInstance(datatype, false);
    }

    public static GZInfoPagerFragment getInstance(String datatype, boolean showBackButton) {
        // Defaults the area to AppConstants.DEF_AREA_CODE_ALL, so both shorter overloads end in
        // the three-argument one.
        return getInstance(datatype, showBackButton, AppConstants.DEF_AREA_CODE_ALL);
    }
    public static GZInfoPagerFragment getInstance(String datatype, boolean showBackButton, String areaId) {
        GZInfoPagerFragment fragment = new GZInfoPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("datatype", datatype);
        bundle.putBoolean(SHOW_BACK, showBackButton);
        bundle.putString("id_area", areaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_info_viewpager, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, binding and onAttach run only when the activity supplies a component, because
        // mPresenter is null until inject has run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Falls back to the all-areas code when the argument is absent.
        mAreaId = getArguments().getString("id_area", AppConstants.DEF_AREA_CODE_ALL);

        // The adapter starts with an empty, mutable list because updateItems later appends into
        // that same list.
        infoPager.setAdapter(infoAdapter = new InfoPagerAdapter(getChildFragmentManager(), new ArrayList<>(), mAreaId));
        mTab.setupWithViewPager(infoPager);
        mTab.setTabTextColors(ContextCompat.getColor(getContext(), R.color.color_666), ContextCompat.getColor(getContext(), R.color.colorAccent));
        // The request is asynchronous, and its result comes back through updateInfoTypes.
        mPresenter.onGetInfoTypes(mAreaId);

    }


    @Override
    public void updateInfoTypes(List<InfoTypeEntity.PolinfoTypesBean> infoTypes) {
        // A null or empty answer leaves the pager as it is, with no tabs.
        if (infoTypes == null || infoTypes.isEmpty()) return;
        // Tab 0 is the default. For example, data type "b" with types a, b, c gives pos 1, while
        // no match or an empty data type keeps 0.
        int pos = 0;
        String dataType = getArguments().getString("datatype");
        if (!TextUtils.isEmpty(dataType)) {
            for (int i = 0; i < infoTypes.size(); i++) {
                if (dataType.equals(infoTypes.get(i).getType_id())) {
                    pos = i;
                    break;
                }
            }
        }
        // The items must be in the adapter before setCurrentItem, or the position would point past
        // an empty pager.
        infoAdapter.updateItems(infoTypes);
        infoPager.setCurrentItem(pos);
        // An offscreen limit equal to the page count keeps every category page alive once it has
        // been created.
        infoPager.setOffscreenPageLimit(infoTypes.size());
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter first, so late results are not delivered to a view being torn
        // down.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
