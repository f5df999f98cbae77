/*
 * Shows the installed version and a button that checks for updates through the injected presenter,
 * which answers through notUpdate or showUpdateDialog. showUpdateDialog stores whether the update
 * is forced in SharedPreferences and shows a CommonDialogFrag whose positive button downloads the
 * APK through Updater. The isNew flag stops further server checks once the app is reported
 * current.
 */
package com.solrovex.yjsx.mvp.ui.setup.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.ui.common.CommonDialogFrag;
import com.solrovex.yjsx.util.DevicesUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;

import javax.inject.Inject;

public class AboutSoftActivity extends BaseActivity implements AboutMvpView, View.OnClickListener {

    @Inject
    AboutMvpPresenter<AboutMvpView> mPresenter;

    private Button btnCheck;

    private Context context = null;
    /**
     * Set by notUpdate and never cleared here, so after one up-to-date answer the button only
     * shows a toast until the activity is recreated.
     */
    private boolean isNew = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutSoftActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_soft);
        // Injection must come before onAttach, since mPresenter is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        context = this;
        setUp();
        setUpToolbar();
        // setUpViews runs before the restore block, so btnCheck exists when checkUpdate answers
        // into notUpdate or showUpdateDialog.
        setUpViews();

        // A dialog restored after a rotation has lost its listeners: ask again on this activity.
        CommonDialogFrag restored = (CommonDialogFrag) getSupportFragmentManager()
                .findFragmentByTag(CommonDialogFrag.class.getSimpleName());
        if (restored != null) {
            restored.dismiss();
            mPresenter.checkUpdate(this);
        }
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void notUpdate() {
        // The only place isNew is set; the button also becomes visible with the latest-version
        // text.
        isNew = true;
        btnCheck.setText(R.string.latest_version);
        btnCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpdateDialog(final AppVersionEntity appVersionEntity) {
        SharedPreferencesUtil instance = SharedPreferencesUtil.instance(this);
        final String compare = appVersionEntity.getVERSION();
        // Skip case: a forced update, DevicesUtil.equalsVersionName accepts the server version,
        // and the local version code exceeds stringToInt of that version. The forced flag is then
        // cleared, and neither a dialog nor a button-text change follows.
        if (appVersionEntity.isUPDATE() && DevicesUtil.equalsVersionName(this, compare)
                && DevicesUtil.getVersionCode(this) > DevicesUtil.stringToInt(appVersionEntity.getVERSION())) {
            instance.saveBoolean("APP_MUST_UPDATE", false);
            return;
        }
        // Overwrites any earlier APP_MUST_UPDATE value with this answer's isUPDATE.
        instance.saveBoolean("APP_MUST_UPDATE", appVersionEntity.isUPDATE());
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", getString(R.string.update_dialog_title, appVersionEntity.getVERSION()));
        bundle.putString("EXTRA_MESSAGE", appVersionEntity.getDESCRIPTION());
        // This and EXTRA_HAVE_NEGATIVE both negate isUPDATE, so a forced update asks for a dialog
        // that cannot be cancelled and has no negative button.
        bundle.putBoolean("EXTRA_CANCEL_DIALOG", !appVersionEntity.isUPDATE());
        bundle.putString("EXTRA_POSITIVE_TEXT", getString(R.string.update_dialog_positive));
        bundle.putString("EXTRA_NEGATIVE_TEXT", getString(R.string.update_dialog_negative));
        bundle.putBoolean("EXTRA_HAVE_NEGATIVE", !appVersionEntity.isUPDATE());
        CommonDialogFrag fragment = CommonDialogFrag.newInstance(bundle);
        fragment.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a URL the click starts no download.
                if (TextUtils.isEmpty(appVersionEntity.getURL())) {
                    return;
                }
                // The APK is saved as sxsk.apk with media scanning on, titled with the app name
                // and described with the server text.
                UpdaterConfig config = new UpdaterConfig.Builder(AboutSoftActivity.this)
                        .setTitle(getString(R.string.app_name)).setDescription(appVersionEntity.getDESCRIPTION())
                        .setFilename("sxsk.apk")
                        .setFileUrl(appVersionEntity.getURL()).setCanMediaScanner(true).build();
                Updater.get().showLog(true).download(config);
            }
        });
        fragment.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        btnCheck.setText(R.string.have_new_version);
        // This tag is the one onCreate searches for to find a dialog that survived recreation.
        fragment.show(getSupportFragmentManager(), CommonDialogFrag.class.getSimpleName());
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Existing toolbar children are removed so only the inflated title layout remains.
        toolbar.removeAllViews();
        toolbar.addView(
                LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false)
        );
        View backView = toolbar.findViewById(R.id.toolbar_back);
        backView.setOnClickListener(this);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.settings_software);
    }

    private void setUpViews() {
        TextView versionName = (TextView) findViewById(R.id.version_name);
        versionName.setText(getString(R.string.cur_app_version, DevicesUtil.getVersionName(this)));

        btnCheck = (Button) findViewById(R.id.check_version);
        btnCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and the check button share this listener; the check button queries the server only
        // while isNew is false.
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.check_version:
                if (isNew) {
                    ToastTools.show(context, R.string.latest_version, 1296);
                } else {
                    mPresenter.checkUpdate(this);
                }
                break;
            default:
                break;
        }
    }
}
