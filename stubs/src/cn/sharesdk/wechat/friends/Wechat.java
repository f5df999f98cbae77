// Plain stand-in for ShareSDK's Wechat platform (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> userInfo(String name, String icon) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", getDb().getUserId());
        res.put("nickname", name);
        res.put("headimgurl", icon);
        return res;
    }
}
