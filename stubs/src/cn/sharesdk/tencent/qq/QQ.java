// Plain stand-in for ShareSDK's QQ platform (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> userInfo(String name, String icon) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("nickname", name);
        res.put("figureurl_qq_2", icon);
        return res;
    }
}
