/*
 * Turns a ShareSDK third-party login into an Observable that emits one HttpResult with the user's
 * profile. subscribe builds a listener, resolves the QQ or WeChat platform from the tag, clears
 * the stored account, attaches the listener and asks for user info. The listener then drives the
 * emitter: completion emits status 1 with a profile map, cancellation emits status 0, and failure
 * forwards the error.
 */
package com.solrovex.yjsx.mvp.utils.rx.platform;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.solrovex.yjsx.mvp.data.network.model.HttpResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class PlatformOnSubscribe implements ObservableOnSubscribe<HttpResult<Map<String, String>>> {

    public static final int TAG_QQ = 2;
    public static final int TAG_WX = 3;
    public static final int TAG_SINA = 4;

    /**
     * One result object per instance, reused by every callback and subscription; onCancel changes
     * only the status, so a map set by an earlier completion stays attached.
     */
    HttpResult<Map<String, String>> mockResult = new HttpResult<>();

    int mTag;

    public PlatformOnSubscribe(int tag) {
        mTag = tag;
    }

    /**
     * Called for each Observer that subscribes.
     *
     * @param emitter the safe emitter instance, never null
     * @throws Exception on error
     */
    @Override
    public void subscribe(final ObservableEmitter<HttpResult<Map<String, String>>> emitter) throws Exception {
        PlatformActionListener actionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                // The map always has bindid, useraccount, usericon, username (a copy of
                // useraccount) and style, the tag as text, e.g. "2" for QQ. With no matching case,
                // the three strings stay empty.
                Map<String, String> map = new HashMap<>();
                String bindid = "";
                String useraccount = "";
                String usericon = "";
                switch (mTag) {
                    case TAG_SINA:
                        // String concatenation turns a missing id into the text "null" rather than
                        // a null value.
                        bindid = "" + stringObjectHashMap.get("id");
                        useraccount = (String) stringObjectHashMap.get("name");
                        usericon = (String) stringObjectHashMap.get("avatar_large");
                        break;
                    case TAG_QQ:
                        // QQ takes the user id from the platform's stored data, not from the
                        // callback map.
                        bindid = platform.getDb().getUserId();
                        useraccount = stringObjectHashMap.get("nickname").toString();
                        usericon = stringObjectHashMap.get("figureurl_qq_2").toString();
                        break;
                    case TAG_WX:
                        bindid = (String) stringObjectHashMap.get("openid");
                        useraccount = (String) stringObjectHashMap.get("nickname");
                        usericon = (String) stringObjectHashMap.get("headimgurl");
                        break;
                }
                map.put("bindid", bindid);
                map.put("useraccount", useraccount);
                map.put("usericon", usericon);
                map.put("username", useraccount);
                map.put("style", mTag + "");

                mockResult.setStatus(1);
                mockResult.setResult(map);
                emitter.onNext(mockResult);
                emitter.onComplete();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                emitter.onError(throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mockResult.setStatus(0);
                emitter.onNext(mockResult);
                emitter.onComplete();
            }
        };

        Platform platform = null;
        // Only the QQ and WX tags resolve a platform. For any other tag, subscribe signals an
        // error.
        switch (mTag) {
            case TAG_QQ:
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case TAG_WX:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
        }
        if (platform == null) {
            emitter.onError(new IllegalArgumentException("No platform for tag " + mTag));
            return;
        }
        // Clears any stored account before the listener is attached and showUser runs.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        // Must be set before showUser, or the result callbacks would not reach this emitter.
        platform.setPlatformActionListener(actionListener);
        platform.showUser(null);// 授权并获取用户信息

    }
}
