/*
 * Shows an alarm screen whose buttons start phone calls. onCreate adds the toolbar title view,
 * injects the presenter, binds views, attaches to the presenter and sets the title. Each of the
 * five call handlers passes one AppConstants number to ActivityUtil.startCallPhone, and back
 * simply calls onBackPressed. The activity uses the presenter only to attach and detach it.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.util.ActivityUtil;

import javax.inject.Inject;

public class AlarmActivity extends BaseActivity implements AlarmMvpView {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @Inject
    AlarmMvpPresenter<AlarmMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AlarmActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, myToolbar, false);
        myToolbar.addView(titleView);
        // Injection precedes onAttach because mPresenter is null until then. Binding follows
        // addView so the title view is there to be found.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Uses a fixed title string rather than a string resource, unlike the service list screen.
        tvTitle.setText("一键报警");
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick(){
        onBackPressed();
    }

    @OnClick(R.id.consult_logo)
    void onServiceCall(){
        ActivityUtil.startCallPhone(this, AppConstants.PHONE_SERVICE);
    }

    @OnClick(R.id.cricleimage1)
    void onPoliceCall(){
        ActivityUtil.startCallPhone(this, AppConstants.PHONE_POLICE);
    }

    @OnClick(R.id.cricleimage2)
    void onHospitalCall(){
        ActivityUtil.startCallPhone(this, AppConstants.PHONE_HOSPITAL);
    }

    @OnClick(R.id.cricleimage3)
    void onTrafficCall(){
        ActivityUtil.startCallPhone(this, AppConstants.PHONE_TRAFFIC);
    }

    @OnClick(R.id.cricleimage4)
    void onFireCall(){
        ActivityUtil.startCallPhone(this, AppConstants.PHONE_FIRE);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, mirroring the attach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
