/*
 * Shows a web page or an HTML fragment in a WebView under a custom toolbar, with a presenter
 * handling collection state and login. onCreate fills the layout, injects the presenter and the
 * JSObject bridge, binds views, attaches the presenter with the URL and then configures and loads
 * the WebView. Page script reaches the bridge as android, which governs back behaviour; file
 * inputs open an image picker whose result returns in onActivityResult, as does the login result
 * that makes the presenter recheck collection.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.Marshmallow.MarshmallowPermission;
import com.solrovex.yjsx.util.SelectImageTools;
import com.solrovex.yjsx.util.WebViewTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements WebViewMvpView {
    /**
     * Request code for the login screen; onActivityResult matches it to trigger a collection
     * recheck.
     */
    public static final int REQ_LOGIN_CODE = 1011;

    @Inject
    JSObject mJsObj;
    @Inject
    WebViewMvpPresenter<WebViewMvpView> mPresenter;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.toolbar_right_image_one)
    ImageView ivCollect;
    @BindView(R.id.web_bar)
    ProgressBar mProgress;
    @BindView(R.id.myWebView)
    WebView webView;
    private String mUrl;
    /**
     * Set in setUp when no title extra is given, so the page's own title fills the toolbar.
     */
    private boolean isNeedTitle = false;

    public static final String HTML_URL = "HTML_URL";
    public static final String HTML_TITLE = "HTML_TITLE";
    public static final String HTML_CONTENT = "HTML_CONTENT";

    public static Intent getStartIntent(Context context, String url) {
        return getStartIntent(context, null, url, null);
    }

    public static Intent getStartIntent(Context context, String title, String url, String htmlContent) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(HTML_TITLE, title);
        intent.putExtra(HTML_URL, url);
        intent.putExtra(HTML_CONTENT, htmlContent);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        LayoutInflater inflater = getLayoutInflater();
        // The title layout is added to the toolbar before ButterKnife binds, so ids inside it are
        // present when binding runs; injection comes first because setUp registers the injected
        // bridge.
        View v = inflater.inflate(R.layout.toolbar_title_web, toolbar, false);
        toolbar.addView(v);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mUrl = getIntent().getStringExtra(HTML_URL);
        mPresenter.onAttach(this, mUrl);
        setUp();
    }

    @Override
    protected void setUp() {
        // A null or empty title extra makes the toolbar follow the page title; the text set next
        // may be empty until onReceivedTitle arrives.
        if (TextUtils.isEmpty(getIntent().getStringExtra(HTML_TITLE))) {
            isNeedTitle = true;
        }
        mTitle.setText(getIntent().getStringExtra(HTML_TITLE));
        mProgress.setVisibility(View.INVISIBLE);
        setupWebView();
    }

    private void setupWebView() {
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The marker is appended to the default agent string, so the stock tokens stay and the
        // marker sits at the end.
        settings.setUserAgentString(settings.getUserAgentString() + "; solrovex_native");
        //5.0之后http、https混合，默认不允许
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Page script calls the JSObject methods through the global name android, for example
        // android.enableBrowserBack(false).
        webView.addJavascriptInterface(mJsObj, "android");

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());

        String htmlContent = getIntent().getStringExtra(HTML_CONTENT);
        if (!TextUtils.isEmpty(htmlContent)) {
            String html = WebViewTools.initHtml(htmlContent);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        // The URL load is issued after any HTML content load, so when both extras are set the URL
        // page replaces the content.
        if (!TextUtils.isEmpty(mUrl)) {
            AppLogger.i("setupWebView: html = %s", mUrl);
            webView.loadUrl(mUrl);
        }
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_title_back)
    void onCloseClick() {
        // Closing skips the page history and leaves the activity directly, unlike the back button
        // above.
        super.onBackPressed();
    }

    boolean isCollected;

    @OnClick(R.id.toolbar_right_image_one)
    void onCollectClick() {
        // Sends the state last set by updateCollected; isCollected stays false until the presenter
        // reports otherwise.
        mPresenter.onCollectionClick(isCollected);
    }

    @Override
    public void onBackPressed() {
        // Page history is walked only while the page has not turned browser back off through the
        // bridge; once it has, back leaves the activity even if the WebView could go back.
        if (mJsObj != null && mJsObj.isOpen()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            return super.getDefaultVideoPoster();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (isNeedTitle)
                mTitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgress.setProgress(newProgress);
        }


        //js上传文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // These openFileChooser overloads carry no @Override because WebChromeClient does not
            // declare them; older WebView versions find them by signature, and each stores the
            // single-Uri callback for onActivityResult.
            WebViewActivity.this.uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            WebViewActivity.this.uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Ignores the accept type and capture hint and takes the one-argument path.
            this.openFileChooser(uploadMsg);
        }

        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Without camera permission the callback is not stored and false is returned, so this
            // request goes unhandled; isCameraGranted raises the permission prompt, and the page
            // must ask again after the grant.
            if (isCameraGranted()) {
                WebViewActivity.this.uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
            return false;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
            builder.setTitle("定位");
            builder.setMessage(origin + " 需要使用您的实际位置")
                    .setCancelable(true)
                    .setPositiveButton("允许", (dialog, which) -> {
                        // The third argument false keeps the choice from being retained, so the
                        // prompt shows again on the next request from that origin.
                        callback.invoke(origin, true, false);
                    })
                    .setNegativeButton("不允许", (dialog, which) -> callback.invoke(origin, false, false));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private ArrayList<String> mSelectPath = new ArrayList<>();
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * 跳转到相册页面
     */
    private void openImageChooserActivity() {
        // Cleared before each pick so earlier selections do not carry into the picker.
        mSelectPath.clear();
        SelectImageTools.selectImages(this, mSelectPath, 1);
    }

    private boolean isCameraGranted() {
        boolean cameraGranted = true;
        // Below Marshmallow this returns true; on newer versions a missing grant starts a
        // permission request and returns false at once without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                cameraGranted = false;
                MarshmallowPermission.requestCameraPermission(this);
            }
        }
        return cameraGranted;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Uri url = request.getUrl();
                AppLogger.i("request.domain: %s, fragment: %s", url.getAuthority(), url.getFragment());
                AppLogger.i("request.path: %s", url.getPath());
                AppLogger.i("request.pathSegments: %s", url.getPathSegments());
                String scheme = url.getScheme();
                String authority = url.getAuthority();
                List<String> pathSegments = url.getPathSegments();
                String path = url.getPath();
                // A null scheme maps to the empty string, because a switch on a null String
                // throws; it then falls to the default handling below.
                switch (scheme == null ? "" : scheme) {
                    case "tel":
                        Intent intent = new Intent(Intent.ACTION_DIAL, url);
                        startActivity(intent);
                        return true;
                    case "http":
                    case "https":
                        // For one fixed host, a path ending in login.htm opens the login screen
                        // and a URL with no path segments closes this activity: host/ finishes,
                        // host/a/login.htm starts login; every other http or https URL is loaded
                        // by the WebView.
                        if ("m.lvmama.com".equals(authority)) {
                            if (pathSegments != null && !pathSegments.isEmpty()) {
                                if (path != null && path.endsWith("login.htm")) {
                                    openLoginActivity();
                                    return true;
                                }
                            } else {
                                finish();
                                return true;
                            }
                        }
                        return false;
                    case "lvmama":
                        // Links in this custom scheme are consumed and nothing is loaded.
                        return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {//在webview请求https SSL证书出错时会调到(证书无效时停止加载)
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgress.setVisibility(View.INVISIBLE);
            // Reset when hidden so the next page's bar starts from empty.
            mProgress.setProgress(0);
        }
    }

    /**
     * Set by the openFileChooser overloads; checked before the array callback in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectImageTools.REQUEST_IMAGE) {
                // Only the first selected path is used, wrapped as a file Uri; the result intent
                // must carry a non-empty select_result list.
                String path = data.getStringArrayListExtra("select_result").get(0);
                Uri result = Uri.fromFile(new File(path));
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                }
            } else if (requestCode == REQ_LOGIN_CODE) {
                mPresenter.onCheckCollection(true);
            }
        } else if (requestCode == SelectImageTools.REQUEST_IMAGE) {
            // On a cancelled pick, null is delivered so the page's pending file request ends with
            // no file.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                return;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clients are removed and JavaScript disabled before destroy, so the WebView holds no
        // client pointing back into this activity after teardown.
        mPresenter.onDetach();
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void callJSMethod(String method) {
        // The string runs as script through a javascript: URL, so it must be a complete
        // expression, such as a function call with its parentheses.
        webView.loadUrl("javascript:" + method);
    }

    @Override
    public void showCollectIcon(boolean show) {
        ivCollect.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCollected(boolean collected) {
        // Stores the state that onCollectClick later sends back to the presenter.
        isCollected = collected;
        ivCollect.setImageResource(collected ? R.drawable.main_toolbar_collect2 : R.drawable.main_toolbar_collect);
    }

    @Override
    public void openLogin() {
        // The result returns to onActivityResult under REQ_LOGIN_CODE.
        startActivityForResult(LoginActivity.getStartIntent(this, true), REQ_LOGIN_CODE);
    }
}
