/*
 * Activity that hosts a DestFragment for one city, named by a name and an id passed as intent
 * extras. getStartIntent writes the extras under the same keys that setUp later reads. onCreate
 * sets the layout, injects the presenter, binds views, and attaches the presenter before setUp
 * places the fragment in plate_container. onDestroy detaches the presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.palte;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.DestFragment;

import javax.inject.Inject;

public class PlateActivity extends BaseActivity implements PlateMvpView {

    @Inject
    PlateMvpPresenter<PlateMvpView> mPresenter;

    private static final String EXTRA_CITY_NAME = "EXTRA_CITY_NAME";
    private static final String EXTRA_CITY_ID = "EXTRA_CITY_ID";

    /**
     * The extras are written under EXTRA_CITY_NAME and EXTRA_CITY_ID. setUp reads them back with
     * those same keys, so the two must stay in step.
     */
    public static Intent getStartIntent(Context context, String cityName, String cityId) {
        Intent intent = new Intent(context, PlateActivity.class);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate);
        // Injection must come before onAttach, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // getStringExtra returns null for an absent extra, so a missing name or id reaches
        // DestFragment as null.
        DestFragment fragment = DestFragment.newInstance(getIntent().getStringExtra(EXTRA_CITY_NAME), getIntent().getStringExtra(EXTRA_CITY_ID));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears whatever is already in the container. After the activity is recreated,
        // the restored fragment is swapped for a new one built from the intent.
        transaction.replace(R.id.plate_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, while the activity is still a valid
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
