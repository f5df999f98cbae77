// Plain stand-in for ShareSDK's Platform (share and sign-in; not served, not rebuilt): written from this app's calls.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A share / sign-in platform. The stand-in reaches no service: share reports onError; showUser authorises the
 * platform user given by the sharesdk.user.id / .name / .icon properties, and reports a cancel without one.
 */
public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String site;
        private String siteUrl;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The user's info as this platform answers it. */
    protected abstract HashMap<String, Object> userInfo(String name, String icon);

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * An empty body in this stub; in ShareSDK, SSOSetting(true) turns off sign-in through the
     * platform's own app, so authorisation goes through a web page instead.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * An empty body in this stub, so the db keeps its user id; ShareSDK's removeAccount clears the
     * platform's stored authorisation.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        db.userId = System.getProperty("sharesdk.user.id");
        final HashMap<String, Object> res = userInfo(System.getProperty("sharesdk.user.name", ""),
                System.getProperty("sharesdk.user.icon", ""));
        handler.post(() -> {
            if (l != null && db.userId == null) {
                l.onCancel(this, ACTION_USER_INFOR);
            } else if (l != null) {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    private void fail(int action) {
        final PlatformActionListener l = listener;
        handler.post(() -> {
            if (l != null) {
                l.onError(this, action, new IllegalStateException(getName() + " 不可用"));
            }
        });
    }
}
