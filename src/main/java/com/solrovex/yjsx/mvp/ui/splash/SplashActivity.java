/*
 * Splash screen that, once the presenter's startup load succeeds, requests on Android 6.0 and
 * later whichever of four runtime permissions are not yet held, then lets the presenter pick the
 * ad pages or the main screen. Control runs from onCreate to presenter onAttach, then
 * onGrantPermission, then the optional permission dialog and onRequestPermissionsResult. From
 * there it goes to openNextActivity and decideNextActivity, which calls openAdPagerActivity or
 * openMainActivity. The presenter keeps this view from onAttach until onDestroy detaches it.
 */
package com.solrovex.yjsx.mvp.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;

import com.solrovex.yjsx.mvp.ui.ad.AdPagerActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.util.Marshmallow.MarshmallowPermission;
import com.solrovex.yjsx.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    boolean isGranted = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before onAttach below; until it runs, mPresenter is null.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        // Starts the presenter's load; onGrantPermission follows on the UI thread once it succeeds
        // and this view is still attached.
        mPresenter.onAttach(this);

        setUp();
    }

    // 初始化界面设置
    //获取屏幕宽高
    @Override
    protected void setUp() {

        Util.getDeviceSize(this);

    }


    // 打开穿透页或者是主界面
    private void openNextActivity() {
        mPresenter.decideNextActivity();
    }


    /**
     * Returns only the permissions not yet granted, in a fixed order: for example, if phone state
     * and camera are missing, the result is {READ_PHONE_STATE, CAMERA}; if all four are held, it
     * is empty.
     */
    private String[] getPermissionArray() {
        // 对于动态权限
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        return permissions.toArray(new String[permissions.size()]);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode) {
            // Request code 200 moves on to the next screen without reading grantResults, so a
            // denied permission does not stop the flow.
            case 200:
                openNextActivity();
                break;

            default:
                // Any other request code is left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    @Override
    public void openAdPagerActivity() {
        startActivity(AdPagerActivity.getStartIntent(this));
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
    }

    /**
     * 1.申请权限
     * 2.开启下一个页面
     */
    @Override
    public void onGrantPermission() {

        //6.0之后要动态加载权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = getPermissionArray();
            // An empty array means every permission is already held, so no dialog is shown.
            if (permissions.length > 0) {
                MarshmallowPermission.requestGroupPermission(this, permissions);
            } else {
                openNextActivity();
            }
        } else {
            // Below 6.0 permissions are granted at install, so the app goes straight on.
            openNextActivity();
        }

    }

    @Override
    protected void onDestroy() {
        //当activity被销毁的时候，移除在compositeDisposable中disposable数据
        //避免内存泄漏
        mPresenter.onDetach();

        super.onDestroy();
    }

}
