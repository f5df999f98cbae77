/*
 * Shows a parking web page in a WebView whose script uses a bridge object registered as "android"
 * to pay through Alipay, read the signed-in user id and open the login screen. AppPay parses the
 * payment data from the page and checks it with RSA.verify. It then runs the Alipay PayTask on a
 * new thread, which posts the result string to the handler; the handler turns the status code into
 * a toast or a dialog. Links within the start page's origin stay in the WebView, and other links
 * go to the system.
 */
package com.solrovex.yjsx.ui.parking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.ui.pay.PayUrlEntity;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.pay.PayResult;
import com.solrovex.yjsx.util.pay.RSA;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停车场
 */
public class ParkingPayActivity extends BaseActivityNew {
    /**
     * Message code that routes the Alipay result from the payment thread to the handler.
     */
    public static final int SDK_ALIPAY_FLAG = 1000;
    public static final int SDK_WEIXIN_FLAG = 1001;
    private String alypay_url;
    private Context context;

    private TextView mTitle;

    private PayUrlEntity payUrlEntity;
    private WebView webView;
    /**
     * The start page loaded by setUpViews, and the origin that isStartOrigin compares against.
     */
    private String url = "http://10.10.1.69:8080/FITS_Park_gz/Interface/api/toSearchParking?source=android";
    public static final String ANDROID = "android";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setUpToolbar();
        setUpViews();
    }

    private void setUpToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        mToolbar.removeAllViews();
        View mContents = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false);
        mToolbar.addView(mContents);
        View v = mToolbar.findViewById(R.id.toolbar_back);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParkingPayActivity.this.onBackPressed();
            }
        });
        mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("停车场");
    }

    private void setUpViews() {
        context = this;
        webView = (WebView) findViewById(R.id.myWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);    //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);    //支持缩放
        webSettings.setBuiltInZoomControls(true);    //显示缩放按钮
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);    //支持通过js打开新的窗口
        webSettings.setDomStorageEnabled(true);  //支持DOM存储
        // Lets page script call the methods of this activity marked JavascriptInterface under the
        // name "android".
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links outside the start page's origin open in another app through ACTION_VIEW.
                // If no app can handle them, the error is only printed, and returning true still
                // stops the WebView from loading them.
                if (!isStartOrigin(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-origin links are loaded here explicitly, and returning true tells the
                // WebView the load has been handled.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    /**
     * Compares scheme, host and port of target with the start url field, not with the URL passed
     * to the client. Uri.getPort returns -1 when no port is written, so a link to the same host
     * with an explicit port counts as another origin.
     */
    private boolean isStartOrigin(String target) {
        Uri start = Uri.parse(url);
        Uri uri = Uri.parse(target);
        return TextUtils.equals(start.getScheme(), uri.getScheme())
                && TextUtils.equals(start.getHost(), uri.getHost())
                && start.getPort() == uri.getPort();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item; only the home button triggers an action.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field set to null, so the null
        // check skips it on a second call.
        if (webView != null) {
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    // 添加支付宝
    @JavascriptInterface
    public void AppPay(String json) {
        // Page script calls this on a thread other than the main one. It expects JSON with
        // payUrl.result holding the PayUrlEntity fields; a malformed payload only prints a
        // JSONException, and no payment starts.
        Log.i("aa", "param=" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            org.json.JSONObject object = jsonObject.getJSONObject("payUrl");
            org.json.JSONObject result = object.getJSONObject("result");
            payUrlEntity = JSON.parseObject(result.toString(), PayUrlEntity.class);
            if (null != payUrlEntity) {
                // Without an Alipay string, the sign from getWx_url() is shown as a toast and no
                // payment starts.
                if (TextUtils.isEmpty(payUrlEntity.getAlypay_url())) {
                    ToastTools.show(context, payUrlEntity.getWx_url().getSign(), 2000);
                } else {
                    // Payment starts only when RSA.verify returns true for the payment string,
                    // checkurl, the inline constant and "utf-8"; a false result ends the call
                    // without any message.
                    boolean result_b = RSA.verify(payUrlEntity.getAlypay_url(),
                            payUrlEntity.getCheckurl(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMUHeskBVubfEhvVIwjLyzYMbLoGA3GNny8v8rfnD+SMpaZzbR5uxLrigzDOTRoQIOBDxJ6dn3Qw3yWKzVdc5uTyL+X5gCaVJPqsBgOvM4fLfeAnox1+HMa8OIopsSMD1ifGzguFqox8OsAe7uc0rurP+0aDNMkQ8Ykg65KYvpaQIDAQAB",
                            "utf-8");
                    if (result_b) {
                        alipayPay(payUrlEntity.getAlypay_url());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any result other than "9000" or "8000" opens the failure dialog.
                case SDK_ALIPAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent intent = new Intent();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastTools.show(context, "支付成功", 1000);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastTools.show(context, "支付结果确认中", 2000);
                    } else {
                        //支付失败
                        DialogUtils.showDialog2(context, "支付宝支付失败", "确定");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * The result string goes into a message with SDK_ALIPAY_FLAG, so handleMessage parses it on
     * the handler's thread rather than on the payment thread.
     */
    private void alipayPay(final String content) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ParkingPayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(content, true);
                Message msg = new Message();
                msg.what = SDK_ALIPAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 返回h5需要的用户id
     */
    @JavascriptInterface
    public String GetUserInfo() {
        // Returns an empty string when no user is signed in, and otherwise the user id from
        // MyApplication.userBean.
        if (MyApplication.userBean == null) {
            Log.i("aa", "111");
            return "";
        } else {
            Log.i("aa", MyApplication.userBean.getUserId());
            return MyApplication.userBean.getUserId();
        }
    }

    /**
     * 未登录时跳转登录页面
     */
    @JavascriptInterface
    public void login() {
        // Opens LoginActivity only when no user is signed in; otherwise the call does nothing.
        if (MyApplication.userBean == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }
}
