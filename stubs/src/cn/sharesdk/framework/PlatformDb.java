// Plain stand-in for ShareSDK's PlatformDb (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.framework;

/** A platform's stored account: the user id of the last authorisation. */
public class PlatformDb {

    String userId;

    public String getUserId() {
        return userId;
    }
}
