/*
 * Shows one web page, passed in as a URL argument, inside a WebView under a collapsing toolbar
 * with a title, a back arrow and a progress bar. onCreateView inflates the layout, adds the
 * toolbar title layout, then injects the presenter and binds the views. setUp configures the
 * WebView settings and clients, loads the root URL and colours the status bar. The two clients
 * share the fragment's views to drive the bar, the title and the arrow, and they compare each
 * finished URL with mRootUrl. onBack and onIndex move through the WebView history, and
 * onHiddenChanged and onDestroy pause, resume or release the WebView.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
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
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;

import javax.inject.Inject;

public class MainWebFragment extends BaseFragment implements MainWebMvpView {


    /**
     * Argument key under which newInstance stores the page URL and setUp reads it back.
     */
    public static final String HTML_URL = "HTML_URL";
    public static final String HTML_TITLE = "HTML_TITLE";
    private static final String TAG = "MainWebFragment";
    @Inject
    MainWebMvpPresenter<MainWebMvpView> mPresenter;
    @BindView(R.id.web_collapsing_toolbar)
    CollapsingToolbarLayout mCollToolbar;
    @BindView(R.id.abl_web)
    AppBarLayout mAppbar;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.web_bar)
    ProgressBar mProBar;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_web_close)
    ImageView ivClose;
    /**
     * Not bound by ButterKnife; it is found by id in onCreateView and receives the inflated title
     * layout as a child.
     */
    Toolbar mToolbar;
    @BindView(R.id.home_web)
    WebView mWeb;
    /**
     * First URL loaded, read from the arguments in setUp; onPageFinished hides the back arrow only
     * when a finished URL equals it exactly.
     */
    String mRootUrl;

    public static MainWebFragment newInstance(String htmlUrl) {
        MainWebFragment fragment = new MainWebFragment();
        Bundle args = new Bundle();
        args.putString(HTML_URL, htmlUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_web, container, false);
        mToolbar = view.findViewById(R.id.web_toolbar);
        // Inflated with the toolbar as parent but not attached, so it takes the toolbar's layout
        // params; it is then added by hand.
        View toolbarView = inflater.inflate(R.layout.toolbar_title_web, mToolbar, false);
        mToolbar.addView(toolbarView);

        ActivityComponent activityComponent = getActivityComponent();
        // Injection, binding and presenter attach all depend on the component, so without one the
        // injected and bound fields stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Binding runs after the toolbar child is added, so views inside that child are
            // searched as well; the returned unbinder goes to the base class.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        // The back arrow, close icon and progress bar start hidden; the page callbacks below show
        // the arrow and the bar as navigation happens.
        ivBack.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.INVISIBLE);
        mProBar.setVisibility(View.INVISIBLE);
        mWeb.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBackground));

        WebSettings wbset = mWeb.getSettings();
        wbset.setDatabaseEnabled(true);
        wbset.setDomStorageEnabled(true);
        wbset.setGeolocationEnabled(true);
        // Geolocation data is kept in a private app directory named database.
        wbset.setGeolocationDatabasePath(getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        wbset.setUseWideViewPort(true);
        wbset.setLoadWithOverviewMode(true);
        wbset.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许打开新的窗口
        wbset.setJavaScriptEnabled(true);                   //是否允许执行js代码

        // Every load goes to the network instead of using the HTTP cache.
        wbset.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbset.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        // Appends a fixed suffix to the platform's default user agent string, so every request
        // carries it.
        wbset.setUserAgentString(wbset.getUserAgentString() + "; solrovex_native");

        //为WebView设置Webclient
        mWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tel link is handed to the dialer with the number filled in, and true stops the
                // WebView from loading it; every other URL falls through to the default handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri url = request.getUrl();
                    String scheme = request.getUrl().getScheme();
                    AppLogger.i("shouldOverrideUrlLoading %s", url.getScheme());
                    if ("tel".equals(scheme)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, url);
                        startActivity(intent);
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

                        @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Log.i(TAG, "onPageStarted: url = " + url);
                // Each new page resets the bar to zero and shows it; onProgressChanged fills it
                // and onPageFinished hides it again.
                mProBar.setProgress(0);
                mProBar.setVisibility(View.VISIBLE);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // If the root is page A and a link leads to page B, B finishes with the arrow
                // visible, and returning to A hides it; the match is on the exact string, so a
                // redirect that changes the URL leaves the arrow shown even on the first page.
                if (mRootUrl.equals(url))
                    ivBack.setVisibility(View.INVISIBLE);
                else
                    ivBack.setVisibility(View.VISIBLE);
                mProBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });


        mWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the WebView reports for the page replaces the toolbar text.
                tvTitle.setText(title);
            }


            @Override
            public void onProgressChanged(WebView view, int progress) {


                mProBar.setProgress(progress);

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog can't be dismissed without a choice, so the user must allow or deny;
                // the final false passed to the callback means the choice is not retained for that
                // origin.
                new AlertDialog.Builder(getContext())
                        .setTitle("定位")
                        .setMessage(origin + " 需要使用您的实际位置")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // If the argument is absent or null, the empty string is used, so mRootUrl is set before
        // the first page can finish and be compared.
        mRootUrl = getArguments().getString(HTML_URL, "");
        mWeb.loadUrl(mRootUrl);
        setStatusBar();
    }

    private void setStatusBar() {
        // Colours the status bar to match the collapsing toolbar and switches to light-status
        // mode.
        StatusbarUtils.setStatusBarColorForCollapsingToolbar(getActivity(), mAppbar, mCollToolbar, mToolbar, ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        StatusbarUtils.setLightStatus(getActivity(), true);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBack();
    }

    /**
     * Returns false after stepping the WebView back one page, and true when there is no WebView or
     * no history, so nothing was handled here.
     */
    public boolean onBack() {
        boolean flag = true;
        Log.i(TAG, "onBack: " + (mWeb != null && mWeb.canGoBack()));
        if (mWeb != null && mWeb.canGoBack()) {
            flag = false;
            mWeb.goBack();

        }
        return flag;
    }

    /**
     * 恢复到刚加载的索引
     */
    public void onIndex() {
        // Jumps straight to history entry 0, the first page loaded; with current index 3,
        // goBackOrForward(-3) moves back three entries. Nothing happens with one entry or fewer,
        // or once the WebView has been destroyed.
        if (mWeb != null) {
            WebBackForwardList webBackForwardList = mWeb.copyBackForwardList();
            int currIndex = webBackForwardList.getCurrentIndex();
            int size = webBackForwardList.getSize();
            if (size > 1)
                if (mWeb.canGoBackOrForward(-currIndex)) {
                    mWeb.goBackOrForward(-currIndex);
                }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses the WebView; showing resumes it and reapplies the status bar colours for
        // this screen.
        if (mWeb != null) {
            if (hidden) {
                mWeb.onPause();
            } else {
                mWeb.onResume();
                setStatusBar();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view hierarchy is torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView and clears the field, so the null checks in onBack, onIndex and
        // onHiddenChanged skip any later calls.
        if (mWeb != null) {
            mWeb.destroyDrawingCache();
            mWeb.destroy();
            mWeb = null;
        }
        super.onDestroy();

    }


}
