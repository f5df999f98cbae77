/*
 * Shows one web page in an embedded WebView, for a URL passed in through the arguments that
 * newInstance builds. onCreateView injects the presenter and binds the views, and setUp then
 * configures the WebView and loads the page at once if the fragment is already visible.
 * lazyLoadData loads the same page on demand. The WebViewClient shows the progress bar while a
 * page loads, and it uses mPageFailed to record in the inherited isDataLoaded whether the last
 * load finished without an error.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.LazyFragment;

import javax.inject.Inject;

public class InfoWebFragment extends LazyFragment
        implements InfoWebMvpView {

    /**
     * Bundle key that newInstance writes and setUp reads back; the two must stay the same.
     */
    private static final String WEB_URL = "url";

    @Inject
    InfoWebMvpPresenter<InfoWebMvpView> mPresenter;
    @BindView(R.id.info_web)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar mProBar;

    private String url;
    /**
     * Set by either error callback and read once in onPageFinished, which then clears it, so one
     * failed load does not taint the next.
     */
    private boolean mPageFailed;

    public static InfoWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        InfoWebFragment fragment = new InfoWebFragment();
        args.putString(WEB_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_info_web, container, false);

        // Injection and binding happen only when a component is available; otherwise mPresenter
        // stays null, which is why onDestroyView checks it.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears the view down, while the presenter still holds a
        // valid view.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        isViewCreated = true;

        // Expects the bundle set by newInstance; a fragment created any other way has no arguments
        // here.
        Bundle bundle = getArguments();
        url = bundle.getString(WEB_URL);

        mWebView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBackground));

        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network and ignores any cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The default agent string is kept and an extra suffix is appended, so pages loaded here
        // see both.
        settings.setUserAgentString(settings.getUserAgentString() + "; solrovex_native");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default implementation cancels the load on certificate errors.
                super.onReceivedSslError(view, handler, error);
                isDataLoaded = false;
                mPageFailed = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProBar.setVisibility(View.INVISIBLE);
                // Errors arrive before onPageFinished, so a failed load ends with isDataLoaded
                // false; for example, an SSL error sets mPageFailed true, and this line then gives
                // false and resets the flag.
                isDataLoaded = !mPageFailed;
                mPageFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also reports failed sub-resources, so one broken resource marks
                // the whole page as failed.
                super.onReceivedError(view, request, error);
                isDataLoaded = false;
                mPageFailed = true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());

        // When the fragment is not yet visible, nothing loads here and the page waits for
        // lazyLoadData.
        if (getUserVisibleHint()) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void lazyLoadData() {
        // Depends on setUp having run first, because url and the WebView client are set there.
        mWebView.loadUrl(url);
    }

}
