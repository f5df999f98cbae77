// Plain stand-in for ShareSDK's WechatHandlerActivity (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/** The screen WeChat calls back into. No WeChat message reaches the stand-in, so it just closes. */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
