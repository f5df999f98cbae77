// Plain stand-in for ShareSDK's PlatformDb (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.framework;

/** A platform's stored account; the stand-in never has one. */
public class PlatformDb {

    public String getUserId() {
        return null;
    }
}
