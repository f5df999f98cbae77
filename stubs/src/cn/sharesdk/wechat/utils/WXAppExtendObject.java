// Plain stand-in for ShareSDK's WXAppExtendObject (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
