/*
 * Screen that scans barcodes through a DecoratedBarcodeView, with the camera and decoding run by a
 * CaptureManager. onCreate sets the layout, adds a title-only toolbar view, injects and binds,
 * attaches the presenter, sets the title, and then starts capture. Resume, pause, destroy and
 * state saving are each forwarded to the CaptureManager. Key presses go to the barcode view before
 * the activity sees them.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 扫码
 */
public class ScanCodeActivity extends BaseActivity implements ScanCodeMvpView {

    /**
     * Created in setUpCapture during onCreate. The later lifecycle callbacks rely on it being
     * non-null.
     */
    private CaptureManager capture;

    @Inject
    ScanCodePresenter<ScanCodeMvpView> mPresenter;

    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeView;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The view is inflated with attachToRoot false and then added by hand with addView.
        View view = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(view);
        getActivityComponent().inject(this);
        // Binding after addView means views from the inflated toolbar layout are already in the
        // hierarchy when ButterKnife looks them up.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        // Capture setup runs after binding because CaptureManager needs the bound barcodeView.
        setUpCapture(savedInstanceState);
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.scan_code);
    }

    private void setUpCapture(Bundle savedInstanceState) {
        capture = new CaptureManager(this, barcodeView);
        // The intent supplies the scan options and savedInstanceState restores earlier capture
        // state. decode then starts waiting for a barcode.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, then the activity is torn down, and the capture manager
        // is destroyed last.
        mPresenter.onDetach();
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Capture state is saved into the same bundle that initializeFromIntent reads back on
        // recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first. If it consumes the key, super.onKeyDown is not
        // called.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
