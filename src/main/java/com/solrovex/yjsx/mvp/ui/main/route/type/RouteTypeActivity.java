/*
 * Shows a menu of route item kinds (scenic spot, hotel, food) for one city and opens the matching
 * add screen for a result. The city id arrives as an intent extra, is read in setUp and is passed
 * to whichever add screen the user picks. When that screen finishes with RESULT_OK, its result
 * intent goes back unchanged to this screen's caller and this screen closes. The presenter is
 * injected and attached in onCreate and detached in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity;

import javax.inject.Inject;

/**
 * 选择要添加的行程类型
 */
public class RouteTypeActivity extends BaseActivity implements RouteTypeMvpView {

    public static final String EXTRA_CITY_ID = "EXTRA_CITY_ID";

    /**
     * All three add screens share this request code, so onActivityResult cannot tell which kind of
     * item came back; it only forwards the result.
     */
    public static final int REQUEST_ADD_ROUTE_ITEM_CODE = 0x95;

    @Inject
    RouteTypeMvpPresenter<RouteTypeMvpView> mPresenter;

    String mCityId;

    public static Intent getStartIntent(Context context, String cityId) {
        Intent intent = new Intent(context, RouteTypeActivity.class);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_route_add);

        // Injection has to run before onAttach below, because mPresenter stays null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        mCityId = getIntent().getStringExtra(EXTRA_CITY_ID);
    }

    @OnClick(R.id.route_add_scenic)
    void onScenicClick() {
        startActivityForResult(RouteAddScenicActivity.getStartIntent(this, mCityId), REQUEST_ADD_ROUTE_ITEM_CODE);
    }

    @OnClick(R.id.route_add_hotel)
    void onHotelClick() {
        startActivityForResult(RouteAddHotelActivity.getStartIntent(this, mCityId), REQUEST_ADD_ROUTE_ITEM_CODE);
    }

    @OnClick(R.id.route_add_food)
    void onFoodClick() {
        startActivityForResult(RouteAddFoodActivity.getStartIntent(this,mCityId),REQUEST_ADD_ROUTE_ITEM_CODE);

    }

    @OnClick(R.id.route_add_close)
    void onCloseClick() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen leaves this menu open so the user can pick another kind. Only
        // RESULT_OK together with the shared code closes it.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_ADD_ROUTE_ITEM_CODE){
            setResult(resultCode, data);
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
