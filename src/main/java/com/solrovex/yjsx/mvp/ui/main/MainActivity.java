/*
 * Main screen with four tabs: an XRadioGroup selects which fragment is shown. Each fragment is
 * created on first use and then hidden or shown, never replaced. The activity hands location, city
 * switching, the update check and ad image fetching to the injected presenter. The presenter
 * answers through the MainMvpView callbacks, and those land in setCity, updateDestStatus or
 * showIndex. The tab bar stays hidden after setUp until location handling or a city change reveals
 * it. isRefreshDest carries a pending city change to the destination fragment until that tab is
 * next selected.
 */
package com.solrovex.yjsx.mvp.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.DestFragment;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.index.IndexFragment;
import com.solrovex.yjsx.mvp.ui.main.my.MyFragment;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebFragment;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.ui.common.CommonDialogFrag;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ToastTools;

import javax.inject.Inject;

import me.shihao.library.XRadioGroup;

public class MainActivity extends BaseActivity implements MainMvpView, IndexFragment.HotCityCallback {

    /**
     * Keys written by getStartNewIntent and read back in onNewIntent.
     */
    public static final String NEW_INTENT_AREAID = "EXTRA_AREAID";
    public static final String NEW_INTENT_CITY = "EXTRA_CITY_NAME";
    /**
     * Filled by getActivityComponent().inject in onCreate, before any other use; attached there
     * and detached in onDestroy.
     */
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @BindView(R.id.home_radio_group)
    XRadioGroup mTabGroup;
    @BindView(R.id.home_button_buy)
    RadioButton mCityButton;
    @BindView(R.id.in_location_fail)
    View mLocFailView;

    /**
     * Each tab fragment starts null, is built the first time its tab is selected and is kept
     * afterwards; mCurFrag is the one now visible and lets addOrShowFragment skip reselecting it.
     */
    MainWebFragment mServiceFrag;
    MyFragment mMyFrag;
    DestFragment mDestFrag;
    IndexFragment mHomeFrag;
    Fragment mCurFrag;

    /**
     * True when the city changed while another tab was selected; the next switch to the
     * destination tab passes the new city to the existing DestFragment once and clears it.
     */
    boolean isRefreshDest;

    /**
     * Last values given to setCity; used to build or update DestFragment and checked by the
     * destination tab's touch listener.
     */
    String mCityName;
    String mCityId;

    public static Intent getStartIntent(Context context) {
        // A null ad URL makes setupAdJump do nothing.
        return getStartIntent(context, null);
    }

    public static Intent getStartIntent(Context context, String adJumpUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        // setupAdJump also reads an "AD_JUMP_TITLE" extra, which this intent does not set, so the
        // title stays null unless the caller adds it.
        intent.putExtra("AD_JUMP_URL", adJumpUrl);
        return intent;
    }

    public static Intent getStartNewIntent(Context context, String city, String areaId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(NEW_INTENT_CITY, city);
        intent.putExtra(NEW_INTENT_AREAID, areaId);
        // CLEAR_TOP removes activities stacked above an existing MainActivity; when that instance
        // receives the intent, the city arrives through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String newCity = intent.getStringExtra(NEW_INTENT_CITY);
        String newAreaId = intent.getStringExtra(NEW_INTENT_AREAID);
        // closeDialog is false because no dialog is involved; the presenter stores the area and
        // calls updateArea, which ends in updateDestStatus.
        mPresenter.onSwitchCity(newCity, newAreaId, false);
    }

    /**
     * Example: Home is selected and city X arrives; isCurrentDest is false, so isRefreshDest
     * becomes true and checking the destination button runs checkSelectedPos(1). That call either
     * builds DestFragment with X or calls updateDest(X) on the existing one, and clears the flag.
     */
    protected void updateDestStatus(String city, String areaId) {
        if (mTabGroup.getVisibility() != View.VISIBLE) {
            mTabGroup.setVisibility(View.VISIBLE);
        }
        // Read before check() below changes the selection, so it reflects the tab the user was on.
        boolean isCurrentDest = mTabGroup.getCheckedRadioButtonId() == mCityButton.getId();

        setCity(city, areaId);

        if (isCurrentDest) {
            // The destination tab is already visible, so no tab switch will happen; the fragment
            // is updated and reloaded in place.
            mDestFrag.updateDest(city, areaId);
            mDestFrag.getData();
        } else {
            isRefreshDest = true;
            mTabGroup.check(mCityButton.getId());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the layout, injection and view binding must exist before the
        // presenter is attached and setUp touches mTabGroup and mCityButton.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(MainActivity.this);

        setUp();

        setupAdJump();

        startLocation();

        checkUpdate();

        downloadAdImages();
    }

    @Override
    protected void setUp() {
        // Hidden until showIndex or updateDestStatus makes it visible; onLocation calls showIndex
        // on every outcome.
        mTabGroup.setVisibility(View.GONE);
        // The presenter answers at once through showLastSelectedArea, so mCityName and mCityId are
        // set before any tab is chosen.
        mPresenter.onGetLastSelectedArea();
        mTabGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // An id outside the four buttons leaves -1, which checkSelectedPos ignores.
                int curPos = -1;
                switch (checkedId) {
                    case R.id.home_button_home:
                        curPos = 0;
                        break;
                    case R.id.home_button_buy:
                        curPos = 1;
                        break;
                    case R.id.home_button_info:
                        curPos = 2;
                        break;
                    case R.id.home_button_my:
                        curPos = 3;
                        break;
                }
                checkSelectedPos(curPos);
            }
        });

        final MainActivity activity = this;

        // Without a selected city, tapping the destination tab opens the city list instead
        mCityButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // The all-area code counts as no city, matching setCity. Returning true consumes
                // the release, so the radio button is never checked; every other event returns
                // false and keeps normal handling.
                if (TextUtils.isEmpty(mCityId) || AppConstants.DEF_AREA_CODE_ALL.equals(mCityId)) {
                    activity.startActivity(MoreDestActivity.getStartIntent(activity));
                    return true;
                }
            }
            return false;
        });

    }

    /**
     * Opens the URL passed through getStartIntent once at creation; a null or empty URL skips it.
     */
    private void setupAdJump() {
        String jumpUrl = getIntent().getStringExtra("AD_JUMP_URL");
        if (!TextUtils.isEmpty(jumpUrl)) {
            String title = getIntent().getStringExtra("AD_JUMP_TITLE");
            ActivityUtil.startSolrovexAction(this, jumpUrl, title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that IntentIntegrator did not start,
        // so only scan results are passed on.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            ActivityUtil.startSolrovexAction(this, result.getContents());
        }
    }

    @OnClick(R.id.btn_relocation)
    void onRelocationClick() {
        startLocation();
    }

    protected void startLocation() {
        mPresenter.onLocation(this);
    }

    /**
     * An empty id or the all-area code shows a fixed label instead of the name, but both values
     * are still stored as given, so the touch listener keeps treating the tab as having no city.
     */
    protected void setCity(String name, String id) {
        if (TextUtils.isEmpty(id) || id.equals(AppConstants.DEF_AREA_CODE_ALL)) {
            mCityButton.setText("目的地");
        } else {
            mCityButton.setText(name);
        }
        mCityName = name;
        mCityId = id;
    }

    /**
     * Positions 0 to 3 come from the tab listener; any other value does nothing.
     */
    private void checkSelectedPos(int position) {
        switch (position) {
            case 0:
                if (mHomeFrag == null) {
                    mHomeFrag = IndexFragment.newInstance();
                }
                addOrShowFragment(mHomeFrag);
                break;
            case 1:
                if (mDestFrag == null) {
                    // A new fragment is built with the current city, so any pending refresh is
                    // already satisfied.
                    isRefreshDest = false;
                    mDestFrag = DestFragment.newInstance(mCityName, mCityId);
                } else {
                    if (isRefreshDest) {
                        isRefreshDest = false;
                        mDestFrag.updateDest(mCityName, mCityId);
                    }
                }
                addOrShowFragment(mDestFrag);
                break;
            case 2:
                if (mServiceFrag == null) {
                    String url = "http://203.0.113.10:8010/lyts/hotline.html";
                    mServiceFrag = MainWebFragment.newInstance(url);
                }
                addOrShowFragment(mServiceFrag);
                break;
            case 3:
                if (mMyFrag == null) {
                    mMyFrag = new MyFragment();
                }
                addOrShowFragment(mMyFrag);
                break;
            default:
                break;
        }
    }

    /**
     * Previously shown fragments stay in the manager and are only hidden, so each tab keeps its
     * state. Reselecting the current fragment returns before any transaction is made.
     */
    protected void addOrShowFragment(@NonNull Fragment fragment) {
        if (fragment.equals(mCurFrag)) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurFrag != null) {
            ft.hide(mCurFrag);
        }
        // The first visit adds the fragment to the container; later visits only show it.
        if (!fragment.isAdded()) {
            ft.add(R.id.home_content_container, fragment);
        } else {
            ft.show(fragment);
        }
        ft.commit();
        mCurFrag = fragment;
    }

    @Override
    public void showLastSelectedArea(String area, String areaCode) {
        setCity(area, areaCode);
    }

    @Override
    public void showDialogForCity(final String area, final String areaCode) {
        Bundle bundle = new Bundle();
        // The title includes the located area name.
        bundle.putString("EXTRA_TITLE", String.format("定位到您在  %s", area));
        bundle.putString("EXTRA_MESSAGE", "是否切换到该城市？");
        bundle.putString("EXTRA_POSITIVE_TEXT", "切换");
        bundle.putString("EXTRA_NEGATIVE_TEXT", "取消");
        bundle.putBoolean("EXTRA_CANCEL_DIALOG", false);

        CommonDialogFrag frag = CommonDialogFrag.newInstance(bundle);
        frag.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The presenter stores the area, and updateDestStatus then moves the user to the
                // destination tab.
                mPresenter.onSwitchCity(area, areaCode, true);
            }
        });
        frag.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Declining still reveals the tab bar and selects Home.
                showIndex();
            }
        });
        frag.show(getSupportFragmentManager(), CommonDialogFrag.class.getSimpleName());
    }

    @Override
    public void updateArea(String name, String id) {
        // Presenter callback after a city switch; it goes through updateDestStatus so the tab bar
        // and destination fragment follow the new city.
        updateDestStatus(name, id);
    }

    @Override
    public void showRelocation() {
        mLocFailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIndex() {
        // Selecting Home triggers the change listener, which shows IndexFragment.
        mTabGroup.setVisibility(View.VISIBLE);
        mTabGroup.check(R.id.home_button_home);
    }

    @Override
    public void onInfoClick() {
        // IndexFragment callback that moves to the tab at position 2.
        mTabGroup.check(R.id.home_button_info);
    }

    private void checkUpdate() {
        mPresenter.checkUpdate(this);
    }

    private void downloadAdImages() {
        mPresenter.onGetAdImages(this);
    }

    @Override
    public void showUpdateDialog(final AppVersionEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", getString(R.string.update_dialog_title, entity.getVERSION()));
        bundle.putString("EXTRA_MESSAGE", entity.getDESCRIPTION());
        // Both flags are the inverse of isUPDATE: a forced update passes false to each and an
        // optional one passes true.
        bundle.putBoolean("EXTRA_CANCEL_DIALOG", !entity.isUPDATE());
        bundle.putString("EXTRA_POSITIVE_TEXT", getString(R.string.update_dialog_positive));
        bundle.putString("EXTRA_NEGATIVE_TEXT", getString(R.string.update_dialog_negative));
        bundle.putBoolean("EXTRA_HAVE_NEGATIVE", !entity.isUPDATE());

        CommonDialogFrag frag = CommonDialogFrag.newInstance(bundle);
        frag.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Without a download URL the positive button does nothing.
                if (TextUtils.isEmpty(entity.getURL())) {
                    return;
                }
                // The package is downloaded under a fixed file name, with the entity's description
                // shown by the updater.
                UpdaterConfig config = new UpdaterConfig.Builder(MainActivity.this)
                        .setTitle(getString(R.string.app_sk_name))
                        .setDescription(entity.getDESCRIPTION())
                        .setFilename("sxsk.apk")
                        .setFileUrl(entity.getURL())
                        .setCanMediaScanner(true)
                        .build();

                Updater.get()
                        .showLog(true)
                        .download(config);
            }
        });
        frag.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        frag.show(getSupportFragmentManager(), CommonDialogFrag.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // The web tab gets the back press first; the exit logic runs only when its onBack returns
        // true.
        if (mCurFrag instanceof MainWebFragment) {
            if (((MainWebFragment) mCurFrag).onBack()) {
                showExitText();
            }
        } else {
            showExitText();
        }
    }

    /**
     * Time of the last back press that showed the toast; it starts at zero, so the first press
     * always shows the toast.
     */
    private long preBackTime;

    private void showExitText() {
        long timeMillis = System.currentTimeMillis();
        // Example: a press at t shows the toast and sets preBackTime to t. A press at t+2000 is
        // within 3000 ms and closes the activity, while a press at t+4000 shows the toast again
        // and restarts the window.
        if (timeMillis - preBackTime > 3000) {
            preBackTime = timeMillis;
            ToastTools.showToast(this, "再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs before the activity's own teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
